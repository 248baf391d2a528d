/*
 * Runs the login screen, routing each LoginViewModel event to a message or to another screen. Most
 * routes finish this activity after starting the next one, so back does not return here. A
 * valid-number event starts SafetyNet reCAPTCHA verification, and the token it returns is passed
 * to requestOtp. errorMessage is observed as a plain value, not as an Event.
 */
package com.alravan.frapp.ui.newOnboarding.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.displayMessage
import com.alravan.frapp.showPopupDialog
import com.alravan.frapp.ui.changeNumber.ChangeNumberWebViewActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.otp.OTPActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import app.view.EventObserver

class LoginActivity : LoginBaseActivity() {
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: LoginBinding

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }


    private fun showMessage(errorMessage: String) {
        displayMessage(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.sendOtpSuccessData.observe(this, EventObserver {
            showMessage("Something went wrong")
        })

        // Closes the screen without starting anything else.
        viewModel.userData.observe(this, EventObserver {
            finish()
        })

        // Opens home without finishing, so login stays on the back stack under it.
        viewModel.validNumberData.observe(this, EventObserver {
            startActivity(HomeActivity.buildIntent(this@LoginActivity))
        })

        viewModel.genericResultData.observe(this, EventObserver {
            showPopupDialog(
                R.drawable.ic_session_timeout,
                getString(R.string.session_time_out),
                getString(R.string.you_have_been_logged_out_futwork),
                getString(R.string.ok),
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                    }

                    override fun onSecondaryAction() {}
                }
            )
        })

        // The event's content is passed straight to the project details screen.
        viewModel.teleApplicationData.observe(this, EventObserver{
            startActivity(TringApplicationProjectDetailsActivity.createIntent(this, it))
            finish()
        })

        viewModel.deepLinkParamsData.observe(this, EventObserver{
            // Missing keys come back as null, and Kotlin string templates insert that as the text
            // "null".
            var authToken = it["user_auth_token"]
            var projectId = it["teleproject_id"]
            var notificationCategory = it["category"]
            // The teleproject parameter is added only when projectId is non-empty. For example,
            // token abc, category x and no project give "?authToken=abc&category=x", which is
            // formatted into support_url.
            var url = if(!projectId.isNullOrEmpty()) getString(R.string.support_url,"?authToken=$authToken&category=$notificationCategory&teleproject=$projectId") else
                getString(R.string.support_url,"?authToken=$authToken&category=$notificationCategory")
            startActivity( WebViewActivity.createIntent(this@LoginActivity, url, getString(R.string.support)))
            finish()
        })

        viewModel.resendResultData.observe(this, EventObserver {
            // Opens home on the salary tab, given by its navigation id.
            startActivity(HomeActivity.buildIntent(this@LoginActivity, R.id.navigation_salary))
            finish()
        })

        viewModel.numberValidData.observe(this, EventObserver {
            // The OTP is not requested here; that waits until reCAPTCHA returns a token.
            verifyRecaptcha()
        })
        // Not wrapped in an Event, so a recreated activity shows the last message again when it
        // observes.
        viewModel.errorMessage.observe(this, {
            showMessage(it)
        }
        )

        viewModel.mobileOtpData.observe(this, EventObserver {
            startActivity(OTPActivity.newIntent(this, it))
            finish()
        })

        viewModel.retryRequestedData.observe(this, EventObserver {
            val url = getString(R.string.change_number_login_url)
            // The change-number screen opens on top without finishing login.
            startActivity(ChangeNumberWebViewActivity.createIntent(this, url))
        })
    }

    private fun verifyRecaptcha() {
        com.google.android.gms.safetynet.SafetyNet.getClient(this)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY").addOnSuccessListener {
                val token = it.tokenResult
                // A null or empty token is dropped without a message, so no OTP request is made.
                if(!token.isNullOrEmpty())
                    viewModel.requestOtp(token)
            }
            .addOnFailureListener {
                // For ApiException the log records the readable name of the status code; other
                // failures log only the exception message.
                if(it is com.google.android.gms.common.api.ApiException){
                    val apiException = it
                    showMessage("An error occurred while communicating with the reCAPTCHA service")
                    Log.d("LoginActivity", "Error: " + com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(apiException.statusCode))
                }else{
                    showMessage("Something went wrong")
                    Log.d("LoginActivity", "Error: " + it.message)
                }
            }
    }
}
