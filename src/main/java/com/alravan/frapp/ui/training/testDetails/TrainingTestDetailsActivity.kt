/*
 * Screen for one training test. onCreate unwraps the test and application from the intent extras
 * that createIntent packs with Parceler, stores them in the view model, then fills the description
 * list and the attempts or cooldown text. After that the activity only reacts to view model
 * LiveData: info and script events open bottom sheets that are created once and reused, a script
 * URL opens a web view, and a start request launches the record screen for a result. An OK result
 * from that screen, or confirming the completion dialog, finishes this activity.
 */
package com.alravan.frapp.ui.training.testDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.hideView
import com.alravan.frapp.notifyTrainingUpdated
import com.alravan.frapp.pluralize
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.showToastMessage
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingTest
import com.alravan.frapp.models.WebViewModel
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordActivity
import com.alravan.frapp.utils.parseIsoMillis
import app.databinding.TrainingTestDetailsBinding2
import app.view.EventObserver
import org.parceler.Parcels
import java.util.concurrent.TimeUnit

class TrainingTestDetailsActivity : TrainingTestDetailsActivityBase() {

    /**
     * Kept as fields so each sheet is created once, reused on later requests and dismissed before
     * leaving for another screen.
     */
    private var infoSheet: TrainingTestDetailsFragment? = null
    private var scriptSheet: ReadScriptBottomSheetFragment? = null

    private lateinit var binding: TrainingTestDetailsBinding2

    private val viewModel: TrainingTestDetailsViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity starts; results arrive in onTestResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onTestResult)

    private fun showToast(message: String) {
        showToastMessage(message)
    }

    /**
     * The script sheet is dismissed first so it is not still open when the user returns from the
     * web view.
     */
    private fun openScriptWebView(webViewModel: WebViewModel?) {
        scriptSheet?.dismiss()
        val intent = WebViewActivity.createIntent(this, webViewModel!!.url, webViewModel.title)
        startActivity(intent)
    }

    private fun showScriptSheet() {
        // Calling show on a fragment that is already added fails, so a repeated request while the
        // sheet is open does nothing.
        if (scriptSheet?.isAdded == true) return
        if (scriptSheet == null) scriptSheet = ReadScriptBottomSheetFragment.newInstance()
        scriptSheet?.show(
            supportFragmentManager,
            "TrainingReadScriptBottomSheetFragment"
        )
    }

    private fun showInfoSheet() {
        if (infoSheet?.isAdded == true) return
        if (infoSheet == null) infoSheet = TrainingTestDetailsFragment.newInstance()
        infoSheet?.show(
            supportFragmentManager,
            "TrainingTestInfoBottomSheetFragment"
        )
    }

    /**
     * Writes the attempt or cooldown message. If any link from the application to the test's
     * maxAttempts is null, the whole root layout is hidden instead.
     */
    private fun updateAttemptsInfo() {
        val maxAttempts = viewModel.applicationLiveData.value?.trainingProject?.trainingTest?.maxAttempts
            ?: run {
                binding.rootLayout.hideView()
                return
            }

        // Missing attempts count as zero, e.g. maxAttempts 3 and attempts 1 give 2.
        val remainingAttempts = maxAttempts - (viewModel.applicationLiveData.value?.attempts ?: 0)

        // A cooldown end takes priority over the remaining-attempts message.
        val cooldownEnd = viewModel.applicationLiveData.value?.cooldownEndsAt
        if (cooldownEnd != null) {
            // toDays truncates, e.g. 30 hours left gives 1 and 10 hours gives 0; a result of 0 is
            // displayed as 1 day.
            val cooldownDays =
                TimeUnit.MILLISECONDS.toDays(cooldownEnd.parseIsoMillis() - System.currentTimeMillis())
            binding.titleText.text =
                "You can attempt the test again after ${if (cooldownDays == 0L) 1 else cooldownDays} ${
                    cooldownDays.pluralize(
                        "day"
                    )
                }. Please prepare well and go through all material carefully."
        } else {
            // A computed 0 remaining is displayed as 1, e.g. maxAttempts 3 with 3 attempts.
            binding.titleText.text =
                "You have ${if (remainingAttempts == 0) 1 else remainingAttempts} ${
                    remainingAttempts.pluralize(
                        "attempt"
                    )
                } left to pass the test"
        }
    }

    /**
     * Only RESULT_OK notifies that training changed and closes this screen; any other result keeps
     * it open.
     */
    private fun onTestResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            notifyTrainingUpdated()
            finish()
        }
    }

    /**
     * Up in the toolbar behaves the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_test_details)

        setUpToolbar(this, getString(R.string.final_test), true) {

        }

        binding.separatorView.isSelected = true

        // Keys must match those written in createIntent; both values are set before binding and
        // before the steps below read them.
        viewModel.testLiveData.value =
            Parcels.unwrap(intent.getParcelableExtra("training_test"))

        viewModel.applicationLiveData.value =
            Parcels.unwrap(intent.getParcelableExtra("training_application"))

        binding.viewModel = viewModel
        // Needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        viewModel.apply {

            // The question list is set up only when the test has a description.
            testLiveData.value?.description?.let {
                with(binding.questionList) {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(this@TrainingTestDetailsActivity)
                    adapter = StringListAdapter(it)
                }
            }
            // Attempts text is computed once here; it reads the application, but only runs when a
            // test was passed.
            testLiveData.value?.let {
                updateAttemptsInfo()
            }

            infoEvent.observe(this@TrainingTestDetailsActivity, EventObserver {
                showInfoSheet()
            })

            scriptEvent.observe(this@TrainingTestDetailsActivity, EventObserver {
                showScriptSheet()
            })

            // Each new title value is shown as a toast.
            titleLiveData.observe(this@TrainingTestDetailsActivity, ::showToast)

            // Non-cancelable, so the screen closes only through the OK button, which returns
            // RESULT_OK to the caller.
            completedEventData.observe(this@TrainingTestDetailsActivity, EventObserver {
                showConfirmationDialog(
                    R.drawable.ic_congratulations,
                    getString(R.string.training_module_completed),
                    getString(R.string.you_have_successfully_completed_this_module_of_training),
                    getString(R.string.ok),
                    listener = object : ConfirmationListener {
                        override fun onPrimaryAction() {
                            super.onSecondaryAction()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onSecondaryAction() {
                            super.onPrimaryAction()
                        }
                    },
                    cancelable = false
                )
            })

            scriptUrlData.observe(this@TrainingTestDetailsActivity, ::openScriptWebView)

            // Nothing is launched without an application, because the record screen needs both it
            // and the test.
            testEventData.observe(this@TrainingTestDetailsActivity, EventObserver { test ->
                viewModel.applicationLiveData.value?.let {
                    // The info sheet is dismissed before the record screen opens over this one.
                    infoSheet?.dismiss()
                    val intent = TrainingTestRecordActivity.createIntent(this@TrainingTestDetailsActivity, test, it)
                    resultLauncher.launch(intent)
                }
            })

        }
    }

    companion object {
        /**
         * Builds the intent this activity needs; onCreate reads both extras back with
         * Parcels.unwrap under the same keys.
         */
        fun createIntent(
            context: Context, trainingTest: TrainingTest,
            trainingApplication: TrainingApplication
        ): Intent {
            val intent = Intent(context, TrainingTestDetailsActivity::class.java)
            intent.putExtra("training_test", Parcels.wrap(trainingTest))
            intent.putExtra("training_application", Parcels.wrap(trainingApplication))
            return intent
        }
    }
}
