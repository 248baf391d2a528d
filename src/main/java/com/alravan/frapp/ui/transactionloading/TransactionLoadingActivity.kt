/*
 * Shows a waiting screen while a debit is posted, then hands the resulting transaction to the
 * payment-complete screen. createIntent stores the payment profile id and the amount as extras.
 * onCreate reads them back under the same keys and starts the debit through the ViewModel. Its
 * observers then react to the transaction, completion and error outputs. A successful debit plays
 * a sound; a transaction of any status opens the next screen.
 */
package com.alravan.frapp.ui.transactionloading

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.TransactionLoadingBinding
import com.alravan.frapp.R
import com.alravan.frapp.showToast
import com.alravan.frapp.models.PostDebitTransaction
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteActivity
import app.view.EventObserver

class TransactionLoadingActivity : TransactionLoadingActivityBase() {

    private val viewModel by viewModels<TransactionLoadingViewModel>()

    companion object {
        fun createIntent(context: Context, paymentProfileId: String, debitAmount: Int): Intent {
            val intent = Intent(context, TransactionLoadingActivity::class.java)
            intent.putExtra("payment_profile_id", paymentProfileId)
            intent.putExtra("debit_amount", debitAmount)
            return intent
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = DataBindingUtil.setContentView<TransactionLoadingBinding>(this, R.layout.activity_transaction_loading)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Without a profile id, no debit is started and nothing moves the screen on.
        val paymentProfileId = intent.getStringExtra("payment_profile_id")
        paymentProfileId?.let {
            // A missing amount reaches the request as -1.
            val debitAmount = intent.getIntExtra("debit_amount", -1)
            viewModel.debit(PostDebitTransaction(it, debitAmount))
        }

        viewModel.transactionLive.observe(this) {
            // Each transaction the ViewModel publishes opens the payment-complete screen with it;
            // this screen is not finished here.
            startActivity(PaymentCompleteActivity.createIntent(this, it))
        }

        viewModel.completionEventLive.observe(
                this,
                EventObserver {
                    // Runs once per completion event, which the ViewModel fires only for a
                    // transaction whose status is successful.
                    MediaPlayer.create(this, R.raw.kaching).start()
                }
        )

        // A failed request ends this screen, which otherwise swallows Back, with a message.
        viewModel.errorsLive.observe(this) {
            showToast("Transfer could not be confirmed. Check your transactions before trying again.")
            finish()
        }
    }

    override fun onBackPressed() {
        // preventing the back press
    }

}
