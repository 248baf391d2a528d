/*
 * Lets the user pick languages for the mission profile passed in the launching intent, and returns
 * the updated profile as the activity result. observeViewModel loads the profile into the view
 * model and starts fetching languages. When the names arrive, each is wrapped in a UserLanguage
 * and added to the view model's selectedLanguages list, the names already saved in the onboarding
 * info are ticked, and that same list is handed to LanguageAdapter. The submit button asks the
 * view model to save, and a successful update arrives through profileSignalView, which sets
 * RESULT_OK and finishes. Loading and message LiveData drive a blocking dialog, a progress bar and
 * on-screen messages.
 */
package com.alravan.frapp.ui.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bk.ConsumableObserver
import ck.CallCategoryAdapter
import com.alravan.frapp.R
import com.alravan.frapp.hide
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.UserLanguage
import com.alravan.frapp.setUpBasicToolbar
import com.alravan.frapp.show
import com.alravan.frapp.showMessage
import wi.LanguageAdapter
import zg.ActivityLanguageSelectBinding

class LanguageSelectActivity :
    BaseBindingActivity<ActivityLanguageSelectBinding>(
        R.layout.activity_language_select
    ) {

    private val viewModel: LanguageViewModel by viewModels()
    private var callCategoryDialog: CallCategoryAdapter? = null
    private val self = this

    companion object {
        /**
         * The "mission_profile" key must match the one read in observeViewModel and the one put on
         * the result intent.
         */
        fun createIntent(
            context: Context,
            missionProfile: MissionProfile,
            isFromOnBoarding: Boolean = false
        ): Intent {
            val intent = Intent(context, LanguageSelectActivity::class.java)
            intent.putExtra("mission_profile", missionProfile)
            intent.putExtra("is_from_on_boarding", isFromOnBoarding)
            return intent
        }
    }

    override fun setupViews() {
        setUpBasicToolbar(
            binding.toolbar,
            R.color.primary_green,
            "Select languages",
            R.color.pure_white,
            true,
            false
        ) {}
        // Saving always goes through the view model, which refuses an empty selection and shows a
        // message instead.
        binding.submitButton.setOnClickListener(this::onSaveClicked)
    }

    private fun onSaveClicked(view: View) {
        viewModel.submit()
    }

    /**
     * Up navigation is sent to navigateBack and reported as handled.
     */
    override fun onNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    override fun observeViewModel() {
        // On API 33 and above the typed getParcelableExtra is used, and older versions fall back
        // to the deprecated overload. The profile must be set before the onboarding languages are
        // read below and before any save, because both read missionProfile.value.
        viewModel.missionProfile.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("mission_profile", MissionProfile::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MissionProfile>("mission_profile")
        viewModel.loadLanguages()

        // Example: an onboarding "languages" value of "English;French" gives ["English",
        // "French"]. A null profile, a null info map or a missing key leaves this null, and
        // nothing is pre-selected.
        val onboardingLanguages =
            viewModel.missionProfile.value?.onboardingInfo?.get("languages")
                ?.split(";")

        viewModel.languagesView.observe(this) { languages ->
            viewModel.selectedLanguages.addAll(languages.map {
                UserLanguage(it)
            })
            // Pre-select the languages already stored in the onboarding info
            onboardingLanguages?.forEach { onboarded ->
                viewModel.selectedLanguages.firstOrNull { it.language == onboarded }?.isSelected =
                    true
            }
            // The adapter gets the view model's own list, which is the list that submit and
            // saveProfile read isSelected from.
            val adapter = LanguageAdapter(viewModel.selectedLanguages)
            binding.languagesList.apply {
                layoutManager = LinearLayoutManager(
                    context
                )
                setAdapter(adapter)
            }
        }

        viewModel.saveSignalView.observe(
            this,
            ConsumableObserver<Unit> {
                navigateBack()
            }
        )

        viewModel.profileSignalView.observe(
            this,
            ConsumableObserver<MissionProfile> {
                // The updated profile goes back under the same "mission_profile" key the caller
                // used to launch this screen.
                val returnIntent = Intent()
                returnIntent.putExtra("mission_profile", it)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        )

        viewModel.loadingSignal.observe(
            this,
            ConsumableObserver<Boolean> {
                // The dialog is created on the first signal and reused afterwards. Because it is
                // not cancelable, the user cannot dismiss it while the update runs, and only a
                // false signal hides it.
                if (callCategoryDialog == null) {
                    callCategoryDialog = CallCategoryAdapter(self, "Loading...")
                    callCategoryDialog?.setCancelable(false)
                }
                if (it) {
                    callCategoryDialog?.show()
                } else {
                    callCategoryDialog?.dismiss()
                }
            }
        )

        // This flag follows loadLanguages, so the progress bar shows only while the language list
        // is being fetched.
        viewModel.loading.observe(this) {
            if (it) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }

        // This shows texts such as the empty-selection warning set by submit.
        viewModel.message.observe(this) {
            showMessage(it)
        }
    }
}
