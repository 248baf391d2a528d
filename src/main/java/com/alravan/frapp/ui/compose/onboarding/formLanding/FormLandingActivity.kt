/*
 * Entry screen for onboarding forms. It reads the user and mission profile from the intent, gives
 * them to the view model, and draws the Compose screen from the view model's UI state flow. The
 * view model's LiveData drive what happens next: a question set opens a form, a navigation event
 * closes this screen, a finish event moves on to the completed screen, and messages are shown
 * through UiUtils. Forms load in onCreate and again on each resume while a mission profile is set.
 */
package com.alravan.frapp.ui.compose.onboarding.formLanding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import app.view.EventObserver
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.User
import com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedActivity
import com.alravan.frapp.ui.compose.onboarding.newForm.FormActivity
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels

@AndroidEntryPoint
class FormLandingActivity : BaseActivity() {

    private val viewModel: FormLandingViewModel by viewModels()

    private val activity = this@FormLandingActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 and later use the typed getParcelableExtra, and older versions use the
        // untyped one. The extras are Parceler wrappers, so Parcelable is the class asked for and
        // Parcels.unwrap gives back the model.
        val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap<User>(intent.getParcelableExtra("user_object", Parcelable::class.java))
        } else {
            Parcels.unwrap<User>(intent.getParcelableExtra("user_object"))
        }

        val missionProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap<MissionProfile>(intent.getParcelableExtra("mission_profile", Parcelable::class.java))
        } else {
            Parcels.unwrap<MissionProfile>(intent.getParcelableExtra("mission_profile"))
        }

        // User and mission profile are stored on the view model before any load is started.
        viewModel.run {
            this.user.value = user
            this.missionProfile.value = missionProfile


            // Without a mission profile, no forms are requested here or in onResume.
            if (missionProfile != null) {
                loadOnboardingForms()
            }
        }


        setContent {
            val uiState = viewModel.uiStateFlow.collectAsState()

            FormLandingScreen(
                uiState = uiState.value,
                onEvent = viewModel::handleEvent
            )
        }

        observeViewModel()
    }

    /**
     * onResume also runs right after onCreate, so on first start with a profile the forms load
     * twice. Later resumes, such as coming back from FormActivity, reload them.
     */
    override fun onResume() {
        super.onResume()

        viewModel.missionProfile.value?.let {
            viewModel.loadOnboardingForms()
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Each question set starts a new FormActivity once; a recreated screen opens none.
            onboardingQuestionsLive.observe(activity, EventObserver {
                val intent = FormActivity.createIntent(this@FormLandingActivity, it)
                startActivity(intent)
            })


            navigationEvents.observe(activity) {
                finish()
            }

            // Starting the completed screen and then finishing keeps back navigation from
            // returning here.
            finishEvents.observe(activity) {
                val intent = FormCompletedActivity.newIntent(this@FormLandingActivity)
                startActivity(intent)

                finish()
            }

            message.observe(activity) { message ->
                message?.let {
                    UiUtils.showMessage(this@FormLandingActivity, it)
                }
            }
        }
    }

    companion object {
        /**
         * missionProfile may be null. It is wrapped as it is, and onCreate checks the unwrapped
         * value for null before loading forms.
         */
        fun newIntent(context: Context, user: User, missionProfile: MissionProfile?): Intent {
            val intent = Intent(context, FormLandingActivity::class.java)
            intent.putExtra("user_object", Parcels.wrap(user))
            intent.putExtra("mission_profile", Parcels.wrap(missionProfile))
            return intent
        }
    }
}
