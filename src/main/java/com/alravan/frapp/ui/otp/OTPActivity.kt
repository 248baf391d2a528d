/*
 * Collects a four-digit code in four single-character boxes bound to the view model, moving focus
 * forward as a box fills and back as it empties, and asks the view model to verify once the fourth
 * box gets a digit. onCreate sets up the binding before adding the focus watchers, restores the
 * MobileOtp from the launch intent, observes the view model's events and then starts the
 * countdown. After verification, the profileIncomplete value chooses between the profile form and
 * home, while close and back both lead to login.
 */
package com.alravan.frapp.ui.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.OtpBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.MobileOtp
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.newOnboarding.form.FormActivity
import com.alravan.frapp.ui.newOnboarding.login.LoginActivity
import org.parceler.Parcels
import app.view.EventObserver

class OTPActivity : OtpBaseActivity() {
    private lateinit var binding: OtpBinding
    private val viewModel: OTPViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The boxes' two-way bindings add their text watchers first, so a typed digit is in the
        // view model before the watchers below move on or verify.
        binding.executePendingBindings()

        // Each watcher keeps the box it was attached to, so afterTextChanged can branch on that
        // box's id.
        binding.otpOne.addTextChangedListener(OtpTextWatcher(binding.otpOne))
        binding.otpTwo.addTextChangedListener(OtpTextWatcher(binding.otpTwo))
        binding.otpThree.addTextChangedListener(OtpTextWatcher(binding.otpThree))
        binding.otpFour.addTextChangedListener(OtpTextWatcher(binding.otpFour))

        // Reads back the extra written in newIntent under the same "mobile_otp" key, passed
        // through Parcels.a as newIntent passes it through Parcels.c, so the two must stay paired.
        viewModel.mobileOtp.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("mobile_otp"))
        // A close event reuses the back behaviour, so it also opens login rather than returning to
        // an earlier screen.
        viewModel.closeEvent.observe(this, EventObserver { onBackPressed() })
        viewModel.errorMessage.observe(this) { showToast(it) }
        // True opens the profile form and false opens home; this only fires after the view model
        // has checked the user's fields.
        viewModel.profileIncomplete.observe(this) { proceed ->
            navigateAfterVerify(viewModel, this, proceed)
        }
        viewModel.homeEvent.observe(this, EventObserver {
            startActivity(HomeActivity.buildIntent(this))
            finish()
        })

        viewModel.startTimer()
    }

    private fun navigateAfterVerify(
        viewModel: OTPViewModel,
        context: Context,
        proceed: Boolean
    ) {
        // Both user and missionProfile must be set for the form to open; if either is null,
        // nothing starts and this screen stays open.
        if (proceed) {
            val user = viewModel.user.value
            user?.let {
                val missionProfile = viewModel.missionProfile.value
                missionProfile?.let {
                    startActivity(FormActivity.createIntent(context, user, missionProfile))
                    finish()
                }
            }
        } else {
            startActivity(HomeActivity.buildIntent(context))
            finish()
        }
    }

    /**
     * Back never pops to an earlier screen: it always starts login and finishes this activity.
     */
    override fun onBackPressed() {
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    inner class OtpTextWatcher(private val view: View): TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * Only lengths of one and zero act: one character moves forward and an emptied box moves
         * back, while any other length leaves focus where it is.
         */
        override fun afterTextChanged(s: Editable) {
            val newText = s.toString()
            when (view.id) {
                binding.otpOne.id ->  {
                    if (newText.length == 1)binding.otpTwo.requestFocus()
                }
                binding.otpTwo.id ->  when {
                    newText.length == 1 -> binding.otpThree.requestFocus()
                    newText.isEmpty() -> binding.otpOne.requestFocus()
                }
                binding.otpThree.id ->  when {
                    newText.length == 1 -> binding.otpFour.requestFocus()
                    newText.isEmpty() -> binding.otpTwo.requestFocus()
                }
                binding.otpFour.id ->  {
                    when {
                        newText.length == 1 -> {
                            // Focus stays on the last box, and verifyOtp posts an error instead of
                            // sending a request if any earlier box is still empty.
                            binding.otpFour.requestFocus()
                            viewModel.verifyOtp()
                        }
                        newText.isEmpty() -> binding.otpThree.requestFocus()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers should launch through this so onCreate finds the wrapped MobileOtp under the key
         * it reads.
         */
        fun newIntent(context: Context, mobileOtp: MobileOtp): Intent {
            val intent = Intent(context, OTPActivity::class.java)
            intent.putExtra("mobile_otp", Parcels.wrap(mobileOtp))
            return intent
        }
    }
}
