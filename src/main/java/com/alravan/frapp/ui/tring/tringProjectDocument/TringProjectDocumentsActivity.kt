/*
 * Shows a training module's script documents, audio files and training videos, and gates a quiz or
 * audio-test button on how many videos the user has watched. Launch extras are unwrapped with
 * Parceler into the view model's LiveData in onCreate, and observers of that LiveData bind the
 * three lists and style the button. Button clicks go to viewModel.routeByStatus. The view model's
 * three navigation streams are observed here, and each one opens the quiz, shows the bottom sheet
 * or launches the mock test. The watchedUrls list is shared by the video result callback, both
 * click handlers and the saved instance state.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TringProjectDocumentsBinding
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.models.Docs
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TrainingVideo
import com.alravan.frapp.setupTertiaryToolbar
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.showMessage
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestActivity
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity
import com.alravan.frapp.ui.youtube.YoutubeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import app.view.EventObserver

@AndroidEntryPoint
class TringProjectDocumentsActivity : HiltTringProjectDocumentsActivity() {

    /**
     * The parcel is expected to be a TeleApplication or a TeleProject, since onCreate branches on
     * those two types. Any other type leaves the application and project unset.
     */
    companion object LaunchHelper {
        fun createIntent(
            context: Context,
            parcel: Any?,
            module: ProjectTrainingModule?,
            isOnlyDocs:Boolean = false
        ): Intent {
            return Intent(context, TringProjectDocumentsActivity::class.java).apply {
                // Values are wrapped by Parcels, so readers must unwrap them under the same
                // keys: "object", "trainingModule" and "isOnlyDocs".
                putExtra("object", Parcels.wrap(parcel))
                putExtra("trainingModule", Parcels.wrap(module))
                // When true, onCreate hides emptyLayout as its last step.
                putExtra("isOnlyDocs",isOnlyDocs)
            }
        }
    }

    private lateinit var binding: TringProjectDocumentsBinding
    /**
     * Created lazily on the first documents-navigation event and reused afterwards. It is
     * dismissed when an application-navigation event arrives.
     */
    private var mockTestSheet: TringProjectDocumentsFragment? = null
    private val viewModel: TringProjectDocumentsViewModel by viewModels()
    /**
     * Distinct URLs reported back by YoutubeActivity. Only their count is compared with the
     * project's trainingVideos size. For example, with 3 videos and 2 URLs, 2 >= 3 fails and the
     * quiz stays blocked.
     */
    private val watchedUrls = mutableListOf<String>()

    /**
     * Shared by the script-document and audio-file lists, so both open their URL in
     * WebViewActivity, with "Document" as the fallback title.
     */
    private val docClickListener = object : DocsAdapter.OnDocClickListener {
        override fun onDocClick(docs: Docs) {
            docs?.let {
                startActivity(WebViewActivity.createIntent(this@TringProjectDocumentsActivity,it.url,it.title ?: "Document"))
            }
        }
    }
    private val videoClickListener = object : VideoAdapter.OnVideoClickListener {
        override fun onVideoClick(video: TrainingVideo?) {
            val url = video?.url
            // A video without a URL is never launched, so it can never be added to watchedUrls.
            if (url.isNullOrEmpty()) return
            val intent = YoutubeActivity.createIntent(this@TringProjectDocumentsActivity, url, false)
            youtubeLauncher.launch(intent)
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    val youtubeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onVideoWatchedResult(result) }

    private val mockTestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onAudioTestResult(result) }

    private fun onAudioTestResult(result: ActivityResult) {
        // A cancelled result or one without data shows nothing. Only RESULT_OK with an Intent
        // continues.
        if (result.resultCode != RESULT_OK || result.data == null) return
        showConfirmationDialog(
            icon = R.drawable.ic_neutral_two,
            title = "You completed the audio test",
            message = "Your performance is under review",
            primaryActionText = "Okay",
            listener = object : PopupListener {
                // The dialog is not cancelable, so this action is the only way out of it.
                override fun onPrimaryAction() {
                    val teleApplication = Parcels.unwrap<TeleApplication>(
                        result.data?.getParcelableExtra<Parcelable>("teleApplication")
                    )
                    startActivity(
                        TringApplicationProjectDetailsActivity.createIntent(this@TringProjectDocumentsActivity, teleApplication).apply {
                            // CLEAR_TOP removes any activities above an existing details screen in
                            // the task, so the user lands back on it.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    )
                }
            },
            cancelable = false
        )
    }



    /**
     * Used only when the launch parcel is a TeleProject. If the project or its video list is null,
     * the threshold is 0 and the call always routes.
     */
    private fun onVideosWatchedClick(view:View) {
        if(watchedUrls.size >= (viewModel.getProjectLiveData().value?.trainingVideos?.size ?: 0)){
            viewModel.routeByStatus()
        } else{
            showMessage("Please watch all videos to attempt quiz")
        }
    }

    private fun bindApplicationStatus(application: TeleApplication) {
        // Each status string decides the button's label and colour and whether emptyLayout shows.
        // The in-progress group hides emptyLayout without restyling the button, and an unknown
        // status gets the quiz styling.
        when (application.status) {
            "registered" -> {
                binding.uploadButton.text = "Start Quiz"
                binding.uploadButton.background = ContextCompat.getDrawable(this,R.drawable.button_green_gradient)
                binding.emptyLayout.visibility = View.VISIBLE
            }
            "applied", "reapply" -> {
                binding.uploadButton.text = "Start audio test"
                binding.uploadButton.background = ContextCompat.getDrawable(this,R.drawable.button_blue_gradient)
                binding.emptyLayout.visibility = View.VISIBLE
            }
            "inprogress", "completed", "onhold", "pending",
            "rejected", "ban", "quit", "training", "iqchold" -> {
                binding.emptyLayout.visibility = View.GONE
            }
            else -> {
                binding.uploadButton.text = "Start Quiz"
                binding.uploadButton.background = ContextCompat.getDrawable(this,R.drawable.button_green_gradient)
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
        // The listener is replaced on every application emission, so a click always uses the
        // latest application.
        binding.uploadButton.setOnClickListener { onQuizButtonClick(application, it) }
    }

    private fun onQuizButtonClick(application: TeleApplication, view: View) {
        // The watched-video gate applies only while quizAttempts is zero or less. For example,
        // with quizAttempts = 1 the call routes straight away, even if no videos have been
        // watched.
        if (application.quizAttempts <= 0) {
            if (watchedUrls.size >= (viewModel.getProjectLiveData().value?.trainingVideos?.size ?: 0)) {
                viewModel.routeByStatus()
            } else {
                showMessage("Please watch all videos to attempt quiz")
            }
        } else {
            viewModel.routeByStatus()
        }
    }

    /**
     * Each section is shown only when its list is non-empty, so a null module hides all three.
     * Script documents go to the footer card, audio files to the header card, and videos to the
     * status card.
     */
    private fun bindModuleContent(module: ProjectTrainingModule?) {
        // Script documents
        if (!module?.scriptDocuments.isNullOrEmpty()) {
            binding.footerCard.visibility = View.VISIBLE
            binding.footerList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@TringProjectDocumentsActivity)
                // A new adapter is set on every module emission.
                adapter = DocsAdapter(module?.scriptDocuments!!, docClickListener)
            }
        } else {
            binding.footerCard.visibility = View.GONE
        }

        // Audio files
        if (!module?.audioFiles.isNullOrEmpty()) {
            binding.headerCard.visibility = View.VISIBLE
            binding.documentsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@TringProjectDocumentsActivity)
                adapter = DocsAdapter(module?.audioFiles!!, docClickListener)
            }
        } else {
            binding.headerCard.visibility = View.GONE
        }

        if (!module?.trainingVideos.isNullOrEmpty()) {
            binding.statusCard.visibility = View.VISIBLE
            binding.statusList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@TringProjectDocumentsActivity)
                adapter = VideoAdapter(module?.trainingVideos!!, videoClickListener)
            }
        } else {
            binding.statusCard.visibility = View.GONE
        }
    }

    private fun showMockTestSheet() {
        // The isAdded check stops the same fragment instance from being added to the fragment
        // manager twice while it is still showing.
        if (mockTestSheet?.isAdded == true) return
        if (mockTestSheet == null) mockTestSheet = TringProjectDocumentsFragment.newInstance()
        mockTestSheet?.show(supportFragmentManager, "StartMockTestBottomSheetFragment")
    }

    private fun onVideoWatchedResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || result.data == null) return
        val watchedUrl = result.data?.getStringExtra("url")
        // Duplicates and empty URLs are ignored, so rewatching a video never raises the count.
        if (!watchedUrl.isNullOrEmpty() && !watchedUrls.contains(watchedUrl)) {
            watchedUrls.add(watchedUrl)
        }
        // For example, with 2 videos, the second distinct URL makes 2 >= 2 true and enables the
        // button.
        if (watchedUrls.size >= (viewModel.getProjectLiveData().value?.trainingVideos?.size ?: 0))
            binding.uploadButton.isEnabled = true
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because Bundle stores string lists only as ArrayList.
        outState.putStringArrayList("watchedUrls", ArrayList(watchedUrls))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The watched list is kept across a recreation, so a rotation does not ask for the videos again.
        bundle?.getStringArrayList("watchedUrls")?.let { watchedUrls.addAll(it) }
        // The layout is inflated after the watched list is restored and before any observer can
        // touch the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tring_project_documents)

        // The module must be placed in the view model before the next line reads its title.
        // "Training" is used when the module or its title is null.
        viewModel.getTrainingModuleLiveData().value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("trainingModule"))
        val title = viewModel.getTrainingModuleLiveData().value?.moduleTitle ?: "Training"
        setupTertiaryToolbar(title, true) { }
        binding.divider.isSelected = true
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A TeleApplication sets both the application and its teleproject, and its observer then
        // styles the button. A TeleProject sets only the project and styles the button here, with
        // the video-gated click.
        when (val parcel = Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>("object"))) {
            // If it's a TeleApplication
            is TeleApplication -> {
                viewModel.getApplicationLiveData().value = parcel
                viewModel.getProjectLiveData().value = parcel.teleproject
            }
            // If it's a TeleProject
            is TeleProject -> {
                viewModel.getProjectLiveData().value = parcel
                binding.uploadButton.text = "Start Quiz"
                binding.uploadButton.background = ContextCompat.getDrawable(this, R.drawable.button_green_gradient)
                binding.emptyLayout.visibility = View.VISIBLE
                binding.uploadButton.setOnClickListener { onVideosWatchedClick(it) }
            }
        }
        viewModel.loadMaxAttempts()
        // These observers are registered after the values above are set. LiveData delivers the
        // current value once the activity becomes active, so the first bind uses the launch data.
        viewModel.getApplicationLiveData().observe(this) { app ->
            bindApplicationStatus(app)
        }
        viewModel.getTrainingModuleLiveData().observe(this) { module ->
            bindModuleContent(module)
        }

        viewModel.getProjectNavigation().observe(this, EventObserver { project ->
            val intent = TringQuizActivity.createIntent(this, project)
            startActivity(intent)
        })

        viewModel.getDocumentsNavigation().observe(this, EventObserver {
            showMockTestSheet()
        })

        // The sheet is dismissed before any other check. Data without mockFormData stops there.
        // Otherwise the mock test's result returns through onAudioTestResult.
        viewModel.getApplicationNavigation().observe(this, EventObserver { data ->
            mockTestSheet?.dismiss()
            if (data.mockFormData.isNullOrEmpty()) return@EventObserver
            val mockTestIntent = TringMockTestActivity.createIntent(this, data)
            mockTestLauncher.launch(mockTestIntent)
        })

        // This runs after the type branch above, so it overrides the emptyLayout visibility set
        // for a TeleProject.
        if(intent.getBooleanExtra("isOnlyDocs", false)){
            binding.emptyLayout.visibility = View.GONE
        }
    }
}
