/*
 * Runs one practice step of an interactive call script: the trainee records a spoken line, then
 * hears the customer's audio reply, then picks the branch they think fits from a bottom sheet,
 * after answering any form questions the node carries. initView unpacks the intent extras into the
 * view model and wires the record cards, and initData observes the view model to build the branch
 * list and the form fields. The record card drives the sequence stopRecorder, advancePath,
 * startAudio and showFinishedState. getNextAudioUrl stores the expected next node in nextNodeId,
 * and advanceToNode later compares the chosen branch with it to either open the next node's screen
 * or show the success or failure dialog. Form answers live in the shared responses list, keyed by
 * buildAnswerId, and every input widget writes into it.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.dpToPx
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.hideWithCircularReveal
import com.alravan.frapp.showMessage
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.showView
import com.alravan.frapp.showWithCircularReveal
import com.alravan.frapp.spToPx
import com.alravan.frapp.models.FormQuestion
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqActivity
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationActivity
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.interactiveScript.startCall.KeyValueAdapter
import com.alravan.frapp.ui.tring.tringCall.StringListAdapter
import com.alravan.frapp.utils.DateUtils2
import adapter.ScriptNodesAdapter
import app.audio.AudioRecorder
import dialog.LoadingDialog
import app.view.EventObserver
import app.databinding.InteractiveScriptPracticeBinding
import org.parceler.Parcels
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Shows a single script node. Advancing with a correct branch starts a new instance of this screen
 * through Launcher.createIntent, carrying the same NodesAndEdges with only scriptNode replaced.
 */
class InteractiveScriptPracticeActivity :
    InteractiveScriptPracticeBaseActivity<InteractiveScriptPracticeBinding>(R.layout.activity_interactive_script_practice) {
    /**
     * Holds the nodesAndEdges, project and task LiveData. Nearly every method reads the current
     * node through nodesAndEdges.value rather than caching it, so each method sees whatever value
     * the observer last received.
     */
    private val viewModel: InteractiveScriptPracticeViewModel by viewModels()
    /**
     * Shared by showDatePicker and showTimeSelectorOrDate. The date dialog writes year, month and
     * day into it, and the time dialog that follows adds the hour and minute and sets seconds to
     * 0, so a date-time answer combines both dialogs. showDateField and showTimeDialog use their
     * own local Calendar instead.
     */
    private val calendar = Calendar.getInstance() // Get current date and time
    /**
     * Answers for the current node's form, one QuestionAnswer per question, found by id through
     * buildAnswerId. initView may replace this with the list held inside nodesAndEdges, so writes
     * here can land in that object.
     */
    private var responses = mutableListOf<QuestionAnswer>()
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created anew by initRecorder on each tap of the start card. While it is null, levelPoller
     * reports an amplitude of 0 and stopRecorder does nothing.
     */
    private var recorder: AudioRecorder? = null
    /**
     * Main-thread handler shared by levelPoller and by the delayed reveal of the record card.
     * onStop and stopLevelPolling remove the poller from it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Player for the customer's reply audio, set by startAudio. releasePlayer releases it and
     * resets it to null, and is called from onStop and from the error listener.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Id of the node the played audio leads to, assigned by getNextAudioUrl in its default branch.
     * advanceToNode treats a chosen branch as correct only when its target node has this id.
     */
    private var nextNodeId: String? = null
    /**
     * The bottom sheet that holds the branch list, the navigation link and the placeholder. Found
     * once in initView and then searched with findViewById by initData.
     */
    private var bottomSheetLayout: ConstraintLayout? = null
    /**
     * Alias for the activity, used as the LifecycleOwner for observers and as a Context inside
     * object expressions where a bare this would refer to the anonymous object.
     */
    private val host = this
    private var loadingDialog: LoadingDialog? = null
    /**
     * Read from the "isFromLesson" extra. When true, reportProgress skips trackAttempt and openFaq
     * passes false for its lesson flag.
     */
    private var fromLesson = false

    /**
     * Runs when a branch in the bottom sheet is tapped. With no form it advances at once.
     * Otherwise it checks, in this order, the count of answers, that every answer is filled and
     * not "Select", and each answer against its pattern. It stops with a message at the first
     * failure and calls advanceToNode only if all checks pass.
     */
    private val nodeClickListener = object : ScriptNodesAdapter.ButtonClickListener {
        override fun onButtonClicked(node: ScriptNode?) {
            node?.let {
                // The outcome title is updated before any validation, so even a rejected tap
                // changes it. This line assumes nodesAndEdges and its outcome are already set,
                // because of the !! operator.
                viewModel.nodesAndEdges.value?.outcome!!.title = currentOutcome(it)
                val scriptNode = viewModel.nodesAndEdges.value?.scriptNode
                // Reads the form from the view model's current node and not from the tapped
                // branch, so the questions checked are the ones buildAnswerFields rendered.
                if (!scriptNode?.data?.form.isNullOrEmpty()) {

                    // Ids for every question on this node. For node "n7" with three questions they
                    // are "n7-0", "n7-1" and "n7-2". Only responses with these ids count, which
                    // excludes entries from other nodes that may share the list.
                    val mQuestionIds =
                        scriptNode?.data?.form?.mapIndexed { i, _ -> buildAnswerId(i) }
                            ?.toMutableList()
                    // Responses belonging to this node's questions, kept in the order they sit in
                    // the responses list.
                    val mResponses =
                        responses.filter { mQuestionIds?.contains(it.id) == true }.toMutableList()
                    // Questions whose isOptional is false. Only their count is used, in the size
                    // comparison below.
                    val mMandatoryQuestions =
                        scriptNode?.data?.form?.filter { it.isOptional.not() }?.toMutableList()
                    // Rejects the tap when there are fewer stored responses than mandatory
                    // questions. For example, with 2 mandatory questions and only 1 response for
                    // this node, 1 >= 2 fails and "Please answer all questions" is shown. A null
                    // mandatory list counts as 0.
                    if (mResponses.size >= mMandatoryQuestions?.size ?: 0) {
                        // Every response must be optional, or hold an answer that is neither empty
                        // nor the spinner's "Select" placeholder. One empty mandatory answer fails
                        // the whole check.
                        val areAllMandatoryAnswered =
                            mResponses.all { (it.isOptional == true) || (!it.answer.isNullOrEmpty() && it.answer != "Select") }
                        if (areAllMandatoryAnswered) {
                            // If no response matched this node's ids, for example when every
                            // question is optional and none was recorded, validation is skipped
                            // and the step advances.
                            if (mResponses.isNotEmpty()) {
                                // Pairs each response with the form question at the same position.
                                // A return from inside this loop leaves onButtonClicked entirely,
                                // so advanceToNode below runs only when no response fails.
                                mResponses.forEachIndexed { index, response ->

                                    val questionObject = scriptNode?.data?.form?.get(index)
                                    // The pattern comes from the question's validation field, but
                                    // answerForPractice overrides it, together with a stricter
                                    // error message. The expected practice answer is therefore
                                    // treated as the pattern.
                                    var regex = questionObject?.validation ?: ""
                                    var errorMessage = "Please fill information in the correct format"
                                    if (!questionObject?.answerForPractice.isNullOrEmpty()) {
                                        regex = questionObject?.answerForPractice ?: ""
                                        errorMessage = "Wrong answer! Listen carefully and try again."
                                    }

                                    // Looks the response up again by id for this index, so the
                                    // answer checked is the one stored under this position's id.
                                    val responseObject = mResponses.firstOrNull {
                                        it.id == buildAnswerId(
                                            index
                                        )
                                    }

                                    // An empty pattern means no check at all for this question.
                                    if (regex.isNotEmpty()) {
                                        if (!responseObject?.answer.isNullOrEmpty()) {
                                            Log.d("REGEX", regex)
                                            Log.d("ANSWER", responseObject?.answer.toString())
                                            // Form cards are given id = index by
                                            // buildAnswerFields, so this finds the card for this
                                            // question to colour its border.
                                            val containerView =
                                                binding.containerLayout.findViewById<View>(index)
                                            // Multiselect answers are compared as sets of
                                            // ";"-separated options instead of by regex, and the
                                            // error border is not set on this path.
                                            if (responseObject?.type == "multiselect") {
                                                var responseAnswer =
                                                    responseObject.answer!!.toString()
                                                // The checkbox listener stores answers as "A;B;",
                                                // with a trailing ";". Dropping that last ";" stops
                                                // split from producing an empty final element.
                                                if (responseAnswer.endsWith(";")) {
                                                    responseAnswer = responseAnswer.substring(
                                                        0,
                                                        responseAnswer.length - 1
                                                    )
                                                }
                                                // A pattern without ";" becomes a one-item list, so
                                                // a single expected option still compares by the
                                                // same rule.
                                                val regexArr = if (regex.contains(";")) {
                                                    regex.split(";")
                                                } else {
                                                    listOf(regex)
                                                }
                                                val answerArr = responseAnswer.split(";")
                                                Log.d("REGEX_ARR", regexArr.toString())
                                                Log.d("ANS_ARR", answerArr.toString())
                                                // Passes only when both lists have the same length
                                                // and every chosen option appears in the expected
                                                // list. For example, pattern "Red;Blue" with answer
                                                // "Blue;Red;" gives [Red, Blue] and [Blue, Red],
                                                // sizes 2 and 2, and containsAll is true, so it
                                                // passes. Answer "Red;" gives sizes 2 and 1, so it
                                                // fails.
                                                if (regexArr.size != answerArr.size || !regexArr.containsAll(
                                                        answerArr
                                                    )
                                                ) {
                                                    showMessage(errorMessage)
                                                    return
                                                }
                                            } else {
                                                // matches() requires the whole answer to fit the
                                                // pattern, ignoring case. With pattern "yes" the
                                                // answer "YES" passes, but "yes please" fails.
                                                val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                                                val matcher =
                                                    pattern.matcher(responseObject?.answer.toString())
                                                if (matcher.matches()) {
                                                    if (containerView is MaterialCardView) {
                                                        containerView.strokeWidth = 0
                                                    }
                                                } else {
                                                    if (containerView is MaterialCardView) {
                                                        val colorError = ContextCompat.getColor(
                                                            this@InteractiveScriptPracticeActivity,
                                                            R.color.colorRomanRed
                                                        )
                                                        containerView.strokeColor = colorError
                                                        containerView.strokeWidth = 4
                                                    }
                                                    showMessage(errorMessage)
                                                    return
                                                }
                                            }
                                        } else {
                                            // An empty answer to a patterned question skips only
                                            // this question. Mandatory emptiness was already
                                            // rejected above, so this case is reached for optional
                                            // questions.
                                            return@forEachIndexed
                                        }
                                    }
                                }
                                // Reached only when every response has passed its check.
                                advanceToNode(it)
                            } else {
                                advanceToNode(it)
                            }
                        } else {
                            showMessage("Please answer all questions")
                            Log.d("RESPONSE_IF", responses.toString())
                        }
                    } else {
                        showMessage("Please answer all questions")
                        Log.d("RESPONSE_ELSE", responses.toString())
                    }
                } else {
                    // Nodes without a form advance straight away.
                    advanceToNode(it)
                }
            }
        }
    }

    /**
     * Builds a title and an input widget for each question of the current node inside
     * containerLayout, and registers a QuestionAnswer per question in responses. Every widget
     * writes its value into the response found by buildAnswerId(index), which nodeClickListener
     * later reads.
     */
    private fun buildAnswerFields() {
        binding.apply {
            val form = this@InteractiveScriptPracticeActivity.viewModel.nodesAndEdges.value?.scriptNode?.data?.form
            if (!form.isNullOrEmpty()) {
                form.forEachIndexed { index, formQuestion ->
                    val responseObject = QuestionAnswer().apply {
                        id = buildAnswerId(index)
                        question = formQuestion.label
                        this.isOptional = formQuestion.isOptional
                        type = formQuestion.inputType
                        validation = formQuestion.validation
                        if (!formQuestion.answerForPractice.isNullOrEmpty()) {
                            validation = formQuestion.answerForPractice
                        }
                    }
                    // 24dp converted to pixels. It is used for the card margins, for half of it as
                    // the corner radius and vertical gap, and inside the close-icon width.
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        resources?.displayMetrics
                    ).toInt()
                    val elevation = 0f
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources?.displayMetrics
                    ).toInt()

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    layoutParams.setMargins(
                        margin,
                        margin,
                        margin,
                        0
                    )


                    // The span range 0 to 10 covers the whole of "(Optional)", which is exactly 10
                    // characters. The label is styled with a light colour, 16sp size and italics.
                    val optionalText = SpannableString("(Optional)")
                    val textColor = ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorWhiteOpaque
                    )
                    optionalText.setSpan(ForegroundColorSpan(textColor), 0, 10, 0)
                    optionalText.setSpan(AbsoluteSizeSpan(16, true), 0, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    optionalText.setSpan(StyleSpan(Typeface.ITALIC), 0, 10, 0)

                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(formQuestion.label.toString())
                    // The "(Optional)" suffix is appended directly after the label, with no space
                    // in between.
                    if (formQuestion.isOptional) {
                        spannableStringBuilder.append(optionalText)
                    }
                    val titleText = AppCompatTextView(this@InteractiveScriptPracticeActivity).apply {
                        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                        textSize = 18f
                        this.layoutParams = layoutParams
                        setTextColor(
                            ContextCompat.getColor(
                                this@InteractiveScriptPracticeActivity,
                                R.color.whiteColor
                            )
                        )
                    }
                    // The title is added before the input card, so each question shows as a title
                    // followed by its card in containerLayout's vertical order.
                    binding.containerLayout.addView(titleText)

                    // Chooses the input widget by the question's inputType string. Any other value
                    // gets only the title and no input, although its response entry is still
                    // registered below.
                    when (formQuestion.inputType) {
                        "text" -> {
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                margin,
                                margin / 2,
                                margin,
                                0
                            )
                            // id = index is how nodeClickListener finds this card to set or clear
                            // its red error border.
                            val containerCard = MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                this.layoutParams = layoutParams
                                this.cardElevation = elevation

                                this.radius = margin / 2f
                                this.id = index
                                this.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        this@InteractiveScriptPracticeActivity,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )
                            }
                            val layoutTextField =
                                AppCompatEditText(this@InteractiveScriptPracticeActivity).apply {
                                    TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                    textSize = 16f
                                    // A single-line text keyboard that capitalises the first
                                    // letter of each sentence.
                                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                    setPadding(padding, padding, padding, padding)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        setTextCursorDrawable(R.drawable.cursor_drwable)
                                    }
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    hint = "Enter your text"
                                    setHintTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorWhiteOpaque
                                        )
                                    )
                                }

                            containerCard.addView(layoutTextField)
                            binding.containerLayout.addView(containerCard)
                            // Stores the trimmed text on every change, so the response always
                            // holds the current field value without leading or trailing spaces.
                            layoutTextField.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {
                                    // Looked up again by id on each keystroke, so the text goes to
                                    // whichever entry in responses has this question's id.
                                    val responseObject =
                                        responses.firstOrNull { it.id == buildAnswerId(index) }
                                    responseObject?.answer = p0.toString().trim()
                                }

                                override fun afterTextChanged(p0: Editable?) {
                                    // Gives live border feedback after each edit. It only colours
                                    // the card and never blocks input.
                                    validateAnswer(responseObject, containerCard)
                                }
                            })
                        }

                        "singleselect" -> {
                            // Option texts in form order. A missing optionText becomes "", and
                            // missing options give an empty list, which leads to the spinner
                            // branch.
                            val options = formQuestion.options?.map { it.optionText ?: "" } ?: emptyList()

                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(margin, margin / 2, margin, 0)

                            // More than 10 options shows a read-only field that opens a searchable
                            // dialog. 10 or fewer shows an inline spinner. For example, 11 options
                            // go to the dialog and 10 go to the spinner.
                            if (options.size > 10) {
                                val containerCard = MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = layoutParams
                                    this.cardElevation = elevation
                                    this.radius = margin / 2f
                                    this.id = index
                                    this.setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                }

                                val layoutTextField =
                                    AppCompatEditText(this@InteractiveScriptPracticeActivity).apply {
                                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                        textSize = 16f
                                        this.setBackgroundColor(ContextCompat.getColor(this@InteractiveScriptPracticeActivity, R.color.colorPrimaryExtraDark))
                                        this.setPadding(padding, padding, padding, padding)
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            setTextCursorDrawable(R.drawable.cursor_drwable)
                                        }
                                        this.setTextColor(ContextCompat.getColor(this@InteractiveScriptPracticeActivity, R.color.whiteColor))
                                        // Not focusable, so a tap fires the click listener that
                                        // opens the dialog instead of raising the keyboard.
                                        this.isFocusable = false
                                        this.hint = "Select"
                                        this.setHintTextColor(ContextCompat.getColor(this@InteractiveScriptPracticeActivity, R.color.colorWhiteOpaque))
                                        this.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_down_caret_white,0)
                                    }

                                containerCard.addView(layoutTextField)
                                binding.containerLayout.addView(containerCard)
                                // The dialog writes the chosen item into both the response and
                                // this field.
                                layoutTextField.setOnClickListener {
                                    showDropdownDialog(index, layoutTextField, options)
                                }
                                // Setting the text from the dialog triggers this watcher, which
                                // stores the trimmed value again and refreshes the border.
                                layoutTextField.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {
                                        val responseObject =
                                            responses.firstOrNull { it.id == buildAnswerId(index) }
                                        responseObject?.answer = p0.toString().trim()
                                    }

                                    override fun afterTextChanged(p0: Editable?) {
                                        validateAnswer(responseObject, containerCard)
                                    }
                                })
                            } else {
                                // Spinner branch: a card holding a FrameLayout with the spinner
                                // and a caret icon drawn over its end.
                                val containerCard = MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = layoutParams
                                    this.cardElevation = elevation
                                    this.radius = margin / 2f
                                    this.id = index
                                    this.setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                }

                                val frameLayout = FrameLayout(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT
                                    )
                                }

                                // "Select" is placed at position 0 as the placeholder, so spinner
                                // positions are shifted by one from the form options.
                                // nodeClickListener rejects "Select" as an answer to a mandatory
                                // question.
                                val optionDataList = mutableListOf<String>().apply {
                                    add("Select")
                                    addAll(options)
                                }
                                val adapter = DropDownAdapter(optionDataList, this@InteractiveScriptPracticeActivity)

                                val spinnerView =
                                    androidx.appcompat.widget.AppCompatSpinner(this@InteractiveScriptPracticeActivity).apply {
                                        setPadding(0, 0, 0, 0)
                                    }

                                spinnerView.adapter = adapter
                                // Stores the chosen text by position in optionDataList, so
                                // position 0 stores "Select" and position 1 stores the first form
                                // option.
                                spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val selectedResponseObject =
                                            responses.firstOrNull { it.id == buildAnswerId(index) }
                                        selectedResponseObject?.answer = optionDataList[position]
                                        // Choosing the placeholder clears any error border instead
                                        // of validating "Select" against the pattern.
                                        if(selectedResponseObject?.answer?.toString().equals("select",ignoreCase = true)){
                                            containerCard.strokeWidth= 0
                                        }else{
                                            validateAnswer(responseObject, containerCard)
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }

                                // Second child: Caret icon (ImageView)
                                val caretIconLayoutParams = FrameLayout.LayoutParams(
                                    padding,
                                    padding,
                                    Gravity.END or Gravity.CENTER_VERTICAL // Position at the end, vertically centered
                                ).apply {
                                    // Keeps the caret 16dp from the card's end edge, and the
                                    // gravity centres it vertically.
                                    rightMargin = padding
                                }

                                val caretIconImageView =
                                    androidx.appcompat.widget.AppCompatImageView(this@InteractiveScriptPracticeActivity).apply {
                                        // Add the second child view: Caret icon
                                        setLayoutParams(caretIconLayoutParams)
                                        setImageResId(R.drawable.ic_down_caret_white)
                                    }

                                // Added after the spinner, the caret sits above it in the
                                // FrameLayout.
                                frameLayout.addView(spinnerView)
                                frameLayout.addView(caretIconImageView)
                                containerCard.addView(frameLayout)
                                binding.containerLayout.addView(containerCard)

                            }

                        }

                        "date" -> {
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                margin,
                                margin / 2,
                                margin,
                                0
                            )
                            // Date field: a read-only text field with a calendar icon, plus a
                            // hidden close icon that clears the value.
                            val containerCard =
                                MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = layoutParams
                                    cardElevation = elevation
                                    radius = margin / 2f // Set the desired corner radius

                                    id = index
                                    setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                }

                            val layoutTextField =
                                AppCompatEditText(this@InteractiveScriptPracticeActivity).apply {
                                    TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                    textSize = 16f
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                    setPadding(padding, padding, padding, padding)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        setTextCursorDrawable(R.drawable.cursor_drwable)
                                    }
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    isFocusable = false
                                    hint = "Select date"
                                    setHintTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorWhiteOpaque
                                        )
                                    )
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_date_of_birth, 0, 0, 0
                                    )
                                    compoundDrawables[0]?.setTint(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    compoundDrawablePadding = padding / 2
                                }

                            // Holds the text field and, over its end, the close icon.
                            val layoutIconField = FrameLayout(this@InteractiveScriptPracticeActivity)
                            // Close-icon width in pixels: half the margin plus the padding on both
                            // sides, so 12dp + 16dp + 16dp = 44dp, with the card's full height.
                            val layoutParamsIconCard = FrameLayout.LayoutParams(
                                margin / 2 + padding + padding,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            val iconField = androidx.appcompat.widget.AppCompatImageView(this@InteractiveScriptPracticeActivity).apply {
                                layoutParamsIconCard.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                this.setPadding(padding, 0, padding, 0)
                                setImageResId(R.drawable.ic_close)
                                this.layoutParams = layoutParamsIconCard
                                // Hidden until a date is picked. clearTextField hides it again.
                                visibility = View.GONE
                                setOnClickListener { clearTextField(layoutTextField, index, this) }
                            }
                            layoutIconField.addView(layoutTextField)
                            layoutIconField.addView(iconField)
                            containerCard.addView(layoutIconField)
                            binding.containerLayout.addView(containerCard)

                            // The field is not focusable, so a tap opens the date picker instead
                            // of the keyboard.
                            layoutTextField.setOnClickListener {
                                showDateField(index, layoutTextField, iconField)
                            }

                        }

                        "date-time" -> {
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                margin,
                                margin / 2,
                                margin,
                                0
                            )
                            // Date-time field, built like the date field, but a tap runs the date
                            // picker and then the time picker through the shared calendar field.
                            val containerCard =
                                MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = layoutParams
                                    cardElevation = elevation
                                    radius = margin / 2f // Set the desired corner radius
                                    id = index
                                    setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                }

                            val layoutTextField =
                                AppCompatEditText(this@InteractiveScriptPracticeActivity).apply {
                                    TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                    textSize = 16f
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                    setPadding(padding, padding, padding, padding)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        setTextCursorDrawable(R.drawable.cursor_drwable)
                                    }
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    isFocusable = false
                                    hint = "Select date and time"
                                    setHintTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorWhiteOpaque
                                        )
                                    )
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_date_of_birth, 0, 0, 0
                                    )
                                    compoundDrawables[0]?.setTint(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    compoundDrawablePadding = padding / 2
                                }

                            val layoutIconField = FrameLayout(this@InteractiveScriptPracticeActivity)
                            val layoutParamsIconCard = FrameLayout.LayoutParams(
                                margin / 2 + padding + padding,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            val iconField = androidx.appcompat.widget.AppCompatImageView(this@InteractiveScriptPracticeActivity).apply {
                                layoutParamsIconCard.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                this.setPadding(padding, 0, padding, 0)
                                setImageResId(R.drawable.ic_close)
                                this.layoutParams = layoutParamsIconCard
                                visibility = View.GONE
                                setOnClickListener { clearTextField(layoutTextField, index, this) }
                            }
                            layoutIconField.addView(layoutTextField)
                            layoutIconField.addView(iconField)
                            containerCard.addView(layoutIconField)
                            binding.containerLayout.addView(containerCard)

                            // Passes the FormQuestion so the pickers can check laterWhen and store
                            // the chosen moment on nodesAndEdges.
                            layoutTextField.setOnClickListener {
                                showDatePicker(
                                    index,
                                    formQuestion,
                                    layoutTextField,
                                    iconField
                                )
                            }

                        }

                        "time" -> {
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(
                                margin,
                                margin / 2,
                                margin,
                                0
                            )
                            // Time-only field with a clock icon. Unlike the date-time field, its
                            // picker does not require a future time.
                            val containerCard =
                                MaterialCardView(this@InteractiveScriptPracticeActivity).apply {
                                    this.layoutParams = layoutParams
                                    cardElevation = elevation
                                    radius = margin / 2f // Set the desired corner radius
                                    id = index
                                    setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                }

                            val layoutTextField =
                                AppCompatEditText(this@InteractiveScriptPracticeActivity).apply {
                                    TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                    textSize = 16f
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )
                                    setPadding(padding, padding, padding, padding)
                                    compoundDrawablePadding = padding / 2
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        setTextCursorDrawable(R.drawable.cursor_drwable)
                                    }
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                    isFocusable = false
                                    hint = "Select time"
                                    setHintTextColor(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.colorWhiteOpaque
                                        )
                                    )
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_clock_lilac, 0, 0, 0
                                    )
                                    compoundDrawables[0]?.setTint(
                                        ContextCompat.getColor(
                                            this@InteractiveScriptPracticeActivity,
                                            R.color.whiteColor
                                        )
                                    )
                                }

                            val layoutIconField = FrameLayout(this@InteractiveScriptPracticeActivity)
                            val layoutParamsIconCard = FrameLayout.LayoutParams(
                                margin / 2 + padding + padding,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            val iconField = androidx.appcompat.widget.AppCompatImageView(this@InteractiveScriptPracticeActivity).apply {
                                layoutParamsIconCard.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                this.setPadding(padding, 0, padding, 0)
                                setImageResId(R.drawable.ic_close)
                                this.layoutParams = layoutParamsIconCard
                                visibility = View.GONE
                                setOnClickListener { clearTextField(layoutTextField, index, this) }
                            }
                            layoutIconField.addView(layoutTextField)
                            layoutIconField.addView(iconField)
                            containerCard.addView(layoutIconField)
                            binding.containerLayout.addView(containerCard)

                            // Writes the picked time as "hh:mm AM/PM" into the response and the
                            // field.
                            layoutTextField.setOnClickListener {
                                showTimeDialog(
                                    index,
                                    layoutTextField,
                                    iconField
                                )
                            }

                        }

                        "multiselect" -> {
                            // Every option card shares the same LayoutParams object.
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            layoutParams.setMargins(margin, margin / 2, margin, 0)

                            // One card with one checkbox per option. Every card gets id = index,
                            // so findViewById(index) in nodeClickListener returns the first card
                            // with that id.
                            formQuestion.options?.let { options ->
                                if (options.isNotEmpty()) {
                                    options.forEachIndexed { mIndex, optionsObject ->
                                        val containerCard = MaterialCardView(
                                            this@InteractiveScriptPracticeActivity
                                        ).apply {
                                            this.layoutParams = layoutParams
                                            this.cardElevation = elevation
                                            this.radius = margin / 2f
                                            this.id = index
                                            this.setCardBackgroundColor(
                                                ContextCompat.getColor(
                                                    this@InteractiveScriptPracticeActivity,
                                                    R.color.colorPrimaryExtraDark
                                                )
                                            )
                                        }
                                        val paramsCb = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        paramsCb.setMargins(padding / 2, 0, padding / 2, 0)

                                        val digitCheckBox = MaterialCheckBox(this@InteractiveScriptPracticeActivity).apply {
                                            // The checkbox id is the option's position, and the
                                            // card's id is the question's position.
                                            id = mIndex
                                            text = optionsObject.optionText
                                            typeface = ResourcesCompat.getFont(
                                                context,
                                                R.font.nunito_sans_bold
                                            )
                                            textSize = 16f
                                            this.layoutParams = paramsCb
                                            setPadding(padding / 2, 0, padding / 2, 0)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.pure_white
                                                )
                                            )
                                            CompoundButtonCompat.setButtonTintList(
                                                this,
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.pure_white
                                                    )
                                                )
                                            )
                                        }

                                        containerCard.addView(digitCheckBox)
                                        binding.containerLayout.addView(containerCard)
                                        // Keeps the answer as options joined with a trailing ";",
                                        // for example "Red;Blue;". The option text is trimmed
                                        // before it is compared or stored.
                                        digitCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                            val correspondingResponseObject = responses.firstOrNull { it.id == buildAnswerId(index) }
                                            val digit: String = buttonView.text.toString().trim()
                                            val answers: String = correspondingResponseObject?.answer?.toString() ?: ""
                                            if (isChecked) {
                                                // Add the digit to the result string if not already present
                                                if (answers.split(";").none { it == digit }) {
                                                    // Appends only when the option is missing. For
                                                    // example, "Red;" with Blue checked becomes
                                                    // "Red;Blue;". A null answer starts from "", so the
                                                    // first pick gives "Blue;".
                                                    val mAnswer = answers + digit + ";"
                                                    correspondingResponseObject?.answer = mAnswer
                                                }
                                            } else {
                                                // Remove the digit from the result string
                                                if (answers.split(";").any { it == digit }) {
                                                    // Rebuilds the answer without the unchecked option
                                                    // and without empty pieces. For example, "Red;Blue;"
                                                    // with Red unchecked splits to [Red, Blue, ""],
                                                    // keeps [Blue] and gives "Blue;". Unchecking the
                                                    // last option gives "".
                                                    val mAnswer = answers.split(";").filter { it.isNotEmpty() && it != digit }.joinToString("") { "$it;" }
                                                    correspondingResponseObject?.answer = mAnswer
                                                }
                                            }
                                            Log.d("CHECKBOX_ANSWER", "${correspondingResponseObject?.answer}")
                                        }

                                        // Checks the box when its trimmed text is one of the
                                        // ";"-separated entries of responseObject.answer. The
                                        // change listener is already attached, so checking it here
                                        // also runs that listener, whose duplicate test leaves the
                                        // answer unchanged.
                                        val isSelected = responseObject.answer?.split(";")?.contains(digitCheckBox.text.toString().trim()) == true
                                        digitCheckBox.isChecked = isSelected
                                    }
                                }
                            }
                        }
                    }

                    // Adds the response only if no entry with this id exists yet. An entry already
                    // in the list, for example one from the nodesAndEdges passed in, is kept as it
                    // is.
                    if (!responses.any { it.id == responseObject.id }) {
                        responses.add(responseObject)
                    }
                }
            }
        }

    }


    /**
     * Only microphone access is needed to record the trainee's voice.
     */
    private var permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Requests the permissions when the start card is tapped without them. The result goes to
     * onPermissionResult. Recording does not start automatically afterwards.
     */
    private val permissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Receives results from the navigation and FAQ screens. RESULT_OK shows the success dialog,
     * and a "pathFailed" extra set to true shows the failure dialog. Any other result leaves the
     * screen unchanged.
     */
    private val navigationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            showResultDialog("success")
        } else if (result.data?.getBooleanExtra("pathFailed", false) == true) {
            showResultDialog("failed")
        }
    }

    /**
     * Joins the current node id and the question position with "-", for example node "n7" and
     * question 2 give "n7-2". It reads the node at call time, so a given index maps to a different
     * id on each node.
     */
    private fun buildAnswerId(questionIndex: Int): String =
        "${viewModel.nodesAndEdges.value?.scriptNode?.id}-${questionIndex}"


    /**
     * Reads the intent extras into the view model before anything else reads them. The binding and
     * the click handlers set up below rely on the node, the project and the responses being in
     * place.
     */
    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(
            this@InteractiveScriptPracticeActivity,
            R.color.colorPrimaryExtraDark
        )
        // Parcels.unwrap turns each parcelable extra back into its model object. The keys match
        // those written by Launcher.createIntent.
        viewModel.nodesAndEdges.value =
            Parcels.unwrap<NodesAndEdges>(intent.getParcelableExtra<Parcelable>("nodesAndEdges"))
        viewModel.project.value =
            Parcels.unwrap<TeleProject>(intent.getParcelableExtra<Parcelable>("teleProject"))
        viewModel.task.value =
            Parcels.unwrap<TeleTask>(intent.getParcelableExtra<Parcelable>("teleTask"))
        fromLesson = intent.getBooleanExtra("isFromLesson", false)


        // When nodesAndEdges carries a MutableList of responses, that same list is used, so the
        // answers written here appear in nodesAndEdges. showResultDialog clears this list through
        // nodesAndEdges. Otherwise a new empty list is used.
        responses = viewModel.nodesAndEdges.value?.responses as? MutableList<QuestionAnswer> ?: arrayListOf()
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            supportActionBar?.let {
                it.setDisplayShowTitleEnabled(false)
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_white_back)
            }
            // The project title is shown as the subtitle. Without a project, the subtitle falls
            // back to "Interactive Script".
            binding.subtitleText.text =
                viewModel.project.value?.title ?: "Interactive Script"
        }
        binding.appBarLayout.isSelected = true
        bottomSheetLayout = findViewById(R.id.sheet)
        // A peek height of 0 keeps the collapsed sheet out of view. showFinishedState raises it to
        // 40dp and expands it once the audio has played.
        bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetLayout as ConstraintLayout)
        bottomSheetBehaviour.peekHeight = 0


        // Makes the navigation link visible in the sheet. Tapping it calls openNavigation, set up
        // below.
        bottomSheetLayout?.findViewById<AppCompatTextView>(R.id.navigationText)?.apply { showView() }
        val arrowImage =
            bottomSheetLayout?.findViewById<AppCompatImageView>(R.id.arrow_image)

        // Passes the sheet's arrow image to CaretSheetCallback for changes in sheet state.
        bottomSheetBehaviour.addBottomSheetCallback(CaretSheetCallback(arrowImage))
        // Tapping the header toggles the sheet. An expanded sheet collapses, and any other state
        // expands.
        bottomSheetLayout?.findViewById<LinearLayout>(R.id.sheetHeader)?.setOnClickListener {
            bottomSheetBehaviour.state =
                if (bottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_COLLAPSED
                else
                    BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetLayout?.findViewById<AppCompatTextView>(R.id.navigationText)?.setOnClickListener {
            openNavigation()
        }

        binding.apply {
            viewModel = this@InteractiveScriptPracticeActivity.viewModel
            // Scrolling the content by any amount collapses the sheet, and returning to the top
            // (scrollY 0) expands it again.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                bottomSheetBehaviour.state =
                    if (scrollY > 0)
                        BottomSheetBehavior.STATE_COLLAPSED
                    else
                        BottomSheetBehavior.STATE_EXPANDED

            })
            cardView.setOnClickListener {
                // With the microphone granted, plays the start sound, starts recording, hides this
                // card and reveals the record card 300ms later. Without it, asks for the
                // permission and does nothing else.
                if (hasAllPermissions(this@InteractiveScriptPracticeActivity, permissions)) {
                    playSound(R.raw.interface_start)
                    initRecorder()
                    it.hideWithCircularReveal()
                    // The 300ms delay lets the hide reveal run before the record card appears in
                    // its place.
                    handler.postDelayed({
                        recordCard.showWithCircularReveal()
                    }, 300)

                } else {
                    permissionLauncher.launch(permissions)
                }

            }
            // Stops in this order: sound, recorder, level polling, hiding the recording views,
            // then advancePath, which moves on to the customer audio.
            recordCard.setOnClickListener {
                playSound(R.raw.interface_remove)
                stopRecorder()
                stopLevelPolling()
                hideRecordingViews()
                advancePath()
            }

        }
    }

    /**
     * Date-only picker. It opens at today's date, stores the formatted date as the answer and
     * shows the close icon. It sets no minimum date, so past dates are allowed.
     */
    private fun showDateField(
        index: Int,
        autoCompleteTextView: AppCompatEditText,
        iconField: View
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker's month is zero-based, as Calendar.MONTH is, so the value is passed through
        // unchanged.
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            calendar.set(Calendar.YEAR, selectedYear)
            calendar.set(Calendar.MONTH, selectedMonth)
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

            // Update the model class with the selected date
            val selectedDate = DateUtils2.formatDayMonthYear(calendar.timeInMillis)

            // The answer is whatever DateUtils2.formatDayMonthYear returns for the picked day.
            val responseObject =
                responses.firstOrNull { it.id == buildAnswerId(index) }
            responseObject?.answer = selectedDate

            autoCompleteTextView.setText(selectedDate)
            iconField.visibility = View.VISIBLE
        }, year, month, day)

        datePickerDialog.show()
    }

    /**
     * First step of the date-time field. It stores the picked date in the shared calendar field
     * and then opens the time picker through showTimeSelectorOrDate.
     */
    private fun showDatePicker(
        index: Int,
        questionObject: FormQuestion,
        autoCompleteTextView: AppCompatEditText,
        iconField: View
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedCalendar = this@InteractiveScriptPracticeActivity.calendar
                selectedCalendar.set(Calendar.YEAR, selectedYear)
                selectedCalendar.set(Calendar.MONTH, selectedMonth)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                // For laterWhen questions, stores the date alone as a UTC ISO 8601 time. The hour
                // and minute still hold earlier values. A valid time pick then overwrites it.
                if (questionObject.laterWhen) {
                    viewModel.nodesAndEdges.value?.laterwhen =
                        DateUtils2.formatUtcIso8601(selectedCalendar.timeInMillis)
                }
                // Now, show the time picker
                showTimeSelectorOrDate(index, questionObject, autoCompleteTextView, iconField)
            }, year, month, day
        )
        // Set the minimum date to the current date
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        // The minimum date set above lies one second before now, so earlier days are disabled and
        // today stays selectable.
        datePickerDialog.show()
    }

    /**
     * Second step of the date-time field. It opens at the current hour and minute in 12-hour mode
     * and accepts only a moment later than now.
     */
    private fun showTimeSelectorOrDate(
        index: Int,
        questionObject: FormQuestion,
        autoCompleteTextView: AppCompatEditText,
        iconField: View
    ) {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(this, { _, selectedHour, selectedMinute ->
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
            calendar.set(Calendar.MINUTE, selectedMinute)
            calendar.set(Calendar.SECOND, 0)
            val selectedDate = DateUtils2.formatDayMonthYear(calendar.timeInMillis)
            // Compares the combined date and time in the shared calendar with the current time. A
            // past or present moment shows an error and leaves the answer and the field unchanged.
            if (calendar.timeInMillis > Calendar.getInstance().timeInMillis) {
                val amPm = if (selectedHour < 12) "AM" else "PM"
                // Converts to 12-hour form. For example, 0 gives abs(0 - 12) = 12 AM, 9 gives 09
                // AM, 12 stays 12 PM and 18 gives abs(18 - 12) = 6 PM.
                val displayHour =
                    if (selectedHour in 1..12) selectedHour else Math.abs(selectedHour - 12)
                // Builds an answer such as "<formatted date> at 06:05 PM". The hour and minute are
                // padded to two digits.
                val finalDate = selectedDate + " at " + String.format("%02d", displayHour) +
                        ":" + String.format("%02d", selectedMinute) + " " + amPm

                val responseObject =
                    responses.firstOrNull { it.id == buildAnswerId(index) }
                responseObject?.answer = finalDate
                autoCompleteTextView.setText(finalDate)
                iconField.visibility = View.VISIBLE
                // Overwrites the date-only value stored by showDatePicker with the full chosen
                // moment as UTC ISO 8601.
                if (questionObject.laterWhen) {
                    viewModel.nodesAndEdges.value?.laterwhen =
                        DateUtils2.formatUtcIso8601(calendar.timeInMillis)
                }
            } else {
                showMessage("Please select a valid time to call")
            }
        }, hour, minute, false)
        // Cancelling only shows a message. Any earlier answer stays as it was.
        timePickerDialog.setOnCancelListener {
            showMessage("Please select valid time")
        }
        timePickerDialog.show()
    }

    /**
     * Time-only picker. It works like the date-time step, but with a local calendar and no check
     * that the time lies in the future.
     */
    private fun showTimeDialog(
        index: Int,
        autoCompleteTextView: AppCompatEditText,
        iconField: View
    ) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        TimePickerDialog(this, { _, selectedHour, selectedMinute ->
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
            calendar.set(Calendar.MINUTE, selectedMinute)
            calendar.set(Calendar.SECOND, 0)
            val amPm = if (selectedHour < 12) "AM" else "PM"
            var displayHour = selectedHour
            // Convert to 12-hour clock
            if (displayHour !in 1..12) {
                displayHour = Math.abs(displayHour - 12)
            }
            val selectedTime = String.format("%02d", displayHour) + ":" +
                    String.format("%02d", selectedMinute) + " " + amPm

            val responseObject =
                responses.firstOrNull { it.id == buildAnswerId(index) }
            responseObject?.answer = selectedTime
            autoCompleteTextView.setText(selectedTime)
            iconField.visibility = View.VISIBLE
        }, hour, minute, false).show()
    }

    /**
     * Searchable list dialog for single-select questions with more than 10 options. Picking an
     * item stores it as the answer, writes it into the field and closes the dialog.
     */
    private fun showDropdownDialog(
        index: Int,
        autoCompleteTextView: AppCompatEditText,
        optionsData: List<String>
    ) {
        // Inflate the dialog layout
        val dialogView = this.layoutInflater.inflate(R.layout.dialog_dropdown_search, null, false)


        // 500dp in pixels, applied to the dialog window once it is shown.
        val dialogHeight  = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            500f,
            resources.displayMetrics
        )

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(true)

            .create()

        // The chosen string is stored as is, without trimming. The field's text watcher then
        // stores the trimmed copy.
        val itemClickListener = object : StringListAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                // Handle the selected item
                val responseObject = responses.firstOrNull { it.id == buildAnswerId(index) }
                responseObject?.answer = item
                autoCompleteTextView.setText(item)
                dialog.dismiss()
            }
        }
        val adapter = StringListAdapter(optionsData, itemClickListener)

        // Access recyclerView and adapter from the inflated layout
        val recyclerView =
            dialogView.findViewById<RecyclerView>(R.id.option_recyclerview)!!
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Access searchView from the inflated layout
        val searchView =
            dialogView.findViewById<SearchView>(R.id.search)!!


        // Styles the text input inside the SearchView, found by its appcompat id, to match the
        // app's font and colours.
        val searchEditText = searchView.findViewById<View>(R.id.search_src_text) as TextView
        TextViewCompat.setTextAppearance(searchEditText, R.style.NunitoSansBold)
        // Set the text color programmatically
        searchEditText.setTextColor(
            ContextCompat.getColor(
                this@InteractiveScriptPracticeActivity,
                R.color.fontSubtitleColor
            )
        )
        searchEditText.setHintTextColor(
            ContextCompat.getColor(
                this@InteractiveScriptPracticeActivity,
                R.color.middleGrey
            )
        )
        searchEditText.textSize = 16f

        // SearchQueryListener receives the adapter for the search box's query events.
        searchView.setOnQueryTextListener(SearchQueryListener(adapter))

        // Set the magnifier icon
        val magIcon: ImageView = searchView.findViewById(R.id.search_mag_icon)!!
        magIcon.setColorFilter(
            ContextCompat.getColor(
                this@InteractiveScriptPracticeActivity,
                R.color.fontSubtitleColor
            )
        )

        // Set the clear (X) icon
        val clearIcon: ImageView = searchView.findViewById(R.id.search_close_btn)!!
        clearIcon.setColorFilter(
            ContextCompat.getColor(
                this@InteractiveScriptPracticeActivity,
                R.color.fontSubtitleColor
            )
        )

        // Show the dialog
        dialog.show()
        // Sizes the window to full width and 500dp height after show(), overriding the default
        // size of the alert dialog.
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dialogHeight.toInt()
        )

    }

    /**
     * Non-cancellable dialog after a path ends. "success" shows the green variant and any other
     * status shows the red one. Both play a sound and report progress. Closing the dialog clears
     * the answers and hands control back to the view model.
     */
    private fun showResultDialog(
        mStatus: String
    ) {
        // The script path extra is null unless the launching intent carried one. It decides below
        // whether closing the dialog picks the next input node or submits the result.
        val scriptPath = Parcels.unwrap<ScriptPath>(intent.getParcelableExtra<Parcelable>("scriptPath"))

        // Inflate the dialog layout
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_path_completed, null, false)
        val mainCard = dialogView.findViewById<MaterialCardView>(R.id.main_card)!!
        val titleText = dialogView.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val subTitleText = dialogView.findViewById<AppCompatTextView>(R.id.dialog_subtitle)!!
        val closeButton = dialogView.findViewById<MaterialButton>(R.id.continue_button)!!



        // Only the exact string "success" counts as success, and every other value takes the
        // failure branch.
        if (mStatus == "success") {
            mainCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorParrotBackground))
            titleText.setTextColor(ContextCompat.getColor(this, R.color.colorParrot))
            titleText.text = "Well done"
            subTitleText.text = "You’re learning well, keep it going and you will master the script soon!"
            closeButton.background = ContextCompat.getDrawable(this, R.drawable.button_green_gradient)
            playSound(R.raw.success_sound)
            // reportProgress skips reporting when the screen was opened from a lesson.
            reportProgress("success")
        } else {
            mainCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorFeedback))
            titleText.setTextColor(ContextCompat.getColor(this, R.color.colorRomanRed))
            titleText.text = "Incorrect response, try again"
            subTitleText.text = "Please listen to the customers response carefully and choose the right option"
            closeButton.background = ContextCompat.getDrawable(this, R.drawable.button_red_gradient)
            playSound(R.raw.wrong_sound)
            reportProgress("failed")
        }


        // Create the dialog
        val customizeBottomSheetDialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // Set click listeners for the buttons
        closeButton.setOnClickListener {
            // Dismisses the dialog and then clears the shared responses so the next attempt starts
            // with no answers. With a script path, selectInputNode is called, otherwise
            // submitResult with the same status.
            customizeBottomSheetDialog.dismiss()
            (viewModel.nodesAndEdges.value?.responses as? MutableList<QuestionAnswer>)?.clear()
            if (scriptPath != null) {
                viewModel.selectInputNode()
            } else {
                viewModel.submitResult(mStatus)
            }
        }

        // Show the dialog
        customizeBottomSheetDialog.show()
        // A transparent window background leaves only the inflated card visible, not the dialog's
        // own surface around it.
        customizeBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the FAQ item only when the project has FAQs and the lead info item only when a task is
     * present. The language item is always hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_script_faq, menu)

        menu.findItem(R.id.action_script_faq)?.apply {
            isVisible = !viewModel.project.value?.faqs.isNullOrEmpty()
        }
        menu.findItem(R.id.action_script_language)?.isVisible = false
        menu.findItem(R.id.action_lead_info)?.isVisible = viewModel.task.value != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> onBackPressed()
            R.id.action_lead_info -> showLeadInfoDialog()
            R.id.action_script_faq -> {
                openFaq()
            }
        }
        return true
    }

    /**
     * Lists the task's data fields as key and value rows in a 500dp dialog. A tap opens the value
     * in WebViewActivity with the capitalised key as title, and a long press copies the value.
     */
    private fun showLeadInfoDialog() {
        val dialogHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            500f,
            resources.displayMetrics
        )
        val dialogView = layoutInflater.inflate(R.layout.dialog_lead_info, null, false)

        val infoRecyclerView = dialogView.findViewById<RecyclerView>(R.id.info_recyclerview)!!
        val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.close_button)!!
        val infoItemListener = object : KeyValueAdapter.OnItemActionListener {
            override fun onItemClick(item: KeyValue?) {
                if (item != null) {
                    startActivity(
                        WebViewActivity.createIntent(
                            host, item.value, (item.key)?.capitalize() ?: ""
                        )
                    )
                }
            }

            override fun onItemLongClick(value: KeyValue?) {
                value?.value?.let {
                    copyToClipboard(it, "Link copied", true)
                }
            }
        }

        infoRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }


        // Builds one KeyValue per entry in the task's data. With no task or no data, the list is
        // empty.
        val dataList = viewModel.task.value?.let {
            it.data?.map { field ->
                KeyValue(key = field.key, value = field.value)
            }
        } ?: emptyList()

        infoRecyclerView.adapter = KeyValueAdapter(dataList, infoItemListener)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dialogHeight.toInt()
        )
    }

    /**
     * Opens the project FAQ screen. On an FAQ practice path it is launched for a result, so
     * returning with a result shows the success or failure dialog. Otherwise it is started
     * normally.
     */
    private fun openFaq() {

        viewModel.project.value?.let { it ->
            val isFromLesson: Boolean = isFaqPath() && !fromLesson

            val intent =
                InteractiveScriptFaqActivity.createIntent(this, it, isFromLesson)
            if (isFaqPath()) {
                navigationLauncher.launch(intent)
            } else {
                startActivity(intent)
            }

        }

    }

    /**
     * Opens the navigation screen with the current nodes and edges and the tour name, launched for
     * a result so navigationLauncher can show the outcome dialog.
     */
    private fun openNavigation() {
        viewModel.nodesAndEdges.value?.let {
            navigationLauncher.launch(
                InteractiveScriptPracticeNavigationActivity.createIntent(
                    this,
                    it,
                    viewModel.project.value,
                    null,
                    tourPath = getTourPath()
                )
            )

        }

    }

    /**
     * Chooses which guided tour to show after the audio ends. A lesson launch never shows one, and
     * FAQ is checked before BUSY. Because isRedialPath always returns false, "redial_tour" is
     * never returned.
     */
    private fun getTourPath(): String {
        if (intent.getBooleanExtra("isFromLesson", false)) {
            return ""
        }
        return when {
            isFaqPath() -> "faq_tour"
            isBusyPath() -> "busy_tour"
            isRedialPath() -> "redial_tour"
            else -> ""
        }
    }

    /**
     * True only when one entry of randomScriptPath equals "FAQ". A missing path counts as false.
     */
    private fun isFaqPath(): Boolean =
        viewModel.nodesAndEdges.value?.randomScriptPath?.contains("FAQ") ?: false

    private fun isBusyPath(): Boolean =
        viewModel.nodesAndEdges.value?.randomScriptPath?.contains("BUSY") ?: false

    /**
     * Always false, so the redial branches in getTourPath and startTourIfNeeded are never reached.
     */
    private fun isRedialPath(): Boolean = false


    /**
     * Shows the rationale if any requested permission was refused. When all are granted nothing
     * happens, and the trainee taps the start card again.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (!permissions.values.all { it })
            this.showPermissionRationale(permissions)
    }

    /**
     * Judges a tapped branch. Its target must be the node that getNextAudioUrl chose. On an output
     * node a correct choice shows success, and elsewhere it opens this screen for the target node.
     * A wrong choice shows the failure dialog.
     */
    private fun advanceToNode(it: ScriptNode) {
        val scriptPath = Parcels.unwrap<ScriptPath>(intent.getParcelableExtra<Parcelable>("scriptPath"))
        val nodesAndEdges = viewModel.nodesAndEdges.value
        // The tapped item is an edge-like ScriptNode, and its target names the node it leads to.
        // That node is looked up among all nodes by id.
        val mNode = nodesAndEdges?.nodes?.firstOrNull { it1 -> it1.id == it.target }

        // A correct branch is one whose target node id equals the one recorded when the audio was
        // chosen. For example, with nextNodeId "n9", tapping a branch whose target is "n9"
        // advances and any other branch fails.
        if (mNode?.id == nextNodeId) {
            if (viewModel.nodesAndEdges.value?.scriptNode?.type == "output") {
                showResultDialog("success")
                return
            } else {
                // Passes the script path on, so the next screen's result dialog makes the same
                // choice between selectInputNode and submitResult.
                startActivity(
                    Launcher.createIntent(
                        this@InteractiveScriptPracticeActivity,
                        viewModel.nodesAndEdges.value?.copy(scriptNode = mNode),
                        viewModel.project.value,
                        viewModel.task.value,
                        scriptPath
                    )
                )
            }
        } else {
            showResultDialog("failed")
            return
        }
    }

    /**
     * Sends the attempt status to the view model unless the screen came from a lesson.
     */
    private fun reportProgress(status: String) {
        if (!fromLesson)
            viewModel.trackAttempt(status)
    }

    /**
     * Sets up the observers. The progress events show or hide a shared loading dialog, a
     * nodesAndEdges change rebuilds the branch list and the form, and a close event moves to the
     * progress screen.
     */
    override fun initData() {
        viewModel.apply {
            // The loading dialog is created lazily on the first event and reused afterwards. true
            // shows it and false dismisses it.
            progress.observe(host, EventObserver {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(host, getString(R.string.loading))
                    loadingDialog?.setCancelable(false)
                }
                if (it) loadingDialog?.show() else loadingDialog?.dismiss()
            })

            // Runs on each nodesAndEdges value. It fills the timer text with the node label,
            // builds the branch list, sizes the sheet's list and builds the form fields when the
            // node has any.
            nodesAndEdges.observe(host, { mNodesAndEdges ->

                binding.timerText.text = fillPlaceholders(mNodesAndEdges?.scriptNode?.data?.label)

                // An output node offers a single "close script" item in the chosen script
                // language. Any other node offers the edges whose source is the current node, or
                // an empty list if there are none.
                val nodes: List<ScriptNode> = when {
                    mNodesAndEdges.scriptNode?.type == "output" -> {
                        listOf(
                            ScriptNode(
                                type = "close script",
                                scriptLanguage = mNodesAndEdges.selectedScriptLanguage
                            )
                        )
                    }

                    else -> mNodesAndEdges.edges?.filter { it.source == mNodesAndEdges.scriptNode?.id }
                        ?: emptyList()
                }

                val scrollDown = bottomSheetLayout?.findViewById<View>(R.id.scrollDownIndicator)

                // Get the RecyclerView from the layout
                val recyclerView =
                    bottomSheetLayout?.findViewById<RecyclerView>(R.id.nodesRecyclerView)
                // Over 3 items, the list is fixed at 300dp so the sheet stays bounded, otherwise
                // it wraps its content. For example, 4 branches give a 300dp scrolling list and 3
                // give a wrap-content list.
                val layoutParams = recyclerView?.layoutParams

                // Set the height based on the condition
                layoutParams?.height = if (nodes.size > 3) {
                    // Fixed height when there are more than 3 options
                    dpToPx(300f).toInt()
                } else {
                    // Set the RecyclerView to WRAP_CONTENT if 3 or fewer children
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }

                recyclerView?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // An empty branch list leaves any previous adapter in place.
                    if (nodes.isNotEmpty()) {
                        adapter = ScriptNodesAdapter(nodes, nodeClickListener)
                    }
                    this.layoutParams = layoutParams

                    // Shows the scroll-down hint when more than 3 items do not fit, and hides it
                    // once the list can no longer scroll down.
                    if (nodes.size > 3) {
                        scrollDown?.visibility = View.VISIBLE
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // A positive value asks whether the list can still scroll
                                // downwards. Only the sign matters, so reaching the bottom hides
                                // the hint.
                                val canScroll =
                                    recyclerView.canScrollVertically(130)
                                scrollDown?.visibility = if (!canScroll) View.GONE else View.VISIBLE
                            }
                        })
                    } else {
                        scrollDown?.visibility = View.GONE
                    }
                }

                // Form fields are built only for a node whose form is not empty.
                val form = mNodesAndEdges.scriptNode?.data?.form
                if (!form.isNullOrEmpty()) {
                    buildAnswerFields()

                }
                // The placeholder is hidden once the branch list has been set up.
                bottomSheetLayout?.findViewById<ConstraintLayout>(R.id.placeholderLayout)?.visibility =
                    View.GONE
            })

            // On the close event, opens the progress screen with the current nodes, the project
            // and the script path, clearing screens above it in the task.
            close.observe(host, EventObserver {
                val scriptPath = Parcels.unwrap<ScriptPath>(
                    intent.getParcelableExtra<Parcelable>("scriptPath")
                )
                startActivity(
                    InteractiveScriptPracticeProgressActivity.newIntent(
                        this@InteractiveScriptPracticeActivity,
                        viewModel.nodesAndEdges.value,
                        viewModel.project.value,
                        scriptPath
                    ).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    }
                )
            })
        }
    }

    private fun startLevelPolling() {
        // The amplitude is polled every 50 ms until stopLevelPolling or onStop removes the callback.
        handler.postDelayed(levelPoller, 50)
    }

    /**
     * Leaving the screen stops recording, stops the level polling and releases the reply player,
     * so none of them keeps running in the background.
     */
    override fun onStop() {
        super.onStop()
        stopRecorder()
        handler.removeCallbacks(levelPoller)
        releasePlayer()
    }

    /**
     * Stops the 50ms level updates and resets the waveform view.
     */
    private fun stopLevelPolling() {
        handler.removeCallbacks(levelPoller)
        binding.audioRecordView.recreate()
    }

    /**
     * Records into an "FWRecordings" folder under the app's external files directory, creating it
     * first if needed, and then starts the level polling.
     */
    private fun initRecorder() {
        val recordPath = getExternalFilesDir(null)?.absolutePath + "/FWRecordings/"
        val file = File(recordPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        recorder = AudioRecorder(this@InteractiveScriptPracticeActivity, recordPath)
        recorder?.start()

        startLevelPolling()
    }


    /**
     * Each run pushes the recorder's current amplitude into the waveform view (0 with no recorder)
     * and schedules itself again 50ms later. Only removeCallbacks stops the chain.
     */
    private val levelPoller = object : Runnable {
        override fun run() {
            binding.audioRecordView.update(
                recorder?.amplitude ?: 0
            )
            handler.postDelayed(this, 50) // Poll every 50ms
        }
    }

    /**
     * Setting the field to null afterwards makes repeated calls harmless.
     */
    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Stops the recorder only if it is recording. With no recorder this does nothing.
     */
    private fun stopRecorder() {
        recorder?.stopIfRecording()
    }


    /**
     * Plays the customer's reply from a URL. When playback completes, the sheet is revealed and
     * any tour starts. A playback error releases the player, and a setup IOException is only
     * logged.
     */
    private fun startAudio(mUrl: String) {
        mediaPlayer = MediaPlayer().apply {
            try {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setDataSource(applicationContext, Uri.parse(mUrl))
                // Prepares without blocking the main thread. The prepared listener registered next
                // starts playback.
                prepareAsync()
                setOnPreparedListener { it.start() }
                // Completion reveals the branch sheet and the form, then starts the tour for FAQ
                // or busy paths.
                setOnCompletionListener {
                    showFinishedState()
                    startTourIfNeeded()
                }
                setOnErrorListener { _, _, _ ->
                    releasePlayer()
                    false
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Starts the tour for the current path after 300ms. No tour starts for a lesson launch or for
     * an ordinary path.
     */
    private fun startTourIfNeeded() {
        when (getTourPath()) {
            "faq_tour" -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showTourFor("faq_tour")
                }, 300)
            }

            "redial_tour" -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showTourFor("redial_tour")
                }, 300)
            }

            "busy_tour" -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    showTourFor("busy_tour")
                }, 300)
            }
        }
    }

    /**
     * Maps the tour name to a target view and texts. An unknown name leaves targetId null, so
     * showTourPrompt shows nothing.
     */
    private fun showTourFor(tourPath: String) {
        var targetId: Int? = null
        val title: String?
        val description: String?
        when (tourPath) {
            "faq_tour" -> {
                title = getString(R.string.unexpected_response_from_customer)
                description = getString(R.string.when_the_customer_says_something_unexpected)
                targetId = R.id.action_script_faq
            }

            "redial_tour" -> {
                title = getString(R.string.unexpected_response_from_customer)
                description = getString(R.string.when_the_customer_says_something_unexpected)
                targetId = R.id.main_card
            }

            "busy_tour" -> {
                title = getString(R.string.title_customer_busy)
                description = getString(R.string.click_on_the_navigation_to_find_module)
                targetId = R.id.other_responses_text
            }

            else -> {
                title = null
                description = null
            }
        }
        showTourPrompt(targetId, title, description, tourPath)
    }

    /**
     * Shows a tap-target prompt over the given view. It is not dismissed automatically, and
     * pressing the target opens the FAQ or the navigation screen for that tour.
     */
    private fun showTourPrompt(
        targetId: Int?,
        title: String?,
        description: String?,
        tourPath: String
    ) {
        val boldTypeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        val regularTypeface = ResourcesCompat.getFont(this, R.font.nunito_sans_regular)
        val backgroundColor = ContextCompat.getColor(this, R.color.whiteColor)
        val focalColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        val titleColor = ContextCompat.getColor(this, R.color.fontTitleColor)
        val subtitleColor = ContextCompat.getColor(this, R.color.fontSubtitleColor)

        // With no target id no prompt is built, and the null check below skips showing it.
        val prompt = targetId?.let {
            MaterialTapTargetPrompt.Builder(this)
                .setTarget(it)
                .setPrimaryText(title)
                .setSecondaryText(description)
                .setPrimaryTextColour(titleColor)
                .setPrimaryTextTypeface(boldTypeface)
                .setPrimaryTextSize(spToPx(20f))
                .setSecondaryTextSize(spToPx(16f))
                .setSecondaryTextTypeface(regularTypeface)
                .setSecondaryTextColour(subtitleColor)
                .setBackgroundColour(backgroundColor)
                .setFocalColour(focalColor)
                .setAutoDismiss(false)
                .setPromptStateChangeListener { _, state ->
                    // State 3: the highlighted target was pressed
                    if (state == 3) {
                        when (tourPath) {
                            "faq_tour" -> openFaq()
                            "redial_tour" -> openNavigation()
                            "busy_tour" -> openNavigation()
                        }
                    }
                }
        }

        // The FAQ tour highlights a circle of 40dp radius around the menu item. The redial and
        // busy tours use a rounded rectangle with 12dp corners and 40dp padding.
        if (prompt != null) {
            when (tourPath) {
                "faq_tour" -> prompt.setFocalRadius(dpToPx(40f))
                "redial_tour", "busy_tour" -> {
                    prompt.setPromptFocal(
                        RectanglePromptFocal().setCornerRadius(dpToPx(12f), dpToPx(12f))
                    )
                    prompt.setFocalPadding(dpToPx(40f))
                }
            }
            prompt.show()
        }
    }

    /**
     * Returns the customer audio to play next. FAQ and busy paths use fixed clips and leave
     * nextNodeId untouched. Otherwise it finds the next id on the random path, records it in
     * nextNodeId and returns the audio of the edge from the current node to it, or "" when no such
     * edge has audio.
     */
    private fun getNextAudioUrl(): String {
        if (isFaqPath()) {
            return "https://audio.example/practice/8ac60859-02cd-40f6-b5d8-4fe4d9e0c675.mp3"
        }

        if (isBusyPath()) {
            return "https://audio.example/practice/07f3112c-0022-4d48-a287-df75153e4d4b.mp3"
        }

        // Default logic
        val scriptPath = viewModel.nodesAndEdges.value?.randomScriptPath
        val currentNode = viewModel.nodesAndEdges.value?.scriptNode
        // If the current node is not on the path, indexOf gives -1, so index + 1 below reads the
        // first entry.
        val currentNodeIndex = scriptPath?.indexOf(currentNode?.id) ?: 0

        // For example, with path [n1, n4, n9] and current node n4, the index is 1 and the next id
        // is n9, the node a correct branch must lead to.
        nextNodeId = scriptPath?.get(currentNodeIndex + 1)
        // Among the edges leaving the current node, picks the first whose target is the expected
        // next node and takes its audio.
        val nextAudioUrl = viewModel.nodesAndEdges.value?.edges
            ?.filter { it.source == currentNode?.id }
            ?.firstOrNull { it.target == nextNodeId }
            ?.data?.audio
        Log.d("PATH_URL", "$nextAudioUrl")
        return nextAudioUrl ?: ""
    }


    /**
     * Looks up the next audio URL and starts playing it.
     */
    private fun playAfterDelay() {
        val audioUrl = getNextAudioUrl()
        startAudio(audioUrl)
    }

    /**
     * Hides the recording views and the animation, shows the status text and the form, and raises
     * the sheet to a 40dp peek before expanding it so the branches can be chosen.
     */
    private fun showFinishedState() {
        hideRecordingViews()
        binding.apply {
            animationView.visibility = View.GONE
            animationView.clearAnimation()
            statusText.visibility = View.VISIBLE
        }
        bottomSheetBehaviour.peekHeight = dpToPx(40f).toInt()
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        binding.containerLayout.visibility = View.VISIBLE
    }


    /**
     * Hides both record cards and the waveform. Used after recording stops and again when the
     * finished state is shown.
     */
    private fun hideRecordingViews() {
        binding.audioRecordView.visibility = View.GONE
        binding.cardView.visibility = View.GONE
        binding.recordCard.visibility = View.GONE
    }

    /**
     * Fades the content group in over 500ms and loops the waiting animation until
     * showFinishedState hides it.
     */
    private fun showLottieAnimation() {
        binding.contentGroup.apply {
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(500)
        }

        binding.animationView.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * After recording, an output node goes straight to the finished state with no reply audio. Any
     * other node shows the waiting animation and plays the next audio 500ms later.
     */
    private fun advancePath() {
        when {
            viewModel.nodesAndEdges.value?.scriptNode?.type == "output" -> {
                showFinishedState()
            }

            else -> {
                showLottieAnimation()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    playAfterDelay()
                }, 500)
            }
        }

    }

    /**
     * Empties the field and sets the stored answer to null, not "", so the check for empty answers
     * in nodeClickListener treats the question as unanswered. It then hides the close icon.
     */
    private fun clearTextField(
        textField: AppCompatEditText,
        questionIndex: Int,
        selfView: View
    ) {
        textField.setText("")
        val responseObject = responses.firstOrNull { it.id == buildAnswerId(questionIndex) }
        responseObject?.answer = null
        selfView.visibility = View.GONE
    }

    /**
     * Uses the branch's own outcome when it has one, otherwise keeps the current outcome title.
     */
    private fun currentOutcome(it: ScriptNode): String? {
        return when {
            it.data?.outcome.isNullOrEmpty() -> viewModel.nodesAndEdges.value?.outcome?.title
            else -> it.data?.outcome

        }
    }

    /**
     * Live border feedback for one answer: red 4px when a non-empty answer fails a full,
     * case-insensitive match, and no border when it matches. Empty patterns or empty answers leave
     * the border as it is. It never blocks advancing.
     */
    private fun validateAnswer(
        response: QuestionAnswer,
        containerView: View
    ) {
        val regex = response.validation

        Log.d("VALIDATION", "$regex")
        Log.d("ANSWER", "${response.answer}")

        if (!regex.isNullOrEmpty()) {
            if (!response.answer.isNullOrEmpty()) {
                val matcher =
                    Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(response.answer.toString())
                if (matcher.matches()) {
                    // Valid input, remove the error state
                    if (containerView is MaterialCardView) {
                        containerView.strokeWidth = 0
                    }
                } else {
                    if (containerView is MaterialCardView) {
                        val colorError = ContextCompat.getColor(
                            this@InteractiveScriptPracticeActivity,
                            R.color.colorRomanRed
                        )
                        containerView.setStrokeColor(colorError)
                        containerView.setStrokeWidth(4)
                    }
                }
            }
        }
    }

    /**
     * Plays a bundled sound at 10% volume and releases the player when it finishes. Any exception,
     * including one from a failed create, is printed and the sound is skipped.
     */
    private fun playSound(soundResId: Int) {
        try {
            val player = MediaPlayer.create(this, soundResId)
            player.setVolume(0.1f, 0.1f)
            player.start()
            player.setOnCompletionListener {
                it.reset()
                it.release()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the intent for this screen. The extra keys here must match those read in initView,
     * showResultDialog, advanceToNode and the close observer. scriptPath and isFromLesson are
     * optional.
     */
    companion object Launcher {
        fun createIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            teleProject: TeleProject?,
            teleTask: TeleTask?,
            scriptPath: ScriptPath? = null,
            isFromLesson: Boolean = false
        ): Intent =
            Intent(context, InteractiveScriptPracticeActivity::class.java).apply {
                putExtra("nodesAndEdges", Parcels.wrap(nodesAndEdges))
                putExtra("teleProject", Parcels.wrap(teleProject))
                putExtra("teleTask", Parcels.wrap(teleTask))
                putExtra("scriptPath", Parcels.wrap(scriptPath))
                putExtra("isFromLesson", isFromLesson)
            }
    }

}

/**
 * Implemented by the component that fills the practice activity's dependencies.
 */
interface InteractiveScriptPracticeInjector {
    fun injectInteractiveScriptPracticeActivity(activity: InteractiveScriptPracticeActivity)
}
