/*
 * Runs the Aadhaar KYC screen as a view of AadhaarKycViewModel. The layout binds to the view
 * model, and the activity observes its LiveData. A non-empty clientId switches the screen from
 * number entry to the six-field OTP stage. Each loading value shows or hides one reused progress
 * dialog, and each result value opens a dialog that closes the activity. OtpWatcher moves focus
 * between the OTP fields as digits are typed or deleted.
 */
package com.alravan.frapp.ui.kyc.aadhar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.DialogData
import com.alravan.frapp.R
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.StringListAdapter
import app.databinding.AadhaarKycBinding
import dialog.LoadingDialog
import app.view.EventObserver

class AadhaarKycActivity : AadhaarKycBaseActivity() {

    companion object Launcher {
        fun newIntent(context: Context): Intent {
            // No extras are attached, so the screen always starts in the state the view model
            // gives it.
            return Intent(context, AadhaarKycActivity::class.java)
        }
    }

    private lateinit var binding: AadhaarKycBinding
    private val viewModel: AadhaarKycViewModel by viewModels()
    /**
     * This stays null until the first loading value arrives. After that the same dialog is shown
     * and dismissed again rather than rebuilt.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * The toolbar's up arrow acts like Back. Returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Moves focus between the OTP digit fields as digits are typed or deleted
    inner class OtpWatcher(private val view: View) : TextWatcher {

        /**
         * The field that fired is found by comparing its id against each binding field. A length
         * of 1 moves focus forward and 0 moves it back, so typing in the third field focuses the
         * fourth and clearing it focuses the second. The first field only moves forward. As an
         * inner class, the watcher reads the activity's binding, which must already be set.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()

            when(view.id) {

                binding.otpOne.id -> {
                    if (text.length == 1) {
                        binding.otpTwo.requestFocus()
                    }
                }

                binding.otpTwo.id -> {
                    when (text.length) {
                        1 -> binding.otpThree.requestFocus()
                        0 -> binding.otpOne.requestFocus()
                    }
                }

                binding.otpThree.id -> {
                    when (text.length) {
                        1 -> binding.otpFour.requestFocus()
                        0 -> binding.otpTwo.requestFocus()
                    }
                }

                binding.otpFour.id -> {
                    when (text.length) {
                        1 -> binding.otpFive.requestFocus()
                        0 -> binding.otpThree.requestFocus()
                    }
                }

                binding.otpFive.id -> {
                    when (text.length) {
                        1 -> binding.otpSix.requestFocus()
                        0 -> binding.otpFour.requestFocus()
                    }
                }

                binding.otpSix.id -> {
                    when(text.length) {
                        1 -> binding.otpSix.requestFocus()
                        0 -> binding.otpFive.requestFocus()
                    }
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private fun showToastMessage(it: String) {
        showToast(it)
    }

    /**
     * A non-empty client id means an OTP has been requested. The OTP container appears, the
     * Aadhaar input is locked, and the button becomes "verify". A null or empty id returns the
     * screen to the entry stage.
     */
    private fun updateVerifyButton(it: String?) {
        if ( !(it.isNullOrEmpty())) {
            binding.container.visibility = View.VISIBLE
            binding.submitButton.text = "verify"
            binding.aadhaarInput.isEnabled = false
        } else {
            binding.container.visibility = View.GONE
            binding.submitButton.text = "next"
            binding.aadhaarInput.isEnabled = true
        }
    }

    private fun updateResendButton(it: String?) {
        // The info text is clickable only when it reads "Resend Otp", ignoring case. Any other
        // text, or null, makes it unclickable.
        binding.infoText.isClickable = it.equals("Resend Otp", ignoreCase = true)
    }

    private fun showVerificationDialog(data: DialogData) {

        val imageId = data.imageId
        val title = data.title
        val subtitle = data.subtitle

        // The view is inflated with no parent, because the dialog builder attaches it as the
        // dialog's content.
        val view = layoutInflater.inflate(R.layout.dialog_aadhar_verification, null, false)

        // The !! calls throw at once if the dialog layout lacks any of these ids.
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view)!!
        val dialogTitle = view.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val dialogSubtitle = view.findViewById<AppCompatTextView>(R.id.dialog_subtitle)!!
        val dialogButton = view.findViewById<MaterialButton>(R.id.dialog_button)!!

        animationView.setAnimation(imageId)
        // A repeat count of 0 plays the animation a single time.
        animationView.repeatCount = 0
        animationView.playAnimation()

        dialogTitle.text = title
        dialogSubtitle.text = subtitle

        // The dialog can't be cancelled, so its button is the only way out, and that button also
        // ends the activity.
        val alertDialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(false).create()

        dialogButton.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any watcher or observer below reads it, because the
        // lateinit property throws if it is read first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_kyc)

        setUpToolbar(this, "Aadhaar KYC", true) {  }

        binding.divider.isSelected = true
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's expressions on the view model's LiveData
        // refresh on their own.
        binding.lifecycleOwner = this

        // Each field gets its own watcher holding that field's view, which afterTextChanged uses
        // to tell which field changed.
        binding.otpOne.addTextChangedListener(OtpWatcher(binding.otpOne))
        binding.otpTwo.addTextChangedListener(OtpWatcher(binding.otpTwo))
        binding.otpThree.addTextChangedListener(OtpWatcher(binding.otpThree))
        binding.otpFour.addTextChangedListener(OtpWatcher(binding.otpFour))
        binding.otpFive.addTextChangedListener(OtpWatcher(binding.otpFive))
        binding.otpSix.addTextChangedListener(OtpWatcher(binding.otpSix))

        // This is a fixed list of reasons shown as bullet rows through StringListAdapter.
        val documentsList = arrayListOf("Be part of a trusted community and workforce",
                "Legal and security compliance")

        with(binding.documentsList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AadhaarKycActivity)
            adapter = StringListAdapter(documentsList)
        }

        binding.errorText.paint?.isUnderlineText = true

        viewModel.message.observe(this, {
            showToastMessage(it)
        })

        viewModel.clientId.observe(this, {
            updateVerifyButton(it)
        })

        viewModel.loading.observe(this, EventObserver {
            // The Elvis operator with let builds the non-cancellable dialog only when none exists
            // yet.
            progressDialog ?: let {
                progressDialog = LoadingDialog(this, "Please wait...").apply {
                    setCancelable(false)
                }
            }
            // True shows the dialog and false dismisses it. A dismiss that comes before any show
            // finds a dialog that isn't showing.
            when(it) {
                true -> {
                    progressDialog?.show()
                }
                false -> {
                    progressDialog?.dismiss()
                }
            }
        })

        // Each result carries the animation, title and subtitle used by the closing dialog.
        viewModel.result.observe(this, EventObserver {
            showVerificationDialog(it)
        })

        viewModel.resendText.observe(this, {
            updateResendButton(it)
        })

    }

}
