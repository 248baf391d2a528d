/*
 * Shows the result of a completed payment for a transaction passed in the intent, and routes
 * leaving the screen through the view model's events. A back press fires backPressEvent. Its
 * observer tracks a reward event with the transaction's method, amount, status and feedback, then
 * opens the home screen on the salary tab. reviewEvent instead runs the Play in-app review flow
 * and goes home when that flow ends or, if requesting it fails, after a rate-us dialog.
 * createIntent builds the intent with the Parceler-wrapped transaction this screen unwraps.
 */
package com.alravan.frapp.ui.paymentcomplete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.review.ReviewManagerFactory
import com.alravan.frapp.R
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.showRateUsDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.HomeActivity
import app.databinding.PaymentCompleteBinding
import org.parceler.Parcels
import app.view.Event
import app.view.EventObserver

class PaymentCompleteActivity : PaymentCompleteBaseActivity() {

  private val viewModel by viewModels<PaymentCompleteViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<PaymentCompleteBinding>(
      this,
      R.layout.activity_payment_complete
    )
    // This is set before the binding receives the view model, so the first bind already sees the
    // transaction.
    viewModel.transaction.value =
      Parcels.unwrap<Transaction>(intent.getParcelableExtra<Parcelable>(TRANSACTION_EXTRA))
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    viewModel.backPressEvent.observe(
      this,
      EventObserver<Unit> {
        val transaction = viewModel.transaction.value
        viewModel.trackRewardTransferred(
          transaction?.profile?.method,
          transaction?.amount,
          transaction?.status,
          transaction?.feedback
        )
        navigateToHome()
      }
    )
    viewModel.reviewEvent.observe(this, EventObserver<Unit> { requestInAppReview() })
  }

  /**
   * Replaces the default back handling without calling super, so the activity is not finished
   * here. The backPressEvent observer tracks the event and then opens home.
   */
  override fun onBackPressed() {
    viewModel.backPressEvent.value = Event(Unit)
  }

  private fun navigateToHome() {
    startActivity(HomeActivity.createIntent(this, R.id.navigation_salary))
  }

  private fun requestInAppReview() {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        // We got the ReviewInfo object
        val reviewInfo = task.result
        val flow = manager.launchReviewFlow(this, reviewInfo)
        flow.addOnCompleteListener {
          // The flow has finished; no matter the result, we continue our app flow.
          navigateToHome()
        }
      } else {
        // There was some problem, log or handle the error code.
        task.exception?.printStackTrace()
        // localizedMessage may be null, and toString then turns it into the text "null" rather
        // than skipping the toast.
        showToast(task.exception?.localizedMessage.toString())
        showRateUsDialog(this) {
          navigateToHome()
        }
      }
    }
  }

  companion object {

    private const val TRANSACTION_EXTRA = "transaction"

    fun createIntent(context: Context, transaction: Transaction?) =
      Intent(context, PaymentCompleteActivity::class.java)
        .apply { putExtra(TRANSACTION_EXTRA, Parcels.wrap(transaction)) }
  }
}
