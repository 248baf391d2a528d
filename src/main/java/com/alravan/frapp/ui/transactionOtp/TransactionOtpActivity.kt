/*
 * Collects a four-digit one-time code for a debit and passes it to TransactionOtpViewModel for
 * confirmation. The launching intent carries a payment profile id and an amount, which initViews
 * stores in the view model's message and attempts values. Later observers read those values back
 * to request a new code and to build the next screen's intent. observeViewModel binds view-model
 * LiveData to the resend label, a single reused loading dialog, error dialogs and navigation,
 * while initViews sets up the digit fields and the verify button and starts the resend timer.
 */
package com.alravan.frapp.ui.transactionOtp

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.view.EventObserver
import dialog.LoadingDialog
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.ui.transactionloading.TransactionLoadingActivity
import zg.ActivityTransactionOtpBinding
import base.BaseViewBindingActivity

class TransactionOtpActivity : BaseViewBindingActivity<ActivityTransactionOtpBinding>(R.layout.activity_transaction_otp) {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and keeps the stored id and amount.
     */
    private val viewModel: TransactionOtpViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null

    /**
     * Returning true reports the back action as handled once navigateBack has run.
     */
    override fun onNavigateBack(): Boolean {
        navigateBack()
        return true
    }

    companion object{
        /**
         * These extra keys must match the ones read in initViews, and the amount is put as an Int,
         * so it has to be read back with getIntExtra.
         */
        fun createIntent(context: Context, paymentProfileId: String, amount: Int) = Intent(context, TransactionOtpActivity::class.java).apply {
            putExtra("payment_profile_id", paymentProfileId)
            putExtra("debit_amount", amount)
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            // A successful transaction closes this screen through the same path as back
            // navigation.
            transactionSuccess.observe(this@TransactionOtpActivity, EventObserver {
                navigateBack()
            })

            this.otpHint.observe(this@TransactionOtpActivity){
                UiUtils.showMessage(this@TransactionOtpActivity, it!!)
            }

            this.timerText.observe(this@TransactionOtpActivity){
                // The label is enabled only when the timer text is exactly "Resend Otp". Any other
                // text disables it and turns it red.
                binding.resendOtp.isEnabled = it == "Resend Otp"
                if(binding.resendOtp.isEnabled){
                    binding.resendOtp.setTextColor(ContextCompat.getColor(this@TransactionOtpActivity, R.color.primary_purple))
                }else{
                    binding.resendOtp.setTextColor(ContextCompat.getColor(this@TransactionOtpActivity, R.color.primary_red))
                }
                binding.resendOtp.text = it
                // The click listener is replaced on every timer update. It requests a new code
                // only when both the profile id and the amount are present, passing the amount
                // first and the id second.
                binding.resendOtp.setOnClickListener {
                    if(!viewModel.message.value.isNullOrEmpty() && viewModel.attempts.value != null){
                        this.requestOtp(viewModel.attempts.value!!, viewModel.message.value!!)
                    }
                }
            }

            loading.observe(this@TransactionOtpActivity, EventObserver {
                // The dialog is built on the first loading event and reused after that, so every
                // later show or dismiss acts on the same non-cancelable instance.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@TransactionOtpActivity, getString(R.string.loading))
                    loadingDialog?.setCancelable(false)
                }
                if (it) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            })

            otpVerifiedLiveData.observe(this@TransactionOtpActivity, EventObserver {
                // Navigation to the loading screen needs a non-empty profile id and an amount
                // other than -1, which is the value initViews stores when the amount extra is
                // missing.
                if(!viewModel.message.value.isNullOrEmpty() && (viewModel.attempts.value == null || viewModel.attempts.value != -1)){
                    startActivity(
                        TransactionLoadingActivity.createIntent(this@TransactionOtpActivity,
                        viewModel.message.value!!,
                        viewModel.attempts.value!!))
                }
            })

            errorDialog.observe(this@TransactionOtpActivity, EventObserver<GenericUIModel> {
                // Confirming runs the model's callback and cancelling runs its callbackNegative. A
                // plain dismissal runs neither.
                UiUtils.showInfoDialog(this@TransactionOtpActivity, it.imageId, it.title, it.subtitle, it.button, object : DialogActionListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        it.callback.invoke()

                    }
                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onCancel() {
                        super.onCancel()
                        it.callbackNegative.invoke()
                    }
                })
            })
        }
    }

    override fun initViews() {
        // -1 marks a missing amount, and the otpVerified observer checks for that value.
        viewModel.attempts.value = intent.getIntExtra("debit_amount", -1)
        viewModel.message.value = intent.getStringExtra("payment_profile_id")
        UiUtils.setUpBasicToolbar(this, binding.toolbar, R.color.primary_green, "", R.color.pure_white, true, false) { }
        binding.otpOne.addTextChangedListener(OtpTextWatcher(binding.otpOne));
        binding.otpTwo.addTextChangedListener(OtpTextWatcher(binding.otpTwo));
        binding.otpThree.addTextChangedListener(OtpTextWatcher(binding.otpThree));
        binding.otpFour.addTextChangedListener(OtpTextWatcher(binding.otpFour));

        binding.verifyOtp.setOnClickListener {
            var otpString = StringBuilder()
            val digit1 = binding.otpOne.text.toString()
            val digit2 = binding.otpTwo.text.toString()
            val digit3 = binding.otpThree.text.toString()
            val digit4 = binding.otpFour.text.toString()

            var otpValid=true
            // If any field is empty, verification is blocked and a message is shown instead.
            // Otherwise the digits are joined in field order, so 1, 2, 3, 4 gives "1234".
            if (digit1.isEmpty() || digit2.isEmpty() || digit3.isEmpty() || digit4.isEmpty()) {
                otpValid = false
            }

            if (otpValid) {
                otpString = otpString.append(digit1).append(digit2).append(digit3).append(digit4)
                viewModel.confirmOtp(otpString.toString())
            } else {
                UiUtils.showMessage(this,"Please enter the valid OTP")
            }
        }
        // Starts the countdown that feeds timerText and therefore controls whether the resend
        // label is enabled.
        viewModel.startResendTimer()
    }

    // Moves focus to the next OTP field once a digit has been entered
    inner class OtpTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {
                binding.otpOne.id -> if (text.length == 1) binding.otpTwo.requestFocus()
                binding.otpTwo.id -> if (text.length == 1) binding.otpThree.requestFocus()
                binding.otpThree.id -> if (text.length == 1) binding.otpFour.requestFocus()
                // The fourth field requests focus on itself, so entry stops there. Deleting a
                // digit never moves focus back, because only a length of one triggers a move.
                binding.otpFour.id -> if (text.length == 1) binding.otpFour.requestFocus()
            }
        }
    }
}
