/*
 * Shows one training module, read from the launch intent, and turns the view model's events into
 * screens: the quiz, a check bottom sheet, a completion dialog, a web page and a video. onCreate
 * first puts the module and application into the view model and then binds the layout, so data
 * binding and updateAttemptsInfo see those values. User actions go through the view model, which
 * raises events that this activity observes. A finished module or an OK quiz result closes the
 * screen with an OK result for the caller.
 */
package com.alravan.frapp.ui.training.trainingModule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TrainingModuleBinding4
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.hideView
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.WebViewModel
import com.alravan.frapp.pluralize
import com.alravan.frapp.setResultOk
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showIconDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizActivity
import com.alravan.frapp.ui.youtube.YoutubeActivity
import com.alravan.frapp.utils.DateUtils2
import org.parceler.Parcels
import app.view.EventObserver
import java.util.concurrent.TimeUnit

class TrainingModuleActivity : TrainingModuleActivityBase() {

    companion object {

        /**
         * Keys and Parceler wrapping must match what onCreate reads back, so both models have to
         * be types Parceler can wrap.
         */
        fun createIntent(
                context: Context,
                trainingModule: TrainingModule,
                trainingApplication: TrainingApplication
        ) = Intent(context, TrainingModuleActivity::class.java).apply {
            putExtra("training_module", Parcels.wrap(trainingModule))
            putExtra("training_application", Parcels.wrap(trainingApplication))
        }

    }

    /**
     * The toolbar up arrow leaves this screen the same way the back button does.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private lateinit var binding: TrainingModuleBinding4
    /**
     * Created on the first quiz-check event and reused for later ones.
     */
    private var checkSheet: TrainingModuleFragment? = null

    private val viewModel: TrainingModuleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_module)
        setUpToolbar(this, getString(R.string.training), true) {}
        binding.divider.isSelected = true

        // Runs before binding.viewModel is assigned and before updateAttemptsInfo, both of which
        // read these values.
        viewModel.module.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("training_module"))
        viewModel.application.value =
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("training_application"))

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The list is set up only when the module has a description; otherwise the recycler view
        // gets no adapter.
        viewModel.module.value?.description?.let {
            binding.moduleRecyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@TrainingModuleActivity)
                adapter = StringListAdapter(it)
            }
        }

        viewModel.module.value?.apply {
            updateAttemptsInfo(this)
        }

        // The quiz starts only when an application is present; without one the event is dropped.
        viewModel.getModuleEvent().observe(this, EventObserver { tModule ->
            viewModel.application.value?.let {
                val intent = TrainingQuizActivity.createIntent(this, tModule, it)
                quizLauncher.launch(intent)
            }

        })

        viewModel.getQuizCheckEvent().observe(this, EventObserver {
            // Shows the sheet only when it is not already added, so repeated check events do not
            // show the same fragment instance twice.
            if (checkSheet == null || checkSheet?.isAdded == false) {
                if (checkSheet == null) {
                    checkSheet = TrainingModuleFragment.createInstance()
                }

                checkSheet?.show(supportFragmentManager, "TrainingModuleCheckBottomSheetFragment")
            }
        })

        viewModel.toastMessage.observe(this, Observer { toastMsg -> showMessage(toastMsg) })
        viewModel.getCompletionEvent().observe(this, EventObserver {
            // Closes the check sheet, if one was shown, before the completion dialog appears.
            checkSheet?.dismiss()

            showIconDialog(
                R.drawable.ic_congratulations,
                getString(R.string.progress_update),
                getString(R.string.you_have_successfully_completed_a_training_module),
                getString(R.string.ok),
                callback = object : ConfirmationListener {
                    // The dialog is built with cancelable set to false. Confirming it returns
                    // RESULT_OK to the caller and closes this screen.
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                },
                cancelable = false,
            )
        })

        viewModel.getDocumentPage().observe(this, Observer { openWebView(it) })
        viewModel.getVideoEvent().observe(this, EventObserver { url ->
            startActivity(YoutubeActivity.createIntent(this, url))
        })
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. Only an OK result from the quiz closes this screen; any other
     * result leaves the module shown.
     */
    private val quizLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResultOk(this)
            finish()
        }
    }

    private fun showMessage(message: String) {
        this.showToast(message)
    }

    private fun openWebView(viewModel: WebViewModel) {
        startActivity(WebViewActivity.createIntent(this, viewModel.url, viewModel.title))
    }

    /**
     * The banner is hidden when there is no attempt limit or the module is approved. Otherwise it
     * shows the cooldown text if the application has cooldownEndsAt, and the remaining attempts if
     * not. For example, maxAttempts 3 and attempt 1 give 2 attempts, and a null attempt counts as
     * 0, giving 3.
     */
    private fun updateAttemptsInfo(module: TrainingModule) {
        if (module.maxAttempts == null || module.status == "approved") {
            binding.rootLayout.hideView()
        } else {
            val attemptsLeft = module.maxAttempts!! - (module.attempt ?: 0)
            if (viewModel.application.value?.cooldownEndsAt != null) {
                // Whole days until the cooldown ends; a count of zero is shown as one day
                val coolDownDays = TimeUnit.MILLISECONDS.toDays(
                    DateUtils2.toMillis(viewModel.application.value?.cooldownEndsAt!!) - System.currentTimeMillis()
                )
                binding.titleText.text = "You can attempt the quiz again after ${if (coolDownDays == 0L) 1L else coolDownDays} ${coolDownDays.pluralize("day")}. Please prepare well and go through all material carefully."
            } else {
                binding.titleText.text =
                    "You have ${if (attemptsLeft == 0) 1 else attemptsLeft} ${attemptsLeft.toLong().pluralize("attempt")} left to pass the quiz"
            }
        }
    }
}
