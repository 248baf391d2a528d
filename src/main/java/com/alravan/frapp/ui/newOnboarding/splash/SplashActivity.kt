/*
 * Shows the splash screen and turns the SplashViewModel's answers into navigation. A launch whose
 * extras hold a "code" key passes them to the view model at once; any other launch waits 2.5
 * seconds and then asks it to check authentication. The view model replies through several Event
 * LiveData streams, and each is observed here and mapped to one target screen. Targets opened from
 * that data go through startIntentsAndFinish, which places HomeActivity beneath them and closes
 * the splash.
 */
package com.alravan.frapp.ui.newOnboarding.splash

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.SplashBinding
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.showSnackbar
import com.alravan.frapp.ui.callerMatched.CallerMatchedToProjectActivity
import com.alravan.frapp.ui.feedback.FeedbackActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.newOnboarding.form.FormActivity
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity
import com.alravan.frapp.ui.newOnboarding.login.LoginActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import app.view.EventObserver

class SplashActivity : SplashBaseActivity() {

    private lateinit var binding: SplashBinding
    private val viewModel by viewModels<SplashViewModel>()

    companion object

    /**
     * Builds one task: HomeActivity with its parent stack first, then each given intent in array
     * order, and starts them together. For arrayOf(feedbackIntent) the user sees the feedback
     * screen, and Back leads to home. Finishing afterwards keeps the splash out of that stack.
     */
    private fun startIntentsAndFinish(intents: Array<Intent>) {
        TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(Intent(this, HomeActivity::class.java))
            .apply {
                intents.forEach { addNextIntent(it) }
            }.startActivities()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's bindings to viewModel LiveData update
        // while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Extras are null when the activity starts without any, and that case falls to the delayed
        // authentication check.
        val extras = intent?.extras
        when {
            extras != null && extras.containsKey("code") -> viewModel.handleNotificationData(extras)
            else -> Handler(Looper.getMainLooper()).postDelayed({
                viewModel.checkAuthentication()
            }, 2500)
        }
        viewModel.run {
            // Only shows a snackbar; the splash stays open and nothing else starts.
            finishEventData.observe(this@SplashActivity, EventObserver {
                this@SplashActivity.showSnackbar("Something went wrong")
            })

            loginEventData.observe(this@SplashActivity, EventObserver {
                LandingActivity.createIntent(this@SplashActivity).run {
                    startActivity(this)
                    finish()
                }
            })

            userData.observe(this@SplashActivity, EventObserver {
                // The form opens only when missionProfile already has a value; if it is null, the
                // chained safe call skips both steps and the splash stays.
                viewModel.missionProfile.value?.run {
                    FormActivity.createIntent(this@SplashActivity, it, this)
                }?.run {
                    startActivity(this)
                    finish()
                }
            })

            // Starts home without calling finish, so the splash remains in the task under it.
            onboardingEventData.observe(this@SplashActivity, EventObserver {
                HomeActivity.buildIntent(this@SplashActivity)
                    .run { startActivity(this) }
            })

            tokenValidEventData.observe(this@SplashActivity, EventObserver {
                this@SplashActivity.showConfirmationDialog(
                    icon = R.drawable.ic_session_timeout,
                    title = getString(R.string.session_time_out),
                    message = getString(R.string.you_have_been_logged_out_futwork),
                    primaryActionText = getString(R.string.ok),
                    listener = object : ConfirmationListener {
                        override fun onPrimaryAction() {
                            // Confirming passes null to handleFetchError, and the view model
                            // decides what follows.
                            viewModel.handleFetchError(null)
                        }
                    }
                )
            })

            homeEventData.observe(this@SplashActivity, EventObserver {
                // Opens the login screen and closes the splash.
                LoginActivity.createIntent(this@SplashActivity)
                    .run {
                        startActivity(this)
                        finish()
                    }
            })

            primaryApplicationData.observe(this@SplashActivity, EventObserver {
                TringApplicationProjectDetailsActivity.createIntent(this@SplashActivity, it)
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

            linkParamsData.observe(this@SplashActivity, EventObserver { linkParams ->
                val authToken = linkParams["user_auth_token"]
                val teleProjectId = linkParams["teleproject_id"]
                val category = linkParams["category"]

                // With teleproject_id absent or empty the query is "?authToken=A&category=C"; with
                // "42" it gains "&teleproject=42". The query is passed as the argument of the
                // support_url string resource.
                val supportUrl: String = when {
                    teleProjectId.isNullOrEmpty() -> getString(
                        R.string.support_url,
                        "?authToken=$authToken&category=$category"
                    )
                    else -> getString(
                        R.string.support_url,
                        "?authToken=$authToken&category=$category&teleproject=$teleProjectId"
                    )
                }

                WebViewActivity.createIntent(this@SplashActivity, supportUrl, getString(R.string.support))
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

            reloadEventData.observe(this@SplashActivity, EventObserver {
                // Passes R.id.navigation_salary to the home intent and stacks it over a second
                // HomeActivity built by startIntentsAndFinish.
                HomeActivity.buildIntent(this@SplashActivity, R.id.navigation_salary)
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

            callFeedbackData.observe(this@SplashActivity, EventObserver {
                // Each of these observers passes the event payload into its target's intent and
                // opens it over home.
                TringCallFeedbackDetailsActivity.createIntent(this@SplashActivity, it)
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

            tertiaryApplicationData.observe(this@SplashActivity, EventObserver {
                CallerMatchedToProjectActivity.createIntent(this@SplashActivity, it)
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

            secondaryApplicationData.observe(this@SplashActivity, EventObserver {
                FeedbackActivity.createIntent(this@SplashActivity, it)
                    .run { startIntentsAndFinish(arrayOf(this)) }
            })

        }
    }
}
