/*
 * Shows the answers gathered during a scripted call as an editable form, lets the agent correct
 * them and play the call recording, then submits them and opens the next screen. setupViews reads
 * the application, task, navigation source and script config from the launching intent into the
 * view model and asks it for the task and script nodes. The observed node list is flattened into
 * questions, paired with stored responses and rendered as cards; every edit writes back into the
 * shared questionAnswers list by question id. On confirm the answers are checked, written into the
 * config's responses and submitted, and the view model's result chooses the next activity. Audio
 * is driven by action intents sent to AudioPlayerService, whose LiveData is reflected back onto
 * the player controls.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import org.parceler.Parcels
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.audioplayer.AudioPlayerListener
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.containsValue
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.hide
import com.alravan.frapp.invisible
import com.alravan.frapp.models.FormQuestion
import com.alravan.frapp.models.FormQuestionWithAnswer
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.putParcelableExtra
import com.alravan.frapp.setSliderValue
import com.alravan.frapp.setSliderValueTo
import com.alravan.frapp.setupToolbar
import com.alravan.frapp.show
import com.alravan.frapp.showActionDialog
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.call.CallActivity
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import com.alravan.frapp.ui.interactiveScript.startCall.KeyValueAdapter
import com.alravan.frapp.ui.interactiveScript.SearchOptionsBottomSheetFragment
import com.alravan.frapp.ui.predictiveDialer.PredictiveDialerWebViewActivity
import com.alravan.frapp.ui.reconcile.ReconcileActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import databinding.DataConfirmBinding
import dialog.LoadingDialog
import com.alravan.frapp.ui.home.setImageResId
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs
import com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotListener
import com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsBottomSheetFragment
import app.view.EventObserver
import com.alravan.frapp.utils.formatDuration
import utils.toDateObj
import com.alravan.frapp.utils.formatDayMonthYear
import com.alravan.frapp.utils.formatUtcIso8601
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.BaseViewBindingActivity

/**
 * Screen bound to DataConfirmBinding; it overrides the setupViews and observeViewModel hooks of
 * BaseViewBindingActivity and keeps the form state in its own fields.
 */
class DataConfirmActivity :
    BaseViewBindingActivity<DataConfirmBinding>(R.layout.activity_data_confirm) {

    /**
     * Holds the application, task, navigation source and script config read from the intent, and
     * exposes the one-shot events observed in observeViewModel.
     */
    private val viewModel: DataConfirmViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Flattened questions with their current answers, null until setScriptNodes builds it. Each
     * edit handler finds its entry by id and changes answer in place, and submitAnswers reads the
     * same list, so the rendered fields and this list must share ids.
     */
    private var questionAnswers: List<FormQuestionWithAnswer>? = null
    /**
     * Set by openOptionsSheet, together with the two fields below, because the chosen option comes
     * back through the fragment result listener without saying which field it belongs to. Each
     * opening overwrites them, so the most recently opened select field receives the result.
     */
    private var activeQuestionId: String? = null
    private var activeTextView: TextView? = null
    private var activeIcon: AppCompatImageView? = null

    /**
     * Mirrors the service's playing state through showPlayIcon, showPauseIcon and stopAudio;
     * onPlayPauseClicked uses it to choose between pause and play.
     */
    private var playing = false
    /**
     * Shared by showFutureDatePicker, showFutureTimePicker and showTimeSlots: the date step writes
     * year, month and day here, and the time step later adds hour and minute to the same instance,
     * so the date must be picked first. Fields a step does not set keep their earlier values.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Runs on the main thread; used only to post timeoutRunnable and remove it again.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Alias for the activity, used inside apply and run blocks where this refers to the view being
     * built.
     */
    private val self: DataConfirmActivity = this

    override fun setupViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary_green)
        val sdkInt = Build.VERSION.SDK_INT
        // On API 33 and above the typed getParcelableExtra overload is used, below it the older
        // one. Application and task were wrapped with Parceler in createIntent and are unwrapped
        // here; the extra keys must match the ones written there.
        viewModel.application.value = if (sdkInt >= 33) Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        else Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        viewModel.task.value = if (sdkInt >= 33) Parcels.unwrap(intent.getParcelableExtra("teleTask", Parcelable::class.java))
        else Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleTask"))
        // Navigation source and script config were stored as plain Parcelables, so they are read
        // without unwrapping.
        viewModel.navigation.value = if (sdkInt >= 33) intent.getParcelableExtra("navigationSource", NavigationSource::class.java)
        else intent.getParcelableExtra<NavigationSource>("navigationSource")
        viewModel.scriptConfig.value = if (sdkInt >= 33) intent.getParcelableExtra("scriptConfig", ScriptConfig::class.java)
        else intent.getParcelableExtra<ScriptConfig>("scriptConfig")
        // The URL arrives through loginUrlLive, whose observer opens
        // PredictiveDialerWebViewActivity.
        viewModel.fetchLoginUrl()
        setupToolbar(
            binding.toolbar, R.color.primary_green,
            "Information collected",
            R.color.pure_white, true, false
        ) {}

        // Results posted to the fragment manager under the "fragmentResult" key are routed to
        // onFragmentResult; the listener is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "fragmentResult",
            this
        ) { _, bundle -> onFragmentResult(bundle) }

        binding.player.playPauseButton.setOnClickListener { _ -> onPlayPauseClicked() }
        // The slider also changes when updatePlayerProgress moves it in code, so onSeekChanged
        // forwards only changes made by the user.
        binding.player.playerSeekSlider.addOnChangeListener { _, value, fromUser ->
            onSeekChanged(
                value,
                fromUser
            )
        }
        binding.confirmButton.setOnClickListener { _ -> onConfirmClicked() }
        // The script nodes arrive through the scriptNodes observer, which builds and renders the
        // form.
        viewModel.fetchTask()
        viewModel.loadScriptNodes()
    }

    /**
     * Only a "selected_option" string is handled; a bundle without it changes nothing.
     */
    private fun onFragmentResult(bundle: Bundle) {
        bundle.getString("selected_option")?.let { selected ->
            setActiveAnswer(selected)
        }
    }

    /**
     * Writes the chosen option into the field opened last, shows its close icon and removes the
     * drop arrow that clearSelect may have added. The answer is then stored on the matching
     * questionAnswers entry and the companion "Other" card is updated; with no active question id
     * only the field changes.
     */
    private fun setActiveAnswer(selected: String) {
        activeTextView?.text = selected
        activeIcon?.show()
        activeTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        val qId = activeQuestionId ?: return
        val question = questionAnswers?.firstOrNull { it.id == qId }
        question?.answer = selected
        updateOtherField(question)
    }

    override fun observeViewModel() {
        // The loading dialog is created once, on the first event, as non-cancelable, and is then
        // shown or dismissed for each event.
        viewModel.loadingState.observe(self, EventObserver { loading ->
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(self, getString(R.string.loading))
                loadingDialog?.setCancelable(false)
            }
            if(loading){
                loadingDialog?.show()
            }else{
                loadingDialog?.dismiss()
            }
        })

        viewModel.scriptNodes.observe(self) { setScriptNodes(it) }

        // After a submit event the confirm button is shown again and applicationId is set: when
        // the screen came from reconcile it takes the "teleTaskHistoryId" extra, otherwise the
        // task's lastcall.
        viewModel.submitStateLive.observe(self, EventObserver {
            binding.confirmButton.show()
            viewModel.applicationId.value = if(viewModel.navigation.value == NavigationSource.FROM_RECONCILE) intent.getStringExtra("teleTaskHistoryId") else viewModel.task.value?.lastcall
        })

        viewModel.errorMessage.observe(self, EventObserver { message ->
            showToast(message)
        })

        viewModel.loginUrlLive.observe(self, EventObserver { loginUrl ->
            val intent = PredictiveDialerWebViewActivity.createIntent(
                self,
                viewModel.application.value,
                viewModel.task.value,
                loginUrl,
                viewModel.application.value?.teleproject?.title
            )
            // CLEAR_TOP with SINGLE_TOP reuses an existing web view activity on the back stack and
            // removes the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        })

        // ProjectDetailsActivity is started with NEW_TASK and CLEAR_TOP as the first of two
        // intents, so it sits below the next screen and back returns to it. For a "predictive"
        // dialer, a scheduled callback source opens CallActivity and any other source fetches the
        // login URL, which leads to the web view.
        viewModel.applicationResult.observe(self, EventObserver { application ->
            val intent = ProjectDetailsActivity.createIntent(self, application)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (viewModel.application.value?.teleproject?.dialer == "predictive") {
                if (viewModel.navigation.value == NavigationSource.FROM_SCHEDULED_CALL_BACK) {
                    startActivities(
                        arrayOf(intent, CallActivity.newIntent(self, application, "Scheduled Calls"))
                    )
                } else {
                    viewModel.fetchLoginUrl()
                }
            } else {
                // For other dialers the navigation source picks the next screen: the three call
                // lists open CallActivity with their own title, reconcile opens ReconcileActivity,
                // and any other or null source opens CallDetailsActivity.
                val nextIntent = when (viewModel.navigation.value) {
                    NavigationSource.FROM_SCHEDULED_CALL_BACK -> CallActivity.newIntent(self, application, "Scheduled Calls")
                    NavigationSource.FROM_OPEN_CALLS -> CallActivity.newIntent(self, application, "Open Calls")
                    NavigationSource.FROM_FOLLOW_UP -> CallActivity.newIntent(self, application, "Follow up")
                    NavigationSource.FROM_RECONCILE -> ReconcileActivity.createIntent(self, application)
                    else -> CallDetailsActivity.createIntent(self, application)
                }
                startActivities(arrayOf(intent, nextIntent))
            }
        })

        // The dialog's button is handled by DataConfirmDialogListener, which receives the same
        // model.
        viewModel.dialog.observe(self, EventObserver { model ->
            showActionDialog(model.imageId, model.title, model.subtitle, model.button, DataConfirmDialogListener(self, model))
        })

        // A true event starts the looping animation, blocks confirm clicks and schedules
        // timeoutRunnable for 12 s; the isAnimating check keeps repeated true events from
        // scheduling it again. A false event hides the animation, removes the pending runnable and
        // restores the label, so if it comes after 5 s the slow-loading text never appears.
        viewModel.buttonStateLive.observe(self, EventObserver { updating ->
            if (updating) {
                if (!binding.animationIcon.isAnimating) {
                    binding.animationIcon.show()
                    binding.animationIcon.setAnimation(R.raw.three_dot_loading)
                    binding.animationIcon.playAnimation()
                    // A repeat count of -1 keeps the animation repeating until it is hidden.
                    binding.animationIcon.repeatCount = -1
                    binding.statusText.text = "Updating Call Details"
                    binding.confirmButton.isClickable = false
                    handler.postDelayed(timeoutRunnable, 12000L)
                }
            } else {
                try {
                    binding.animationIcon.hide()
                    handler.removeCallbacks(timeoutRunnable)
                    binding.animationIcon.clearAnimation()
                    binding.statusText.text = "Confirm"
                    binding.confirmButton.isClickable = true
                } catch (e: Exception) {
                }
            }
        })

        // Toggles between the player and the loading indicator depending on whether a URL is
        // present.
        viewModel.recordingUrlLive.observe(self, EventObserver { url ->
            updateRecordingUrl(url)
        })

        // Starting the poll stops any audio that is playing.
        viewModel.pollStartedLive.observe(self, EventObserver {
            startAudioService("action_stop_audio", null, 1L)
        })

        // The service exposes its state as LiveData on its companion object, so the activity
        // observes it directly and the icons follow the real playback state.
        AudioPlayerService.playingStateLiveData.observe(self, EventObserver { isPlaying ->
            if (isPlaying) showPauseIcon() else showPlayIcon()
        })

        AudioPlayerService.bufferingStateLiveData.observe(self, EventObserver { buffering ->
            showAudioLoading(buffering)
        })

        // The pair holds current position and total length in milliseconds; it is observed without
        // EventObserver so every progress update is applied.
        AudioPlayerService.progressLiveData.observe(self) { progress ->
            updatePlayerProgress(progress.first, progress.second)
        }

        // On a playback error the controls are reset through stopAudio before the error dialog is
        // shown.
        AudioPlayerService.errorLiveData.observe(self, EventObserver { _ ->
            stopAudio()
            val model = GenericUIModel(
                title = "Audio error",
                subtitle = "Unable to play audio. Kindly contact support.",
                titleColor = R.color.pure_white,
                subtitleColor = R.color.pure_white
            )
            showGenericDialog(self, model.imageId, model.title, model.subtitle, model.button)
        })
    }

    /**
     * Flattens each node's data.form into one ordered list and gives each question the id "<node
     * id>-<index>", so the second question of node "n1" becomes "n1-1". A null list, or nodes with
     * no form questions, leave the current form as it is.
     */
    private fun setScriptNodes(nodeList: List<ScriptNode>?) {
        if (nodeList != null) {
            val questions = mutableListOf<FormQuestion>()

            for (q in nodeList) {
                val form = q.data?.form
                form?.forEachIndexed { index, formQuestion ->
                    formQuestion.id = "${q.id}-$index"
                    questions.add(formQuestion)

                    // Select questions get a companion free-text field for an "Other" answer
                    if (formQuestion.inputType == "singleselect" || formQuestion.inputType == "multiselect") {
                        // The companion is added directly after its parent, so its card is
                        // rendered just below the parent's input; for "n1-1" it gets the id
                        // "n1-1-Other".
                        questions.add(
                            FormQuestion(
                                id = "${q.id}-$index-Other",
                                label = "",
                                inputType = "text",
                                validation = "",
                                options = null,
                                answerForPractice = null,
                                isOther = true
                            )
                        )
                    }
                }
            }

            // A form is built and rendered only when at least one question was found.
            if (questions.isNotEmpty()) {
                questionAnswers = buildAnswers(questions)
                renderQuestions()
            }
        }
    }

    /**
     * Pairs each question with the stored response that has the same id in scriptConfig.responses.
     * A normal question is kept only when its stored answer is non-empty and not the "Select"
     * placeholder; "Other" companions are always kept, with "" when nothing is stored. For
     * example, a question stored as "Select" is left out and is not rendered.
     */
    private fun buildAnswers(questions: List<FormQuestion>?): List<FormQuestionWithAnswer> {
        val questionsWithAnswer = mutableListOf<FormQuestionWithAnswer>()
        val answers = viewModel.scriptConfig.value?.responses

        questions?.forEach { question ->
            val answer = answers?.find { it.id == question.id }
            if ((!question.isOther && !answer?.answer.isNullOrEmpty() && answer?.answer != "Select") || question.isOther) {
                questionsWithAnswer.add(
                    FormQuestionWithAnswer(
                        question.id,
                        question,
                        answer?.answer ?: ""
                    )
                )
            }
        }
        return questionsWithAnswer
    }

    /**
     * For each entry, adds a title text view (except for "Other" companions) and then an input
     * chosen by inputType. Every input card gets id = its index in questionAnswers and tag = the
     * question id: submitAnswers finds cards by index to mark failed validation, and
     * updateOtherField finds companion cards by tag.
     */
    private fun renderQuestions() {
        val rootBinding = binding
        val questions = questionAnswers ?: return
        if (questions.isEmpty()) return

        questions.forEachIndexed { i, questionAnswer ->
            val initTextSize = 16f
            // 24 dp and 16 dp converted to pixels for the current screen density; the smaller
            // value is also used as field padding.
            val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
            val verticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

            val layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(horizontalMargin, horizontalMargin, horizontalMargin, 0)
            }

            val titleText = SpannableStringBuilder().apply {
                append("${questionAnswer.formQuestion.label} ")
                if (questionAnswer.formQuestion.isOptional) {
                    // "(Optional)" is ten characters long, so the spans from 0 to 10 cover all of
                    // it: grey, italic and 16 dp.
                    val optionalSpan = SpannableString("(Optional)").apply {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.dark_grey)),
                            0, 10, 0
                        )
                        // Passing true makes AbsoluteSizeSpan read the size as dp.
                        setSpan(AbsoluteSizeSpan(initTextSize.toInt(), true), 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(StyleSpan(Typeface.ITALIC), 0, 10, 0)
                    }
                    append(optionalSpan)
                }
            }

            AppCompatTextView(this).apply {
                setText(titleText, TextView.BufferType.SPANNABLE)
                TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                textSize = 18f
                this.layoutParams = layoutParams
                setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
                // Companion cards carry no title, so they look like part of the parent question.
                if (!questionAnswer.formQuestion.isOther) rootBinding.answersContainer.addView(this)
            }

            when (questionAnswer.formQuestion.inputType) {
                "singleselect" -> {
                    // Options with null text become empty strings so the list keeps one entry per
                    // option.
                    val options = questionAnswer.formQuestion.options?.map { it.optionText ?: "" } ?: emptyList()
                    // A select question with no local options and no remote options URL gets no
                    // input; return@forEachIndexed moves on to the next question, leaving only its
                    // title.
                    if (options.isEmpty() && questionAnswer.formQuestion.remoteOptionsUrl.isNullOrEmpty()) return@forEachIndexed

                    val materialCardView = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        setMargins(horizontalMargin, horizontalMargin / 2, horizontalMargin, 0)
                    }.run {
                        MaterialCardView(self).apply {
                            this.layoutParams = this@run
                            cardElevation = 0f
                            radius = horizontalMargin / 2f
                            id = i
                            tag = questionAnswer.id
                            setCardBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        }
                    }

                    // Not focusable, so tapping opens the options sheet instead of the keyboard.
                    val appCompatEditText = AppCompatEditText(self).apply {
                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                        textSize = initTextSize
                        setBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        setPadding(verticalMargin)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setTextCursorDrawable(R.drawable.cursor_drawable)
                        }
                        setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
                        isFocusable = false
                        hint = "Select"
                        setHintTextColor(ContextCompat.getColor(self, R.color.dark_grey))
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    val frameLayout = FrameLayout(this)
                    // Width of 12 + 16 + 16 dp, that is 44 dp at the end of the field, as the
                    // touch area for the clear icon.
                    val drawableLayoutParams = FrameLayout.LayoutParams(
                        horizontalMargin / 2 + verticalMargin + verticalMargin,
                        MATCH_PARENT
                    )

                    val appCompatImageView = AppCompatImageView(this).apply {
                        // Gravity is set on the params before they are assigned below, placing the
                        // icon centred at the right end of the FrameLayout.
                        drawableLayoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                        setPadding(verticalMargin, 0, verticalMargin, 0)
                        setImageResId(R.drawable.ic_close)
                        this.layoutParams = drawableLayoutParams
                        visibility = View.VISIBLE
                        setColorFilter(
                            ContextCompat.getColor(this@DataConfirmActivity, R.color.primary_grey),
                            PorterDuff.Mode.SRC_IN
                        )
                        setOnClickListener { clearSelect(appCompatEditText, questionAnswer, it) }
                    }

                    // The click passes the field and its close icon so setActiveAnswer can update
                    // both when an option is picked.
                    appCompatEditText.setOnClickListener { openOptionsSheet(questionAnswer.formQuestion, i, questionAnswer.id, appCompatEditText, appCompatImageView) }

                    frameLayout.addView(appCompatEditText)
                    frameLayout.addView(appCompatImageView)
                    materialCardView.addView(frameLayout)
                    rootBinding.answersContainer.addView(materialCardView)

                    // The companion card comes later in the list and has not been added yet, so
                    // updateOtherField here only resets the stored companion answer when the
                    // parent is not "Other"; the card's visibility is decided when the text branch
                    // renders it.
                    appCompatEditText.setText(questionAnswer.answer)
                    updateOtherField(questionAnswer)
                }

                "date-time" -> {
                        // "date-time" fields open a future date picker followed by a time step;
                        // see showFutureDatePicker.
                        renderDateField(
                            questionAnswer,
                            i,
                            horizontalMargin,
                            verticalMargin,
                            "Select date and time",
                            R.drawable.ic_date_of_birth,
                            rootBinding
                        ) { textField, closeIcon -> showDateFieldPicker(questionAnswer, textField, closeIcon) }
                }

                "date" -> {
                        // "date" fields open a plain date picker that also allows past dates.
                        renderDateField(
                            questionAnswer,
                            i,
                            horizontalMargin,
                            verticalMargin,
                            "Select date",
                            R.drawable.ic_date_of_birth,
                            rootBinding
                        ) { textField, closeIcon -> showDatePicker(questionAnswer.id!!, textField, closeIcon) }
                }

                "text" -> {
                    val materialCardView = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        setMargins(horizontalMargin, horizontalMargin / 2, horizontalMargin, 0)
                    }.run {
                        MaterialCardView(self).apply {
                            this.layoutParams = this@run
                            cardElevation = 0f
                            radius = horizontalMargin / 2f
                            id = i
                            tag = questionAnswer.id
                            setCardBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        }
                    }

                    val editText: EditText = AppCompatEditText(self).apply {
                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                        textSize = initTextSize
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        setBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        setPadding(verticalMargin)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setTextCursorDrawable(R.drawable.green_cursor_drawable)
                        }
                        setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
                        hint = if (questionAnswer.formQuestion.isOther) "Type additional details here" else "Enter your text"
                        setHintTextColor(ContextCompat.getColor(self, R.color.dark_grey))
                    }

                    materialCardView.addView(editText)
                    rootBinding.answersContainer.addView(materialCardView)

                    // Android calls onTextChanged before afterTextChanged, so the trimmed text is
                    // already stored on the shared entry, which is the same object as
                    // questionAnswer, when validateAnswer reads it.
                    editText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            validateAnswer(questionAnswer, materialCardView)
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            questionAnswers?.firstOrNull { it.id == questionAnswer.id }?.answer = s.toString().trim()
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    })
                    // The watcher is attached first, so setting the stored answer here rewrites it
                    // trimmed and validates it at once.
                    editText.setText(questionAnswer.answer)

                    // For "n1-1-Other" the parent id is "n1-1"; the card is visible only while
                    // that parent's answer contains "Other" or "Others".
                    if (questionAnswer.formQuestion.isOther) {
                        // An "Other" field is only visible while its parent question has "Other" selected
                        val parentQuestionId = questionAnswer.id?.replace("-Other", "")?.trim()
                        val parentAnswer = questionAnswers?.firstOrNull { it.id == parentQuestionId }
                        if (isOtherOption(parentAnswer?.answer)) {
                            materialCardView.show()
                        } else {
                            materialCardView.hide()
                        }
                    } else {
                        materialCardView.show()
                    }
                }

                "time" -> {
                    val materialCardView = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        setMargins(horizontalMargin, horizontalMargin / 2, horizontalMargin, 0)
                    }.run {
                        MaterialCardView(self).apply {
                            this.layoutParams = this@run
                            cardElevation = 0f
                            radius = horizontalMargin / 2f
                            id = i
                            tag = questionAnswer.id
                            setCardBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        }
                    }

                    val appCompatEditText = AppCompatEditText(self).apply {
                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                        textSize = initTextSize
                        setBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                        setPadding(verticalMargin)
                        // Gap between the clock icon and the text, 8 dp.
                        compoundDrawablePadding = verticalMargin / 2
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setTextCursorDrawable(R.drawable.cursor_drawable)
                        }
                        setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
                        isFocusable = false
                        hint = "Select time"
                        setHintTextColor(ContextCompat.getColor(self, R.color.dark_grey))
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_lilac, 0, 0, 0)
                        // Tints the left compound drawable, the clock icon, to the text colour.
                        compoundDrawables[0]?.setTint(ContextCompat.getColor(self,R.color.primary_grey))
                    }

                    val frameLayout = FrameLayout(self)
                    val drawableLayoutParams = FrameLayout.LayoutParams(
                        horizontalMargin / 2 + verticalMargin + verticalMargin,
                        MATCH_PARENT
                    )

                    val appCompatImageView = AppCompatImageView(self).apply {
                        drawableLayoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                        setPadding(verticalMargin, 0, verticalMargin, 0)
                        setImageResId(R.drawable.ic_close)
                        setColorFilter(ContextCompat.getColor(self, R.color.primary_grey), PorterDuff.Mode.SRC_IN)
                        this.layoutParams = drawableLayoutParams
                        visibility = View.VISIBLE
                        // Clearing empties the field, sets the stored answer to null and hides the
                        // icon.
                        setOnClickListener { clearDateTime(appCompatEditText, questionAnswer, it) }
                    }

                    frameLayout.addView(appCompatEditText)
                    frameLayout.addView(appCompatImageView)
                    materialCardView.addView(frameLayout)
                    rootBinding.answersContainer.addView(materialCardView)

                    // Time fields use the plain time picker, which accepts any time of day.
                    appCompatEditText.setOnClickListener { _ -> onTimeFieldClicked(questionAnswer, appCompatEditText, appCompatImageView) }

                    appCompatEditText.setText(questionAnswer.answer)
                }

                "multiselect" -> {
                    val cardLayoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        setMargins(horizontalMargin, horizontalMargin / 2, horizontalMargin, 0)
                    }

                    // A multiselect with no options renders nothing beyond its title.
                    if (!questionAnswer.formQuestion.options.isNullOrEmpty()) {
                        // One card per option, each with a checkbox whose id is the option's
                        // index; every card shares the question's index id and tag.
                        questionAnswer.formQuestion.options.forEachIndexed { j, option ->
                            val optionCard = MaterialCardView(self).apply {
                                this.layoutParams = cardLayoutParams
                                cardElevation = 0f
                                radius = horizontalMargin / 2f
                                id = i
                                tag = questionAnswer.id
                                setCardBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
                            }

                            MaterialCheckBox(self).apply {
                                id = j
                                text = option.optionText
                                typeface = ResourcesCompat.getFont(self, R.font.nunito_sans_bold)
                                textSize = initTextSize
                                this.layoutParams = LinearLayout.LayoutParams(
                                    MATCH_PARENT,
                                    WRAP_CONTENT
                                ).apply {
                                    setMargins(verticalMargin / 2, 0, verticalMargin / 2, 0)
                                }
                                setPadding(verticalMargin / 2, 0, verticalMargin / 2, 0)
                                setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
                                CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ContextCompat.getColor(self,R.color.primary_green)))
                            }.also {
                                optionCard.addView(it)
                                rootBinding.answersContainer.addView(optionCard)

                                // The listener is attached before the initial check state is set,
                                // so restoring a checked box passes through onOptionToggled.
                                it.setOnCheckedChangeListener { button, checked ->
                                    onOptionToggled(questionAnswer, button, checked)
                                }

                                // A box is checked when the stored answer, split on ";", holds an
                                // entry equal to its text. Checking it fires onOptionToggled,
                                // which leaves the answer unchanged because the text is already
                                // present.
                                it.isChecked = questionAnswer.answer?.split(";")?.any { s -> s.trim() == it.text.toString().trim() } == true
                            }
                        }
                        // As with single select, the companion card is not yet in the layout here,
                        // so only the stored companion answer can be reset.
                        updateOtherField(questionAnswer)
                    }
                }
            }
        }
    }

    /**
     * Shared builder for "date" and "date-time" fields: the caller supplies the hint, left icon
     * and click action, and the action gets the text field and close icon so the picker can fill
     * the value and show the icon.
     */
    private fun renderDateField(
        questionAnswer: FormQuestionWithAnswer,
        i: Int,
        horizontalMargin: Int,
        verticalMargin: Int,
        hint: String,
        icon: Int,
        rootBinding: DataConfirmBinding,
        onFieldClick: (AppCompatEditText, AppCompatImageView) -> Unit,
    ) {
        // Same 44 dp touch area for the clear icon as the other picker fields.
        val drawableLayoutParams = FrameLayout.LayoutParams(
            horizontalMargin / 2 + verticalMargin + verticalMargin,
            MATCH_PARENT
        )

        val materialCardView = LinearLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            setMargins(horizontalMargin, horizontalMargin / 2, horizontalMargin, 0)
        }.run {
            MaterialCardView(self).apply {
                layoutParams = this@run
                cardElevation = 0f
                radius = horizontalMargin / 2f
                id = i
                tag = questionAnswer.id
                setCardBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
            }
        }

        val appCompatEditText = AppCompatEditText(self).apply {
            TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
            textSize = 16f
            setBackgroundColor(ContextCompat.getColor(self, R.color.background_grey))
            setPadding(verticalMargin)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setTextCursorDrawable(R.drawable.cursor_drawable)
            }
            setTextColor(ContextCompat.getColor(self, R.color.primary_grey))
            isFocusable = false
            this.hint = hint
            setHintTextColor(ContextCompat.getColor(self, R.color.dark_grey))
            // The icon goes on the left; its drawable at index 0 is then tinted to the text
            // colour.
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            compoundDrawables[0]?.setTint(ContextCompat.getColor(self,R.color.primary_grey))
            compoundDrawablePadding = verticalMargin / 2
        }

        val frameLayout = FrameLayout(self)

        val appCompatImageView = AppCompatImageView(self).apply {
            drawableLayoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            setPadding(verticalMargin, 0, verticalMargin, 0)
            setImageResId(R.drawable.ic_close)
            setColorFilter(ContextCompat.getColor(self, R.color.primary_grey), PorterDuff.Mode.SRC_IN)
            layoutParams = drawableLayoutParams
            visibility = View.VISIBLE
            setOnClickListener { clearDate(appCompatEditText, questionAnswer, it) }
        }

        frameLayout.addView(appCompatEditText)
        frameLayout.addView(appCompatImageView)
        materialCardView.addView(frameLayout)
        rootBinding.answersContainer.addView(materialCardView)

        appCompatEditText.setOnClickListener { onFieldClick(appCompatEditText, appCompatImageView) }

        // Shows the stored answer, or the hint when it is empty.
        appCompatEditText.setText(questionAnswer.answer)
    }

    /**
     * Empties the field, sets the stored answer to null, hides the close icon and shows a drop
     * arrow so the field looks unselected again.
     */
    private fun clearSelect(textField: AppCompatEditText, questionAnswer: FormQuestionWithAnswer, view: View) {
        textField.setText("")
        questionAnswers?.firstOrNull { it.id == questionAnswer.id }?.answer = null
        view.visibility = View.GONE
        textField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_arrow_new, 0)
    }

    /**
     * The id is set for every entry by setScriptNodes, which the non-null assertion relies on.
     */
    private fun onTimeFieldClicked(
        questionAnswer: FormQuestionWithAnswer,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        showTimePicker(questionAnswer.id!!, textField, closeIcon)
    }

    /**
     * Empties a time field, sets its stored answer to null and hides its close icon.
     */
    private fun clearDateTime(
        textField: AppCompatEditText,
        questionAnswer: FormQuestionWithAnswer,
        view: View,
    ) {
        textField.setText("")
        questionAnswers?.firstOrNull { it.id == questionAnswer.id }?.answer = null
        view.visibility = View.GONE
    }

    /**
     * Opens the future-only date picker, which then asks for a time or a time slot depending on
     * the question's laterWhen flag.
     */
    private fun showDateFieldPicker(
        questionAnswer: FormQuestionWithAnswer,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        showFutureDatePicker(questionAnswer.id!!,questionAnswer.formQuestion, textField, closeIcon)
    }

    /**
     * Same reset as clearDateTime, used for date and date-time fields.
     */
    private fun clearDate(
        textField: AppCompatEditText,
        questionAnswer: FormQuestionWithAnswer,
        view: View,
    ) {
        textField.setText("")
        questionAnswers?.firstOrNull { it.id == questionAnswer.id }?.answer = null
        view.visibility = View.GONE
    }

    /**
     * Keeps a multiselect answer in sync with one checkbox; question is the shared entry with the
     * same id.
     */
    private fun onOptionToggled(
        questionAnswer: FormQuestionWithAnswer,
        button: CompoundButton,
        checked: Boolean,
    ) {
        val question = questionAnswers?.firstOrNull { it.id == questionAnswer.id }
        val buttonText = button.text.toString().trim()
        // A multiselect answer is a list with ";" after each option, for example "Red;Blue;".
        // Adding appends "<text>;". Removing drops every entry equal to "<text>" from the
        // list.
        val existing = question?.answer ?: ""

        if (checked) {
            // Appended only when no entry of the list equals the text.
            if (existing.split(";").none { it.trim() == buttonText }) {
                question?.answer = "$existing$buttonText;"
                // Checking "Other" or "Others" shows the companion text card.
                if (isOtherOption(buttonText)) updateOtherField(questionAnswer)
            }
        } else {
            // The substring check only decides whether to rebuild; the rebuild keeps exact
            // entries. For "Red;Blue;" unchecking "Blue" splits into "Red", "Blue" and "", keeps
            // "Red" and gives "Red;".
            if (existing.contains(buttonText)) {
                question?.answer = existing.split(";").filter { it.isNotEmpty() && it.trim() != buttonText }.joinToString("") { "$it;" }
                // Unchecking "Other" hides the companion card and clears its stored text.
                if (isOtherOption(buttonText)) updateOtherField(questionAnswer)
            }
        }
    }

    /**
     * Pauses when the icon shows playback, otherwise starts playing the URL held by the latest
     * recordingUrlLive event.
     */
    private fun onPlayPauseClicked() {
        if (playing) {
            audioListener.onPause()
        } else {
            val url = viewModel.recordingUrlLive.value?.value()
            audioListener.onPlay(url, 0)
        }
    }

    private fun onConfirmClicked() {
        submitAnswers()
    }

    /**
     * Only drags by the user are sent to the service; moves made by updatePlayerProgress are
     * ignored.
     */
    private fun onSeekChanged(value: Float, fromUser: Boolean) {
        if (fromUser) audioListener.onSeek(value)
    }

    // Audio player listener
    private val audioListener = object : AudioPlayerListener {
        override fun onPlay(url: String?, position: Int) {
            startAudioService("action_play_audio", url, 1L)
        }

        override fun onPause() {
            startAudioService("action_pause_audio", null, 1L)
        }

        override fun onSeek(progress: Float) {
            startAudioService("action_seek_audio", null, progress.toLong())
        }
    }

    /**
     * Each call starts the service, or delivers a new command to the one already running, with the
     * action, URL and position packed by AudioPlayerService.createIntent.
     */
    private fun startAudioService(action: String, url: String?, position: Long) {
        startService(AudioPlayerService.createIntent(this, action, url, position))
    }

    /**
     * Time step after showFutureDatePicker: hour and minute are added to the shared calendar,
     * which already holds the chosen date, and accepted only when the result is later than now. In
     * 12-hour form hour 0 gives 12 AM, 12 gives 12 PM and 13 gives 01 PM, so 13:05 is stored as
     * "<date> at 01:05 PM".
     */
    private fun showFutureTimePicker(
        questionId: String,
        question: FormQuestion,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView
    ) {
        val c = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                // The date is formatted from the shared calendar, so it is the day chosen in the
                // date picker.
                val dateShown = formatDayMonthYear(calendar.timeInMillis)
                val timeInMillis = calendar.timeInMillis
                val now = Calendar.getInstance()
                val currentTimeInMillis = now.timeInMillis
                if (timeInMillis > currentTimeInMillis) {
                    val amPm = if (hourOfDay < 12) "AM" else "PM"
                    val hour = if (hourOfDay in 1..12) hourOfDay else abs(hourOfDay - 12)
                    val hourStr = String.format("%02d", hour)
                    val minuteStr = String.format("%02d", minute)
                    val timeSelected = "$dateShown at $hourStr:$minuteStr $amPm"
                    questionAnswers?.firstOrNull { it.id == questionId }?.answer = timeSelected
                    textField.setText(timeSelected)
                    closeIcon.visibility = View.VISIBLE
                    // For laterWhen questions the chosen moment is also stored on the config as a
                    // UTC ISO 8601 string.
                    if (question.laterWhen) {
                        viewModel.scriptConfig.value?.laterwhen = calendar.timeInMillis.formatUtcIso8601()
                    }
                } else {
                    showToast("Please select a valid time to call")
                }
            },
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            false
        )
        // Cancelling leaves the stored answer unchanged and only shows a toast.
        timePickerDialog.setOnCancelListener { showToast("Please select valid time") }
        timePickerDialog.show()
    }

    /**
     * The picker starts on today; the chosen date goes into the shared calendar, and laterWhen
     * questions then choose from project time slots while others use a time picker.
     */
    private fun showFutureDatePicker(
        questionId: String,
        question: FormQuestion,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                if (question.laterWhen) {
                    showTimeSlots(questionId, question, textField, closeIcon)
                } else {
                    showFutureTimePicker(questionId,question, textField, closeIcon)
                }
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        // The minimum is one second before now, so today stays selectable while past days are
        // disabled.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Shows the project's time slots for the chosen day; the picked slot supplies only hour and
     * minute, which are put onto the date already in the shared calendar.
     */
    private fun showTimeSlots(
        questionId: String,
        question: FormQuestion,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        val timeSlotsBottomSheetFragment = TimeSlotsBottomSheetFragment.newInstance(
            viewModel.application.value?.teleproject?.id,
            calendar.timeInMillis,
            object : TimeSlotListener {
                override fun onTimeSlotPicked(timeSlot: String?) {
                    // "nothingPicked" means the sheet closed without a slot; the answer stays
                    // unchanged.
                    if (timeSlot == "nothingPicked") {
                        showToast("Please select valid time")
                        return
                    }
                    val c = Calendar.getInstance()
                    c.time = timeSlot?.toDateObj()
                    val hourOfDay = c[Calendar.HOUR_OF_DAY]
                    val minute = c[Calendar.MINUTE]

                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    calendar.set(Calendar.SECOND, 0)
                    val dateShown = formatDayMonthYear(calendar.timeInMillis)
                    val currentTimeInMillis = Calendar.getInstance().timeInMillis

                    // Same future check, 12-hour formatting and laterWhen handling as
                    // showFutureTimePicker.
                    if (calendar.timeInMillis > currentTimeInMillis) {
                        val amPm = if (hourOfDay < 12) "AM" else "PM"
                        val hour = if (hourOfDay in 1..12) hourOfDay else abs(hourOfDay - 12)
                        val hourStr = String.format("%02d", hour)
                        val minuteStr = String.format("%02d", minute)
                        val timeSelected = "$dateShown at $hourStr:$minuteStr $amPm"
                        questionAnswers?.firstOrNull { it.id == questionId }?.answer = timeSelected
                        textField.setText(timeSelected)
                        closeIcon.visibility = View.VISIBLE
                        if (question.laterWhen) {
                            viewModel.scriptConfig.value?.laterwhen = calendar.timeInMillis.formatUtcIso8601()
                        }
                    } else {
                        showToast("Please select a valid time to call")
                    }
                }
            }
        )
        timeSlotsBottomSheetFragment.show(
            supportFragmentManager,
            "TimeSlotsBottomSheetFragment"
        )
    }

    /**
     * Plain time picker using its own Calendar, with no future check; the stored answer is time
     * only, such as "09:30 AM".
     */
    private fun showTimePicker(
        questionId: String,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        val c = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog(this,
            { _, hourOfDay, minute ->
                c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                c.set(Calendar.MINUTE, minute)
                c.set(Calendar.SECOND, 0)
                // 12-hour conversion: hour 0 becomes 12 AM, 12 stays 12 PM and 15 becomes 03 PM.
                val amPm = if (hourOfDay < 12) "AM" else "PM"
                val hour = if (hourOfDay in 1..12) hourOfDay else abs(hourOfDay - 12)
                val hourStr = String.format("%02d", hour)
                val minuteStr = String.format("%02d", minute)
                val timeSelected = "$hourStr:$minuteStr $amPm"
                questionAnswers?.firstOrNull { it.id == questionId }?.answer = timeSelected
                textField.setText(timeSelected)
                closeIcon.visibility = View.VISIBLE
            },
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            false
        )
        timePickerDialog.show()
    }

    /**
     * Plain date picker starting on today, with no minimum date; the answer is formatted by
     * formatDayMonthYear.
     */
    private fun showDatePicker(
        questionId: String,
        textField: AppCompatEditText,
        closeIcon: AppCompatImageView,
    ) {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this,
            { _, year, monthOfYear, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, monthOfYear)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val dateSelected = formatDayMonthYear(c.timeInMillis)
                questionAnswers?.firstOrNull { it.id == questionId }?.answer = dateSelected
                textField.setText(dateSelected)
                closeIcon.visibility = View.VISIBLE
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Remembers the field, its close icon and the question id before showing the sheet, because
     * the chosen option comes back through the "fragmentResult" listener and is applied by
     * setActiveAnswer.
     */
    private fun openOptionsSheet(q: FormQuestion, i: Int, qId: String?, textField: AppCompatEditText, closeIcon: AppCompatImageView) {
        activeQuestionId = qId
        activeTextView = textField
        activeIcon = closeIcon

        val fragment = SearchOptionsBottomSheetFragment.newInstance(q)
        fragment.show(supportFragmentManager, "SearchOptionsBottomSheetFragment")
    }

    /**
     * invisible rather than gone keeps the button's space, so the loader takes its place without
     * moving the layout.
     */
    private fun showAudioLoading(loading: Boolean) {
        if (loading) {
            binding.player.playPauseButton.invisible()
            binding.player.loader.show()
        } else {
            binding.player.playPauseButton.show()
            binding.player.loader.invisible()
        }
    }

    /**
     * total is in milliseconds: 95000 gives 95 seconds for formatDuration. The slider range is set
     * before the position so the position falls within the new range.
     */
    private fun updatePlayerProgress(current: Long, total: Long) {
        val totalSeconds = total / 1000

        binding.player.playerTimeText.text = formatDuration(totalSeconds.toInt())
        binding.player.playerSeekSlider.setSliderValueTo(total.toFloat())
        binding.player.playerSeekSlider.setSliderValue(current.toFloat())
    }

    /**
     * Disabling also moves the slider back to the start.
     */
    fun setSeekEnabled(enable: Boolean) {
        if (!enable) binding.player.playerSeekSlider.setSliderValue(0f)
        binding.player.playerSeekSlider.isEnabled = enable
    }

    /**
     * Resets the controls to their stopped look; the service itself is not told to stop here.
     */
    fun stopAudio() {
        setSeekEnabled(false)
        binding.player.playPauseIcon.setImageResId(R.drawable.ic_play)
        playing = false
    }

    /**
     * With no URL yet the player is hidden and a loader with its title is shown; once a URL
     * arrives the player replaces them.
     */
    private fun updateRecordingUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.player.root.hide()
            binding.recordingUrlLoader.show()
            binding.urlTitle.show()
        } else {
            binding.player.root.show()
            binding.recordingUrlLoader.hide()
            binding.urlTitle.hide()

        }
    }

    /**
     * Finds the companion card by its "<id>-Other" tag and shows it while the answer contains
     * "Other". Otherwise it hides the card, sets the stored companion answer to "" and empties the
     * card's first child, the text field of a text card.
     */
    private fun updateOtherField(question: FormQuestionWithAnswer?) {
        val otherQuestionId = "${question?.id}-Other"
        val otherCard = binding.answersContainer.findViewWithTag<MaterialCardView>(otherQuestionId)
        val shouldShow = isOtherOption(question?.answer)

        if (shouldShow) {
            otherCard?.show()
        } else {
            otherCard?.hide()
            questionAnswers?.firstOrNull { it.id == otherQuestionId }?.answer = ""
            (otherCard?.getChildAt(0) as TextView?)?.text = ""
        }
    }

    /**
     * Matches a single answer equal to "Other" or "Others" in any case, or a ";" list holding one
     * of them, such as "Red;Other;".
     */
    private fun isOtherOption(answer: String?): Boolean {
        return (answer.equals("Other", ignoreCase = true) ||
                answer.equals("Others", ignoreCase = true) ||
                answer?.split(";")?.containsValue("Other") == true ||
                answer?.split(";")?.containsValue("Others") == true)
    }

    /**
     * Checks, in order, the answer count, required and companion answers, and regex formats,
     * stopping at the first failure with a toast; only when all pass are the answers written into
     * the config and submitted.
     */
    private fun submitAnswers() {
        val allAnswers = questionAnswers
        val answers = allAnswers?.filter { !it.formQuestion.isOther }
        val otherAnswers = allAnswers?.filter { it.formQuestion.isOther }
        val mandatoryQuestions = allAnswers?.filter { !it.formQuestion.isOptional }

        if ((answers?.size ?: 0) + (otherAnswers?.size
                ?: 0) < (mandatoryQuestions?.size ?: 0)
        ) {
            showToast("Please answer all questions")
            return
        }

        // Fails when a required answer is empty or still "Select", or when "Other" is chosen and
        // the companion text is empty; for example "Red;Other;" with an empty companion shows the
        // toast.
        answers?.forEach { answer ->
            val otherAnswer = otherAnswers?.firstOrNull { it.id == "${answer.id}-Other" }
            val isOtherAnswerEmpty = isOtherOption(answer.answer) && otherAnswer?.answer.isNullOrEmpty()
            val isAnswerEmpty = !answer.formQuestion.isOptional && (answer.answer.isNullOrEmpty() || answer.answer == "Select")

            if (isAnswerEmpty || isOtherAnswerEmpty) {
                showToast("Please answer all questions")
                return
            }
        }

        // The index here equals the card id set in renderQuestions, so the card whose answer fails
        // its full-string regex match gets a red 4 px stroke; a passing card loses its stroke.
        questionAnswers?.forEachIndexed { index, question ->
            val regex = question.formQuestion.validation
            val text = question.answer

            if (!regex.isNullOrEmpty() && !text.isNullOrEmpty()) {
                val pattern: Pattern = Pattern.compile(regex)
                val matcher: Matcher = pattern.matcher(text)
                val answerCard = binding.answersContainer.findViewById<View>(index)

                if (!matcher.matches()) {
                    if (answerCard is MaterialCardView) {
                        val erroredColor = ContextCompat.getColor(self, R.color.colorRomanRed)
                        answerCard.strokeColor = erroredColor
                        answerCard.strokeWidth = 4
                    }
                    showToast("Please fill information in the correct format")
                    return
                } else if (answerCard is MaterialCardView) {
                    answerCard.strokeWidth = 0
                }
            }
        }

        // Every entry, companions included, becomes a QuestionAnswer carrying label, type and
        // flags, and the list replaces the config's responses before submit is called.
        questionAnswers?.let { questions ->
            viewModel.scriptConfig.value?.let { config ->
                val updatedResponses = questions.map { question ->
                    QuestionAnswer(
                        question.id,
                        question.formQuestion.label,
                        question.answer,
                        isOptional = question.formQuestion.isOptional,
                        type = question.formQuestion.inputType,
                        isOther = question.formQuestion.isOther
                    )
                }
                config.responses = updatedResponses.toMutableList()
            }
            viewModel.submit()
        }
    }

    /**
     * Live form of the regex check in submitAnswers, run after each text change; with no regex or
     * no text the card's stroke is left as it is.
     */
    private fun validateAnswer(questionAnswer: FormQuestionWithAnswer, answerCard: View) {
        val regex = questionAnswer.formQuestion.validation
        val text = questionAnswer.answer
        if (!regex.isNullOrEmpty() && !text.isNullOrEmpty()) {
            val pattern: Pattern = Pattern.compile(regex)
            val matcher: Matcher = pattern.matcher(text)

            if (!matcher.matches()) {
                if (answerCard is MaterialCardView) {
                    val erroredColor = ContextCompat.getColor(this, R.color.colorRomanRed)
                    answerCard.strokeColor = erroredColor
                    answerCard.strokeWidth = 4
                }
            } else if (answerCard is MaterialCardView) {
                answerCard.strokeWidth = 0
            }
        }
    }

    // Shows a notice when updating the call details takes too long
    private val timeoutRunnable = Runnable {
        // Posted 12 s after the updating state starts and removed when it ends, so this runs only
        // when updating lasts longer than that.
        showSlowLoadingMessage()
    }

    private fun showSlowLoadingMessage() {
        binding.statusText.text = "Taking longer than usual"
    }

    /**
     * Shows the task's data as a key/value list headed by "Lead ID". Tapping a row opens
     * WebViewActivity with its value and key; a long press copies a non-empty value.
     */
    private fun showLeadInfoDialog() {
        // 700 dp in pixels, used as the dialog's height.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 700f, resources.displayMetrics)
        val inflater: LayoutInflater = layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_lead_info, null, false)

        val infoRecyclerView: RecyclerView = view.findViewById(R.id.info_recyclerview)!!
        val closeButton: AppCompatImageView = view.findViewById(R.id.close_button)!!

        val keyValueListener = object : KeyValueAdapter.OnItemActionListener {
            override fun onItemClick(keyValue: KeyValue?) {
                startActivity(WebViewActivity.createIntent(self, keyValue?.value,keyValue?.key))
            }

            override fun onItemLongClick(keyValue: KeyValue?) {
                if (!keyValue?.value.isNullOrEmpty()) {
                    self.copyToClipboard(
                        keyValue?.value!!,
                        "Copied!"
                    )
                }
            }
        }

        val data: MutableList<KeyValue>? =
            viewModel.task.value?.data?.map { KeyValue(it.key, it.value) }?.toMutableList()
        // When the task has no data the list stays null, so no "Lead ID" row is added and the
        // adapter gets an empty list.
        data?.add(0, KeyValue("Lead ID", viewModel.task.value?.urid))

        infoRecyclerView.setHasFixedSize(true)
        infoRecyclerView.layoutManager = LinearLayoutManager(infoRecyclerView.context)
        infoRecyclerView.adapter = KeyValueAdapter(data?.toList() ?: listOf(), keyValueListener)

        val alertDialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(true)
            .create()

        closeButton.setOnClickListener {
            dismissDialog(alertDialog, it)
        }

        // The window size is set after show(), once the dialog window is set up: full width and
        // 700 dp high.
        alertDialog.show()

        val window: Window? = alertDialog.window
        window?.setLayout(MATCH_PARENT, height.toInt())
    }

    private fun dismissDialog(alertDialog: AlertDialog, it: View?) {
        alertDialog.dismiss()
    }

    /**
     * Called from the service's playing state, so the icon and the playing flag follow real
     * playback.
     */
    private fun showPlayIcon() {
        binding.player.playPauseIcon.setImageResource(R.drawable.ic_play)
        playing = false
    }

    private fun showPauseIcon() {
        binding.player.playPauseIcon.setImageResource(R.drawable.ic_pause)
        playing = true
    }

    /**
     * Returns true after stopAudioOnExit, which also sends the stop command to the service.
     */
    override fun onSupportNavigateUp(): Boolean {
        stopAudioOnExit()
        return true
    }

    /**
     * Besides the base behaviour, tells the service to stop playback.
     */
    override fun stopAudioOnExit() {
        super.stopAudioOnExit()
        startAudioService("action_stop_audio", null, 1L)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_data_confirm, menu)
        return true
    }

    /**
     * The home button stops audio the same way as navigating up; the lead info item opens the lead
     * info dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> stopAudioOnExit()
            R.id.action_lead_info -> showLeadInfoDialog()
        }
        return true
    }

    /**
     * Polling runs only while the screen is in the foreground: it stops here and restarts in
     * onResume if the view model allows it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isPollingEnabled()) viewModel.startPolling()
    }

    companion object {
        /**
         * Builds the launch intent read by setupViews: application and task are wrapped with
         * Parceler, config and source are stored as Parcelables, and the keys must match the ones
         * read there.
         */
        fun createIntent(
            context: Context,
            application: TeleApplication?,
            config: ScriptConfig?,
            task: TeleTask?,
            teleTaskHistoryId: String?,
            source: NavigationSource?,
        ): Intent {
            val intent = Intent(context, DataConfirmActivity::class.java)
            intent.putExtra("teleApplication", Parcels.wrap(application))
            intent.putExtra("teleTask", Parcels.wrap(task))
            intent.putParcelableExtra("scriptConfig", config)
            intent.putExtra("teleTaskHistoryId", teleTaskHistoryId)
            intent.putParcelableExtra("navigationSource", source)
            return intent
        }
    }
}
