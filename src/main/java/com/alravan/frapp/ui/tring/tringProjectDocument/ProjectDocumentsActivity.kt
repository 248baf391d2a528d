/*
 * Shows a training module's script documents, audio files and videos for a project or application,
 * and lets the start button through only after enough videos are watched or after an earlier quiz
 * attempt. The launch intent carries the Parceler-wrapped object, the module and a docs-only flag.
 * setupViews unwraps them into the view model, and the observers in bindViewModelObservers redraw
 * the sections and the button as those values change. Watched video URLs come back through the
 * YouTube result launcher, are saved with the instance state, and are counted against the module's
 * video total before navigateByStatus is called. View model events open the quiz, the mock test
 * sheet or the mock test screen, whose result leads on to project details.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.Docs
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TrainingVideo
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestActivity
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity
import databinding.ActivityProjectDocumentsBinding
import app.view.EventObserver
import androidx.activity.result.contract.ActivityResultContracts
import org.parceler.Parcels

class ProjectDocumentsActivity : CallStatusAdapter<ActivityProjectDocumentsBinding>
    (R.layout.activity_project_documents) {

    private val viewModel: ProjectDocumentsViewModel by viewModels()

    /**
     * Kept once created, so repeated no-access events reuse the same sheet instead of building a
     * new one each time.
     */
    private var mockTestSheet: StartMockTestBottomSheetFragment? = null
    private fun showMockTestSheet() {
        // A sheet already attached to the fragment manager is not shown again, which stops two
        // copies from stacking when the event fires twice.
        if (mockTestSheet?.isAdded == true) return
        if (mockTestSheet == null) mockTestSheet = StartMockTestBottomSheetFragment.newInstance()
        mockTestSheet?.show(supportFragmentManager, "StartMockTestBottomSheetFragment")
    }

    private val activity = this

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed(); return true
    }

    companion object IntentBuilder {
        /**
         * Each argument is wrapped with Parcels under a fixed key, and setupViews reads "object",
         * "trainingModule" and "isOnlyDocs" back with the same keys, so renaming one side breaks
         * the other. data is typed Any?, but only a TeleApplication or TeleProject is acted on
         * after unwrapping.
         */
        fun createIntent(
            context: Context,
            data: Any?,
            trainingModule: ProjectTrainingModule?,
            isOnlyDocs: Boolean = false
        ): Intent {
            val intent = Intent(context, ProjectDocumentsActivity::class.java)
            intent.putExtra("object", Parcels.wrap(data))
            intent.putExtra("trainingModule", Parcels.wrap(trainingModule))
            intent.putExtra("isOnlyDocs", isOnlyDocs)
            return intent
        }
    }

    /**
     * Distinct URLs of videos reported back as watched. Only the list's size is compared with the
     * module's video count, never which videos the URLs belong to.
     */
    private val watchedVideoUrls = mutableListOf<String>()

    // The watched list is kept across a recreation, so a rotation does not ask for the videos again.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Refilled before super.onCreate, so the list already holds the restored URLs when the
        // base creation code runs.
        savedInstanceState?.getStringArrayList("watchedVideoUrls")?.let { watchedVideoUrls.addAll(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putStringArrayList takes an ArrayList, so the mutable list is copied into one.
        outState.putStringArrayList("watchedVideoUrls", ArrayList(watchedVideoUrls))
    }

    override fun bindViewModelObservers() {
        // Redraws the bottom button from the application status each time it changes. "applied"
        // and "reapply" label it for the audio test, the listed in-progress or closed statuses
        // hide it, and every other status or a null status shows Start Quiz.
        viewModel.application.observe(activity) {
            it.let { application ->
                application.status?.let { status ->
                    // Determine button behaviour based on status
                    when (status) {
                        "applied", "reapply" -> {
                            binding.startButton.text = "Start audio test"
                            UiUtils.show(binding.bottomLayout)
                        }
                        "inprogress", "completed", "onhold", "pending", "rejected", "ban", "quit", "training", "iqchold" -> {
                            // Hide quiz button for other statuses
                            UiUtils.hide(binding.bottomLayout)
                        }
                        "registered" -> {
                            binding.startButton.text = "Start Quiz"
                            UiUtils.show(binding.bottomLayout)
                        }
                        else -> {
                            // Default: show Start Quiz
                            binding.startButton.text = "Start Quiz"
                            UiUtils.show(binding.bottomLayout)
                        }
                    }
                } ?: run {
                    // No status: show Start Quiz by default
                    binding.startButton.text = "Start Quiz"
                    UiUtils.show(binding.bottomLayout)
                }
                if (intent.getBooleanExtra("isOnlyDocs", false)) {
                    // Hide the Start Quiz button for docs-only view
                    UiUtils.hide(binding.bottomLayout)
                }
                // The listener is replaced on every emission, so it captures the latest
                // application. With quizAttempts above zero the video gate is skipped. Otherwise,
                // for a module of 3 videos, 2 watched URLs give the toast and a third distinct URL
                // lets navigateByStatus run.
                binding.startButton.setOnClickListener {
                    if (application.quizAttempts > 0) {
                        viewModel.navigateByStatus()
                    } else {
                        val videoCount = viewModel.trainingModule.value?.trainingVideos?.size ?: 0
                        // This gate compares distinct watched URLs against the training module's
                        // shown video count; with no shown videos the count is 0 and the quiz opens.
                        if (watchedVideoUrls.size >= videoCount) {
                            viewModel.navigateByStatus()
                        } else {
                            UiUtils.showToast(activity, "Please watch all videos to attempt quiz")
                        }
                    }
                }
            }
        }

        // Each of the three sections is shown only when its list is non-empty. A null module or a
        // null list hides the section with GONE, so it takes no space. Documents and audio share
        // DocumentsAdapter and one click listener.
        viewModel.trainingModule.observe(activity) { trainingModule ->
            // Setup Documents (Script Docs)
            trainingModule?.scriptDocuments.let { docs ->
                if (!docs.isNullOrEmpty()) {
                    binding.documentsLayout.visibility = View.VISIBLE
                    binding.documentsRecyclerView.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        adapter = DocumentsAdapter(docs, documentClickListener)
                    }
                } else {
                    binding.documentsLayout.visibility = View.GONE
                }
            }

            // Setup Audio Files
            trainingModule?.audioFiles.let { audios ->
                if (!audios.isNullOrEmpty()) {
                    binding.audioLayout.visibility = View.VISIBLE
                    binding.audioRecyclerView.apply {
                         setHasFixedSize(true)
                         layoutManager = LinearLayoutManager(context)
                         adapter = DocumentsAdapter(audios, documentClickListener)
                    }
                } else {
                   binding.audioLayout.visibility = View.GONE
                }
            }

             // Setup Training Videos
            trainingModule?.trainingVideos.let { videos ->
                
                if (!videos.isNullOrEmpty()) {
                    binding.videosLayout.visibility = View.VISIBLE
                    binding.videosRecyclerView.apply {
                         setHasFixedSize(true)
                         layoutManager = LinearLayoutManager(context)
                         adapter = CallCategoryAdapter(videos, videoClickListener)
                    }
                } else {
                    binding.videosLayout.visibility = View.GONE
                }
            }
        }

        // Opens the quiz screen with the TeleProject carried by the event.
        viewModel.projectEvents.observe(activity, EventObserver<TeleProject> {
            startActivity(
                TringQuizActivity.createIntent(
                    this@ProjectDocumentsActivity,
                    it
                )
            )
        })

        viewModel.noAccessEvents.observe(activity, EventObserver<Unit> { showMockTestSheet() })

        // The sheet is dismissed on every application event, but the mock test screen opens only
        // when mockFormData is non-empty; otherwise the event just closes the sheet.
        viewModel.applicationEvents.observe(activity, EventObserver<TeleApplication> { application ->
            mockTestSheet?.dismiss()
            if (!application.mockFormData.isNullOrEmpty()) {
                val intent = TringMockTestActivity.createIntent(this@ProjectDocumentsActivity, application)
                mockTestLauncher.launch(intent)
            }
        })
    }


    private val documentClickListener = object : DocumentsAdapter.DocumentClickListener {
        override fun onDocumentClick(docs: Docs?) {
            // A null Docs is ignored, and a missing title falls back to "Document" as the title
            // passed to the web view screen.
            docs?.let {
                // Open WebViewActivity with the URL and title
                startActivity(
                    com.alravan.frapp.ui.staticPages.WebViewActivity.createIntent(
                        this@ProjectDocumentsActivity,
                        it.url,
                        it.title ?: "Document"
                    )
                )
            }
        }
    }

    private val videoClickListener = object : CallCategoryAdapter.VideoClickListener {
        override fun onVideoClick(video: TrainingVideo?) {
            // Null and empty URLs are skipped, so the !! below only runs on a video whose url was
            // just checked.
            if (!video?.url.isNullOrEmpty()) {
                val intent = com.alravan.frapp.ui.youtube.YoutubeActivity.createIntent(
                    this@ProjectDocumentsActivity,
                    video!!.url as String,
                    false
                )
                youtubeLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Only an OK result with data counts. The returned "url"
     * extra is added once, so reporting the same video twice leaves the count unchanged.
     */
    val youtubeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val url = result.data?.getStringExtra("url")
            if (!url.isNullOrEmpty() && !watchedVideoUrls.contains(url)) {
                watchedVideoUrls.add(url)
            }
            // The unlock threshold counts the training module's shown videos; with no shown
            // videos the threshold is 0 and any result enables the button.
            if (watchedVideoUrls.size >= (viewModel.trainingModule.value?.trainingVideos?.size ?: 0)) {
                binding.startButton.isEnabled = true
            }
        }
    }

    /**
     * Receives the mock test screen's result, launched from the application event observer. Only
     * RESULT_OK with data shows the review dialog.
     */
    private val mockTestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            UiUtils.showDialog(
                this@ProjectDocumentsActivity,
                R.drawable.ic_neutral_two,
                "You completed the audio test",
                "Your performance is under review",
                "Okay",
                object : DialogActionListener {
                    override fun onConfirm() {
                        // The application is read from the result only when the dialog is
                        // confirmed. API 33 and above use the typed getParcelableExtra, and older
                        // versions use the deprecated form.
                        val teleApplication = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Parcels.unwrap<TeleApplication>(result.data?.getParcelableExtra(
                                "teleApplication",
                                Parcelable::class.java
                            ))
                        } else {
                            @Suppress("DEPRECATION")
                            Parcels.unwrap<TeleApplication>(result.data?.getParcelableExtra<Parcelable>("teleApplication"))
                        }
                        
                        val intent = com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity.createIntent(
                            this@ProjectDocumentsActivity, teleApplication
                        )
                        // With CLEAR_TOP, if a ProjectDetailsActivity is already in the task, the
                        // activities above it, this one included, are finished before the details
                        // screen is shown.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            )
        }
    }

    override fun setupViews() {
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        // Retrieve trainingModule from intent and set to viewModel
        viewModel.trainingModule.value =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                Parcels.unwrap(intent.getParcelableExtra("trainingModule", Parcelable::class.java))
            } else {
                @Suppress("DEPRECATION")
                Parcels.unwrap(intent.getParcelableExtra<Parcelable>("trainingModule"))
            }
        // Falls back to "Training" when the module or its title is null, so the toolbar always
        // gets a title.
        val moduleTitle = viewModel.trainingModule.value?.moduleTitle ?: "Training"
        UiUtils.setUpBasicToolbar(
            this,
            binding.toolbar,
            R.color.primary_green,
            moduleTitle,
            R.color.pure_white,
            true,
            false
        ) {}

        // The wrapped object is unwrapped as Any and sorted by type below. Any other type leaves
        // both application and project unset.
        val parcelable: Any? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap<Any>(intent.getParcelableExtra("object", Parcelable::class.java))
        } else {
            @Suppress("DEPRECATION")
            Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>("object"))
        }

        when (parcelable) {
            is TeleApplication -> {
                viewModel.application.value = parcelable
                // Setting application first triggers its observer, which reads project only on
                // click, so setting project afterwards still takes effect.
                viewModel.project.value = parcelable.teleproject
            }
            is TeleProject -> {
                // With only a project, the button's label, background and listener are set here
                // directly, and this video gate has no quizAttempts bypass.
                viewModel.project.value = parcelable
                // Configure Start Quiz button
                binding.startButton.text = "Start Quiz"
                binding.startButton.background = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_green_gradient)
                binding.bottomLayout.visibility = android.view.View.VISIBLE
                binding.startButton.setOnClickListener {
                    if (watchedVideoUrls.size >= (viewModel.trainingModule.value?.trainingVideos?.size ?: 0)) {
                        viewModel.navigateByStatus()
                    } else {
                        UiUtils.showToast(this, "Please watch all videos to attempt quiz")
                    }
                }
            }
        }

        // This runs after the status-driven visibility above, so a docs-only launch hides the
        // bottom layout whatever the status showed; the application observer hides it again
        // if it emits later.
        val isOnlyDocs = intent.getBooleanExtra("isOnlyDocs", false)
        if (isOnlyDocs) {
            // Hide the Start Quiz button for docs-only view
            UiUtils.hide(binding.bottomLayout)
        }
        // Called last, once the application or project and the module are set in the view model.
        viewModel.loadQuizAttempts()
    }
}
