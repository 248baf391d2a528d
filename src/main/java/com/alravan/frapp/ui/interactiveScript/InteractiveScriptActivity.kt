/*
 * Renders one node of an interactive call script: the node's label as the title, a form built for
 * its questions, and a bottom sheet that lists the outgoing edges as choices. Each choice first
 * checks the form, then opens a new instance of this activity for the target node through
 * resultLauncher, and the child returns its NodesAndEdges on back so that answers flow back up the
 * stack. The answers list is the shared state: renderForm seeds it, each input's listener writes
 * into the entry found by buildQuestionId, and an output node submits it through the view model.
 * initView has to load the extras before renderScript reads them.
 */
package com.alravan.frapp.ui.interactiveScript

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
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
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.dpToPx
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.FormQuestion
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NodesAndEdges
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.alravan.frapp.models.ScriptNodeEntity
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.NavigationSource
import app.di.AppModule
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.setupPrimaryToolbar
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.showToastCopy
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqActivity
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.interactiveScript.startCall.KeyValueAdapter
import com.alravan.frapp.ui.tring.tringCall.StringListAdapter
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.utils.formatDayMonthYear
import com.alravan.frapp.utils.formatUtcIso8601
import app.databinding.InteractiveScriptBinding
import app.view.EventObserver
import dialog.LoadingDialog
import org.parceler.Parcels
import adapter.ScriptNodesAdapter
import android.text.InputType
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.math.abs
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.DialogData
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import androidx.appcompat.app.AlertDialog

/**
 * Each instance shows one script node. viewModel.loading holds the isFromCallLater flag, which
 * decides both whether earlier answers are re-keyed and which call screen follows a submission.
 */
class InteractiveScriptActivity :
    BaseInteractiveScriptActivity<InteractiveScriptBinding>(R.layout.activity_interactive_script) {

    private val viewModel: InteractiveScriptViewModel by viewModels()

    /**
     * Set in initView before any listener that uses it is attached; reading it before that throws.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created on the first loading event and reused for every later one.
     */
    private var loadingDialog: LoadingDialog? = null
    private var bottomSheetLayout: ConstraintLayout? = null

    /**
     * Shared by the date-time pickers. The date dialog writes the day, then the time dialog writes
     * hour, minute and second into this same instance, so it carries the date between the two
     * dialogs.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Holds the form answers of this node and of earlier nodes, keyed by ids from buildQuestionId.
     * It is internal so that OptionPickListener can write into it.
     */
    internal var answers: MutableList<QuestionAnswer> = mutableListOf()

    /**
     * Refers to the activity inside object expressions and apply blocks, where this means
     * something else.
     */
    private val self = this

    /**
     * Runs when an edge in the bottom sheet is tapped. If the current node has a form, every
     * required answer must be present, non-empty and not the spinner placeholder, and each answer
     * that has a validation rule must match it in full before navigateTo is called. Nodes without
     * a form navigate directly.
     */
    private val nodeClickListener = object : ScriptNodesAdapter.OnNodeClickListener {
        override fun onNodeClick(node: ScriptNode?) {
            node?.let {
                // outcome must be set on the current pair; the !! throws otherwise. Its title is
                // changed below before any form check, so the change stays even when the checks
                // stop navigation.
                val flatNodesAndEdges = viewModel.nodesAndEdges.value?.outcome!!
                val curNode = viewModel.nodesAndEdges.value?.scriptNode

                // Only a non-empty outcome on the tapped edge replaces the title; null or empty
                // keeps the previous title.
                if (it.data?.outcome.isNullOrEmpty().not()) {
                    flatNodesAndEdges.title = node.data?.outcome
                }

                val form = curNode?.data?.form
                if (!form.isNullOrEmpty()) {
                    // The ids this node's questions use. For example, node id n7 with three
                    // questions gives n7-0, n7-1 and n7-2, and only answers with these ids belong
                    // to this form.
                    val questionIdList = curNode?.data?.form?.mapIndexed { i, _ ->
                        buildQuestionId(i)
                    }

                    // Answers from other nodes stay in the list but are ignored here.
                    val filledAnswers = answers.filter {
                        questionIdList?.contains(it.id) == true
                    }

                    val requiredQuestions = curNode?.data?.form?.filter { !it.isOptional }

                    // Count check first: with 3 questions, 1 of them optional, at least 2 matching
                    // answers must exist. renderForm adds an entry for every question, so this
                    // normally holds once the form has been drawn.
                    if (filledAnswers.size >= (requiredQuestions?.size ?: 0)) {

                        filledAnswers.forEach {
                            // Select is the first spinner entry, so leaving a short single-select
                            // question on it counts as unanswered.
                            if (!it.isOptional && (it.answer.isNullOrEmpty() || it.answer == "Select")) {
                                showToast("Please answer all questions")
                                Log.d("RESPONSE_IF", answers.toString())
                                // Returns from onNodeClick, so the first missing answer stops
                                // navigation.
                                return
                            }
                        }

                        if (filledAnswers.isNotEmpty()) {
                            // Walks positions 0 until filledAnswers.size. At each position the
                            // rule comes from the form question at that position, and the answer
                            // comes from the entry whose id ends in that position.
                            filledAnswers.forEachIndexed { index, _ ->
                                val validation =
                                    curNode?.data?.form?.get(index)?.validation
                                val answer =
                                    filledAnswers.firstOrNull { it.id == buildQuestionId(index) }

                                // Only a non-empty answer with a non-empty rule is checked, so
                                // blank optional answers pass.
                                if (validation.isNullOrEmpty()
                                        .not() && answer?.answer.isNullOrEmpty().not()
                                ) {
                                    // matches() requires the whole answer to fit the pattern, not
                                    // just part of it; a malformed rule makes compile throw.
                                    val regexMatched = Pattern.compile(validation)
                                        .matcher(answer?.answer)
                                        .matches()

                                    // renderForm gave each question's input card the question
                                    // index as its view id, which is how the card is found here.
                                    val viewToFocus =
                                        binding.contentLayout.findViewById<View>(index)
                                    if (regexMatched.not()) {

                                        if (viewToFocus is MaterialCardView) {
                                            viewToFocus.setStrokeColor(
                                                ContextCompat.getColor(
                                                    self,
                                                    R.color.colorRomanRed
                                                )
                                            )
                                            // The same red stroke that validateField applies while
                                            // the user types.
                                            viewToFocus.strokeWidth = 4
                                        }

                                        showToast("Please fill information in the correct format")

                                        // Stops at the first mismatch, leaving later cards
                                        // unmarked.
                                        return
                                    } else {
                                        if (viewToFocus is MaterialCardView) {
                                            // A passing answer clears any red stroke left from an
                                            // earlier check.
                                            viewToFocus.strokeWidth = 0
                                        }
                                    }

                                }

                            }
                        }

                        navigateTo(node)


                    } else {
                        // Fewer matching answers than required questions.
                        showToast("Please answer all questions")
                        Log.d("RESPONSE_ELSE", answers.toString())
                    }
                } else {
                    navigateTo(node)
                }

            }
        }
    }

    /**
     * Receives the NodesAndEdges that a child script screen sends back on back press, so answers
     * given further down come back to this screen.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    /**
     * Wires the view model's outputs to the UI. LiveData delivers to these observers only while
     * this activity is at least started.
     */
    override fun initData() {
        viewModel.loadingResult.observe(self, EventObserver {
            // Created lazily on the first event and not cancelable by the user; only a false event
            // dismisses it.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(self, getString(R.string.loading))
                loadingDialog?.setCancelable(false)
            }
            if (it) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })


        // After a submission, the project details screen and one follow-up screen are started
        // together as a stack.
        viewModel.applicationResult.observe(self, EventObserver {

            val i = TringApplicationProjectDetailsActivity.createIntent(self, it)
            // CLEAR_TOP closes the activities above an existing project details screen in the task
            // instead of stacking a second one.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            // loading holds the isFromCallLater flag: true goes to the follow-up list and false
            // goes to the call screen.
            val ins = if (viewModel.loading.value == true)
                FollowUpListActivity.createIntent(self, it)
            else
                TringCallActivity.createIntent(self, it)

            // The project details screen stays below the next screen in the back stack
            startActivities(arrayOf(i, ins))

        })

        // Shows the view model's confirmation dialog. Both buttons send the refresh broadcast
        // before running the dialog's callbacks; see RefreshingConfirmationListener.
        viewModel.dialog.observe(self, EventObserver {
            showConfirmationDialog(
                it.imageId,
                it.title,
                it.subtitle,
                it.button,
                it.buttonNegative,
                RefreshingConfirmationListener(self, it))
        })

        // message is a pair of result code and action name; for example, a success code with the
        // name Send SMS shows the success animation and that name in the title.
        viewModel.message.observe(self) {
            showActionResultDialog(it.first, it.second)
        }

    }

    /**
     * Loads the three parceled extras and the call-later flag into the view model, then builds the
     * toolbar, the bottom sheet and the content. renderScript runs last because it reads
     * everything set above.
     */
    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)

        // Each extra was wrapped by createIntent under the same key that is read here.
        Parcels.unwrap<NodesAndEdges?>(intent.getParcelableExtra("nodesAndEdges"))
            .let {
                viewModel.nodesAndEdges.value = it
            }

        Parcels.unwrap<TeleApplication?>(intent.getParcelableExtra("teleApplication"))
            .let {
                viewModel.teleApplication.value = it
            }

        Parcels.unwrap<TeleTask?>(intent.getParcelableExtra("teleTask")).let {
            viewModel.teleTask.value = it
        }

        // Defaults to false when the extra is absent. renderForm reads this value with !!, so it
        // must be set here before renderScript.
        viewModel.loading.value = intent.getBooleanExtra("isFromCallLater", false)

        // When responses is a MutableList, the cast keeps the same list object, so answers edited
        // on this screen are the responses that onBackPressed returns. Otherwise a fresh empty
        // list is used.
        answers =
            viewModel.nodesAndEdges.value?.responses as? MutableList<QuestionAnswer> ?: ArrayList()

        setupPrimaryToolbar(withHomeButton = true, noOpToolbarSetup)

        bottomSheetLayout = findViewById(R.id.sheet)
        // The sheet starts expanded and collapses once the content scrolls.
        bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetLayout as ConstraintLayout)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

        val caretImage = bottomSheetLayout?.findViewById<AppCompatImageView>(R.id.arrow_image)
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The caret is at 0 degrees when the sheet is expanded and turned 180 degrees in
                // every other state, including dragging and settling.
                caretImage?.rotation =
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) 0f else 180f
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Tapping the arrow toggles the sheet. Any state other than expanded counts as not
        // expanded, so the tap expands it.
        bottomSheetLayout?.findViewById<LinearLayout>(R.id.arrow_layout)?.setOnClickListener {
            bottomSheetBehaviour.state =
                if (bottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_COLLAPSED
                else
                    BottomSheetBehavior.STATE_EXPANDED
        }
        // Opens the navigation screen only when the pair, the application and the task are all
        // present; otherwise the tap does nothing.
        bottomSheetLayout?.findViewById<AppCompatTextView>(R.id.navigate_tool)
            ?.setOnClickListener {
                viewModel.nodesAndEdges.value?.let { nodesAndEdges ->
                    viewModel.teleApplication.value?.let { application ->
                        viewModel.teleTask.value?.let { task ->
                            startActivity(
                                InteractiveScriptNavigationActivity.createIntent(
                                    self,
                                    nodesAndEdges,
                                    application,
                                    task,
                                    viewModel.loading.value
                                )
                            )
                        }
                    }
                }
            }

        // Gives the layout binding access to the view model.
        binding.viewModel = viewModel

        // Any scroll away from the top collapses the sheet, and returning to scrollY 0 expands it
        // again.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            bottomSheetBehaviour.state =
                if (scrollY > 0) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        })

        renderScript()
    }

    /**
     * Takes back the responses from a child script screen. A result without data, or one with
     * empty responses, leaves this screen's answers as they are.
     */
    private fun onActivityResult(it: ActivityResult) {
        val nodesAndEdges =
            Parcels.unwrap<NodesAndEdges?>(
                it.data?.getParcelableExtra(
                    "nodesAndEdges"
                )
            )

        if (!nodesAndEdges?.responses.isNullOrEmpty()) {
            // copy keeps every other field of this screen's pair and takes over only the child's
            // responses.
            viewModel.nodesAndEdges.value = viewModel.nodesAndEdges.value?.copy(
                responses = nodesAndEdges.responses
            )
            // Rebinds answers to the returned list so that later edits and the final submission
            // use the child's answers; if the cast fails, the old list is kept.
            answers =
                viewModel.nodesAndEdges.value?.responses as? MutableList<QuestionAnswer> ?: answers
        }
    }

    /**
     * Always finishes with RESULT_OK and the current pair, so the parent screen's onActivityResult
     * receives the answers given here. The toolbar home button also goes through this method.
     */
    override fun onBackPressed() {
        val returnIntent = Intent().putExtra(
            "nodesAndEdges",
            Parcels.wrap(viewModel.nodesAndEdges.value)
        )
        setResult(RESULT_OK, returnIntent)
        finish()
    }


    /**
     * Moves to the node that the tapped edge points at. When a language is selected, the target
     * must also be in that language.
     */
    private fun navigateTo(node: ScriptNode) {
        val nodesAndEdges = viewModel.nodesAndEdges.value
        val selectedLanguage = nodesAndEdges?.selectedScriptLanguage

        // Takes the first node whose id equals the edge's target; with nodes n9 in both en and hi,
        // the selected language decides which one is used. The result is null when nothing
        // matches.
        val n = viewModel.nodesAndEdges.value?.nodes?.firstOrNull { scriptNode ->
            matchesLanguage(scriptNode, selectedLanguage, NodeTargetMatch(scriptNode, node))
        }

        // A copy for the next screen, so this screen's own pair is left unchanged.
        val nE = viewModel.nodesAndEdges.value?.copy(
            scriptNode = n
        )

        if (viewModel.nodesAndEdges.value != null) {
            val application = viewModel.teleApplication.value
            val task = viewModel.teleTask.value

            // Both values are needed for the next intent; without them the tap does nothing.
            if (application != null && task != null) {

                // On an output node the only choice is close script, which submits every collected
                // answer instead of opening another screen.
                if (viewModel.nodesAndEdges.value?.scriptNode?.type == "output") {
                    viewModel.submitAnswers(answers)
                } else {
                    resultLauncher.launch(
                        createIntent(
                            self,
                            nE,
                            application,
                            task,
                            viewModel.loading.value
                        )
                    )
                }

            }

        }
    }

    /**
     * Wraps a match check with the language filter. With no selected language only the check
     * counts; otherwise the node's scriptLanguage must also equal the language. The check is
     * passed in as a function, so the same filter serves target, id and source matching.
     */
    private fun matchesLanguage(
        node: ScriptNode?,
        language: String?,
        check: () -> Boolean
    ): Boolean {
        return if (language.isNullOrEmpty()) {
            check.invoke()
        } else {
            node?.scriptLanguage == language && check.invoke()
        }
    }

    /**
     * Fills the title, the choice list in the bottom sheet, the form and the actions area from the
     * current node.
     */
    private fun renderScript() {
        val nodesAndEdges = viewModel.nodesAndEdges.value

        // The node's label goes through resolveTemplate before it is shown.
        binding.titleText.text =
            viewModel.resolveTemplate(nodesAndEdges?.scriptNode?.data?.label)

        val e = if (nodesAndEdges?.scriptNode?.type == "output") {
            // An output node only offers a single entry that closes the script
            listOf(
                ScriptNode(
                    null, null, null, "close script", null, null, null,
                    nodesAndEdges.selectedScriptLanguage
                )
            )
        } else {
            // Keeps the edges whose source is the current node and, when one is set, whose
            // language is the selected one. No edges gives an empty list.
            nodesAndEdges?.edges?.filter {
                matchesLanguage(it, nodesAndEdges.selectedScriptLanguage, SourceMatchCheck(it, nodesAndEdges))
            } ?: emptyList()
        }

        val overlayLayout = bottomSheetLayout?.findViewById<View>(R.id.overlay)
        val actionList = bottomSheetLayout?.findViewById<RecyclerView>(R.id.actions_list)

        val actionListParams = actionList?.layoutParams
        // More than three choices get a fixed 300dp list with the fade overlay; three or fewer
        // wrap their content, so two choices show in full.
        actionListParams?.height =
            if (e.size > 3) dpToPx(300f).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT

        actionList?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // With no choices the list gets no adapter and shows nothing.
            if (e.isNotEmpty()) {
                adapter =
                    ScriptNodesAdapter(e, nodeClickListener)
            }
            layoutParams = actionListParams

            // The overlay signals that more choices lie below. It is shown on every scroll and
            // hidden when the scroll state changes while the list can no longer scroll down.
            if (e.size > 3) {
                overlayLayout?.visibility = View.VISIBLE

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        Log.d("ACTION_LIST", "OVERLAY")
                        overlayLayout?.visibility = View.VISIBLE
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (!recyclerView.canScrollVertically(1)) {
                            Log.d("ACTION_LIST", "NO OVERLAY")
                            overlayLayout?.visibility = View.GONE
                        }
                    }
                })
            } else {
                overlayLayout?.visibility = View.GONE
            }
        }

        val form = nodesAndEdges?.scriptNode?.data?.form
        // Form widgets are built only for a node with at least one question.
        if (!form.isNullOrEmpty()) {
            renderForm()
        }

        val actions = nodesAndEdges?.scriptNode?.data?.actions
        // The details area and its dialog appear only when the node has actions.
        if (!actions.isNullOrEmpty()) {

            bottomSheetLayout?.findViewById<ConstraintLayout>(R.id.details_layout)?.visibility =
                View.VISIBLE

            bottomSheetLayout?.findViewById<MaterialCardView>(R.id.details_more)
                ?.setOnClickListener {
                    // Reads the actions again at tap time, so the dialog uses the pair as it is at
                    // that moment.
                    showActionDialog(nodesAndEdges?.scriptNode?.data?.actions)
                }

        } else {

            bottomSheetLayout?.findViewById<ConstraintLayout>(R.id.details_layout)?.visibility =
                View.GONE
        }

    }

    /**
     * For each question of the current node, adds a label and an input to contentLayout and makes
     * sure answers holds an entry with the question's id. The inputs look that entry up by id
     * whenever they fire, so they also work when an entry already existed.
     */
    private fun renderForm() {

        binding.apply {

            this@InteractiveScriptActivity.viewModel.nodesAndEdges.value?.scriptNode?.data?.form?.let {
                if (it.isNotEmpty()) {
                    it.forEachIndexed { index, formQuestion ->

                        if (this@InteractiveScriptActivity.viewModel.loading.value!!) {
                            setAnswerId(
                                id = buildQuestionId(index),
                                questionText = formQuestion.label
                            )
                        }

                        // Prefilled from any earlier answer with the same question text, ignoring
                        // spaces and case; the prefill is an empty string when there is none.
                        val questionAnswer = QuestionAnswer(
                            id = buildQuestionId(index),
                            question = formQuestion.label,
                            answer = findAnswerText(formQuestion.label),
                            isOptional = formQuestion.isOptional,
                            validation = formQuestion.validation
                        )

                        // 24dp and 16dp converted to pixels for the screen density; at density 2
                        // they are 48 and 32 px.
                        val marginDp24 = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 24f,
                            resources?.displayMetrics
                        ).toInt()

                        val marginDp16 = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 16f,
                            resources?.displayMetrics
                        ).toInt()

                        val questionLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The label has 24dp margins on the left, top and right and none below, so
                        // the input sits 12dp under it.
                        questionLayoutParams.setMargins(
                            marginDp24, marginDp24, marginDp24, 0
                        )

                        val sText = SpannableStringBuilder()
                        sText.append(formQuestion.label + " ")

                        // Optional questions get a dimmed, italic, 16-unit "(Optional)" after the
                        // label.
                        if (formQuestion.isOptional) {
                            val sText2 =
                                SpannableString("(Optional)")
                            val typeface = ContextCompat.getColor(
                                root.context,
                                R.color.colorWhiteOpaque
                            )
                            sText2.setSpan(
                                ForegroundColorSpan(typeface),
                                0,
                                sText2.length,
                                0
                            )
                            // With dip set to true, AbsoluteSizeSpan treats 16 as
                            // density-independent pixels.
                            sText2.setSpan(
                                AbsoluteSizeSpan(16, true),
                                0,
                                sText2.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            sText2.setSpan(StyleSpan(Typeface.ITALIC), 0, sText2.length, 0)
                            sText.append(sText2)
                        }

                        val questionText = AppCompatTextView(self).apply {
                            setText(sText, TextView.BufferType.SPANNABLE)
                            TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                            textSize = 18f
                            layoutParams = questionLayoutParams
                            setTextColor(ContextCompat.getColor(self, R.color.whiteColor))
                        }

                        contentLayout.addView(questionText)

                        // An unknown input type gets only the label, but it still gets an answer
                        // entry below.
                        when (formQuestion.inputType) {
                            "text" -> {
                                val textViewLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Inputs sit 12dp below the label, with 24dp margins on both
                                // sides.
                                textViewLayoutParams.setMargins(
                                    marginDp24, marginDp24 / 2, marginDp24, 0
                                )

                                val cardView = MaterialCardView(self)
                                cardView.layoutParams = textViewLayoutParams
                                cardView.cardElevation = 0f
                                cardView.radius = marginDp24 / 2f
                                // The card's id is the question index; the click check finds the
                                // card by this id to draw the red stroke.
                                cardView.id = index
                                cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )

                                val inputTextView = AppCompatEditText(self)
                                TextViewCompat.setTextAppearance(inputTextView, R.style.NunitoSansBold)
                                inputTextView.textSize = 16f
                                // Plain text, with the keyboard capitalising the first letter of
                                // each sentence.
                                inputTextView.inputType = InputType.TYPE_CLASS_TEXT or
                                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES


                                inputTextView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )
                                inputTextView.setPadding(
                                    marginDp16, marginDp16, marginDp16, marginDp16
                                )

                                // setTextCursorDrawable exists only from API 29, so older devices
                                // keep the default cursor.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    inputTextView.setTextCursorDrawable(R.drawable.cursor_drwable)
                                }

                                inputTextView.setTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.whiteColor
                                    )
                                )
                                inputTextView.hint = "Enter your text"

                                inputTextView.setHintTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorWhiteOpaque
                                    )
                                )

                                cardView.addView(inputTextView)
                                contentLayout.addView(cardView)

                                // onTextChanged stores the trimmed text in this question's entry,
                                // and afterTextChanged then checks the text against the rule and
                                // marks the card.
                                inputTextView.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        s: CharSequence?, start: Int, count: Int, after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?, start: Int, before: Int, count: Int
                                    ) {
                                        // The text is trimmed, so " 42 " is stored as 42. If no
                                        // entry has this id, nothing is stored.
                                        answers.firstOrNull { it.id == buildQuestionId(index) }
                                            ?.answer = s.toString().trim()
                                    }

                                    override fun afterTextChanged(s: Editable?) {
                                        // Checks questionAnswer, the object built above, and
                                        // strokes cardView to match.
                                        validateField(questionAnswer, cardView)
                                    }
                                })


                                // Set after the watcher is attached, so a prefilled answer runs
                                // the watcher and the validation once. For a new question the
                                // entry is only added at the end of this loop, so that first store
                                // finds nothing, but questionAnswer already holds the same text.
                                inputTextView.setText(questionAnswer.answer)

                            }

                            "singleselect" -> {
                                // Null option texts become empty strings, and a question with no
                                // options gives an empty list.
                                val optionList = formQuestion.options?.map {
                                    it.optionText ?: ""
                                } ?: emptyList()

                                // More than 10 options use a searchable dialog; 10 or fewer use an
                                // inline spinner.
                                if (optionList.size > 10) {

                                    val densLayoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    densLayoutParams.setMargins(
                                        marginDp24, marginDp24 / 2, marginDp24, 0
                                    )

                                    val denseOptionCardView = MaterialCardView(self).apply {
                                        layoutParams = densLayoutParams
                                        cardElevation = 0f
                                        radius = marginDp24 / 2f
                                        id = index
                                        setCardBackgroundColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.colorPrimaryExtraDark
                                            )
                                        )
                                    }

                                    val dropDownEditText = AppCompatEditText(self)
                                    TextViewCompat.setTextAppearance(dropDownEditText, R.style.NunitoSansBold)
                                    dropDownEditText.textSize = 16f
                                    dropDownEditText.apply {
                                        setBackgroundColor(
                                            ContextCompat.getColor(self, R.color.colorPrimaryExtraDark
                                            )
                                        )
                                        setPadding(
                                            marginDp16, marginDp16, marginDp16, marginDp16
                                        )

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            setTextCursorDrawable(R.drawable.cursor_drwable)
                                        }

                                        setTextColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.whiteColor
                                            )
                                        )

                                        // Not focusable, so a tap opens the search dialog instead
                                        // of the keyboard.
                                        isFocusable = false
                                        hint = "Select"

                                        setHintTextColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.colorWhiteOpaque
                                            )
                                        )

                                        setCompoundDrawablesWithIntrinsicBounds(
                                            0,
                                            0,
                                            R.drawable.ic_down_caret_white,
                                            0
                                        )
                                    }

                                    denseOptionCardView.addView(dropDownEditText)
                                    contentLayout.addView(denseOptionCardView)

                                    dropDownEditText.setOnClickListener {
                                        // index tells OptionPickListener which answer entry to
                                        // fill.
                                        showSearchDialog(index, dropDownEditText, optionList)
                                    }


                                    dropDownEditText.setText(
                                        questionAnswer.answer
                                    )

                                } else {

                                    val denseLayoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    denseLayoutParams.setMargins(
                                        marginDp24, marginDp24 / 2, marginDp24, 0
                                    )

                                    val denseOptionCardView = MaterialCardView(self)
                                    denseOptionCardView.layoutParams = denseLayoutParams
                                    denseOptionCardView.cardElevation = 0f
                                    denseOptionCardView.radius = marginDp24 / 2f
                                    denseOptionCardView.id = index
                                    denseOptionCardView.setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            self,
                                            R.color.colorPrimaryExtraDark
                                        )
                                    )

                                    val denseFrame = FrameLayout(self)
                                    denseFrame.layoutParams = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT
                                    )

                                    // Select takes position 0, so every real option moves down by
                                    // one; with options A and B, A is at position 1.
                                    val spinnerList = ArrayList<String>()
                                    spinnerList.add("Select")
                                    spinnerList.addAll(optionList)

                                    val colorDropDownAdapter = object : ArrayAdapter<String>(
                                        self,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerList
                                    ) {
                                        // Only the closed spinner's view is recoloured white;
                                        // drop-down rows keep the colours of the platform layout.
                                        override fun getView(
                                            position: Int,
                                            convertView: View?,
                                            parent: ViewGroup
                                        ): View {
                                            val view = super.getView(position, convertView, parent) as TextView
                                            view.setTextColor(ContextCompat.getColor(self, R.color.whiteColor))
                                            return view
                                        }
                                    }

                                    val dropDown = AppCompatSpinner(self)
                                    dropDown.setPadding(0, 0, 0, 0)
                                    dropDown.adapter = colorDropDownAdapter

                                    // Restores the prefilled answer; with no match the spinner
                                    // stays on Select.
                                    selectSpinnerItem(dropDown, questionAnswer.answer)

                                    dropDown.onItemSelectedListener = object :
                                        AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            // Stores the text at the chosen position. Choosing
                                            // Select stores Select, which the click check treats
                                            // as unanswered.
                                            answers.firstOrNull { it.id == buildQuestionId(index) }
                                                ?.run {
                                                    answer = spinnerList[position]
                                                }
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }

                                    // A 16dp caret, vertically centred and 16dp from the right
                                    // edge, drawn over the spinner inside the frame.
                                    val dropDownImageLayoutParams = FrameLayout.LayoutParams(
                                        marginDp16,
                                        marginDp16,
                                        Gravity.END or Gravity.CENTER_VERTICAL
                                    )
                                    dropDownImageLayoutParams.setMargins(0, 0, marginDp16, 0)

                                    val dropDownImage = AppCompatImageView(self)
                                    dropDownImage.layoutParams = dropDownImageLayoutParams
                                    dropDownImage.setImageResId(R.drawable.ic_down_caret_white)

                                    denseFrame.addView(dropDown)
                                    denseFrame.addView(dropDownImage)

                                    denseOptionCardView.addView(denseFrame)
                                    contentLayout.addView(denseOptionCardView)
                                }

                            }

                            "date" -> {
                                val dateFieldLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                dateFieldLayoutParams.setMargins(
                                    marginDp24, marginDp24 / 2, marginDp24, 0
                                )

                                val dateFieldCardView = MaterialCardView(self)
                                dateFieldCardView.layoutParams = dateFieldLayoutParams
                                dateFieldCardView.cardElevation = 0f
                                dateFieldCardView.radius = marginDp24 / 2f
                                dateFieldCardView.id = index
                                dateFieldCardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )

                                val dateEditText = AppCompatEditText(self)
                                TextViewCompat.setTextAppearance(dateEditText, R.style.NunitoSansBold)
                                dateEditText.textSize = 16f
                                dateEditText.setBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )
                                dateEditText.setPadding(
                                    marginDp16, marginDp16, marginDp16, marginDp16
                                )

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    dateEditText.setTextCursorDrawable(R.drawable.cursor_drwable)
                                }

                                dateEditText.setTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.whiteColor
                                    )
                                )
                                // Not focusable, so a tap opens the date picker instead of the
                                // keyboard.
                                dateEditText.isFocusable = false
                                dateEditText.hint = "Select date"
                                dateEditText.setHintTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorWhiteOpaque
                                    )
                                )
                                dateEditText.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_date_of_birth,
                                    0,
                                    0,
                                    0
                                )

                                // Index 0 of compoundDrawables is the left drawable set just
                                // above, and it is tinted white here.
                                dateEditText.compoundDrawables[0]?.setTint(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.whiteColor
                                    )
                                )
                                dateEditText.compoundDrawablePadding = marginDp16 / 2

                                val fLayout = FrameLayout(self)
                                // The clear button is 12dp plus two 16dp paddings wide, which is
                                // 88 px at density 2, and it fills the field's height at the end
                                // of the field.
                                val fLayoutParams = FrameLayout.LayoutParams(
                                    marginDp24 / 2 + marginDp16 + marginDp16,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                val cross = AppCompatImageView(self)
                                fLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                cross.setPadding(marginDp16, 0, marginDp16, 0)
                                cross.setImageResId(R.drawable.ic_close)
                                cross.layoutParams = fLayoutParams
                                // Hidden until a date is picked.
                                cross.visibility = View.GONE

                                // Clears both the field and the stored answer; the answer becomes
                                // null, so the required check sees it as empty.
                                cross.setOnClickListener {
                                    dateEditText.setText("")
                                    answers.firstOrNull { it.id == buildQuestionId(index) }
                                        ?.run {
                                            answer = null
                                        }
                                    cross.visibility = View.GONE
                                }

                                fLayout.addView(dateEditText)
                                fLayout.addView(cross)

                                dateFieldCardView.addView(fLayout)
                                contentLayout.addView(dateFieldCardView)

                                dateEditText.setOnClickListener {
                                    showDatePicker(index, dateEditText, cross)
                                }

                                // Shows any prefilled answer as the field's text.
                                dateEditText.setText(
                                    questionAnswer.answer
                                )

                            }

                            "time" -> {
                                val timeFieldLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                timeFieldLayoutParams.setMargins(
                                    marginDp24, marginDp24 / 2, marginDp24, 0
                                )

                                val timeFieldCardView = MaterialCardView(self)
                                timeFieldCardView.layoutParams = timeFieldLayoutParams
                                timeFieldCardView.cardElevation = 0f
                                timeFieldCardView.radius = marginDp24 / 2f
                                timeFieldCardView.id = index
                                timeFieldCardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )

                                val timeEditText =
                                    AppCompatEditText(self)
                                TextViewCompat.setTextAppearance(timeEditText, R.style.NunitoSansBold)
                                timeEditText.textSize = 16f
                                timeEditText.setBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )
                                timeEditText.setPadding(
                                    marginDp16, marginDp16, marginDp16, marginDp16
                                )

                                timeEditText.compoundDrawablePadding = marginDp16 / 2
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    timeEditText.setTextCursorDrawable(R.drawable.cursor_drwable)
                                }

                                timeEditText.setTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.whiteColor
                                    )
                                )
                                // Not focusable, so a tap opens the time picker instead of the
                                // keyboard.
                                timeEditText.isFocusable = false
                                timeEditText.hint = "Select time"
                                timeEditText.setHintTextColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorWhiteOpaque
                                    )
                                )
                                timeEditText.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_clock_lilac,
                                    0,
                                    0,
                                    0
                                )

                                timeEditText.compoundDrawables[0]?.setTint(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.whiteColor
                                    )
                                )

                                val fLayout = FrameLayout(self)
                                val fLayoutParams = FrameLayout.LayoutParams(
                                    (marginDp24 / 2) + marginDp16 + marginDp16,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                val cross = AppCompatImageView(self)
                                fLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                cross.setPadding(marginDp16, 0, marginDp16, 0)
                                cross.setImageResId(R.drawable.ic_close)
                                cross.layoutParams = fLayoutParams
                                // Hidden until a time is picked.
                                cross.visibility = View.GONE

                                // Empties the field and sets the stored answer to null, then hides
                                // the button again.
                                cross.setOnClickListener {
                                    timeEditText.setText("")
                                    answers.firstOrNull { it.id == buildQuestionId(index) }
                                        ?.run {
                                            answer = null
                                        }
                                    cross.visibility = View.GONE
                                }

                                fLayout.addView(timeEditText)
                                fLayout.addView(cross)

                                timeFieldCardView.addView(fLayout)
                                contentLayout.addView(timeFieldCardView)


                                // Opens a 12-hour time picker; see showTimePicker for the stored
                                // format.
                                timeEditText.setOnClickListener {
                                    showTimePicker(index, timeEditText, cross)
                                }

                                timeEditText.setText(
                                    questionAnswer.answer
                                )

                            }

                            "date-time" -> {
                                val dateFieldLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                dateFieldLayoutParams.setMargins(
                                    marginDp24, marginDp24 / 2, marginDp24, 0
                                )

                                val dateTimeFieldCardView = MaterialCardView(self)
                                dateTimeFieldCardView.layoutParams = dateFieldLayoutParams
                                dateTimeFieldCardView.cardElevation = 0f
                                dateTimeFieldCardView.radius = marginDp24 / 2f
                                dateTimeFieldCardView.id = index
                                dateTimeFieldCardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        self,
                                        R.color.colorPrimaryExtraDark
                                    )
                                )

                                // The same read-only look as the date field; a tap runs the date
                                // dialog and then the time dialog.
                                val dateTime =
                                    AppCompatEditText(self).apply {
                                        TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                                        textSize = 16f
                                        setBackgroundColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.colorPrimaryExtraDark
                                            )
                                        )
                                        setPadding(
                                            marginDp16,
                                            marginDp16,
                                            marginDp16,
                                            marginDp16
                                        )

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            setTextCursorDrawable(R.drawable.cursor_drwable)
                                        }

                                        setTextColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.whiteColor
                                            )
                                        )
                                        isFocusable = false
                                        hint = "Select date and time"
                                        setHintTextColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.colorWhiteOpaque
                                            )
                                        )
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.ic_date_of_birth,
                                            0,
                                            0,
                                            0
                                        )

                                        compoundDrawables[0]?.setTint(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.whiteColor
                                            )
                                        )

                                        compoundDrawablePadding = marginDp16 / 2
                                    }

                                val fLayout = FrameLayout(self)
                                val fLayoutParams = FrameLayout.LayoutParams(
                                    marginDp24 / 2 + marginDp16 + marginDp16,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                val cross = AppCompatImageView(self)
                                fLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                cross.setPadding(marginDp16, 0, marginDp16, 0)
                                cross.setImageResId(R.drawable.ic_close)
                                cross.layoutParams = fLayoutParams
                                // Hidden until a future date and time has been picked.
                                cross.visibility = View.GONE

                                // Resets the text and the stored answer to null. A laterwhen value
                                // already written to the pair stays as it is.
                                cross.setOnClickListener {
                                    dateTime.setText("")
                                    answers.firstOrNull { it.id == buildQuestionId(index) }
                                        ?.run {
                                            answer = null
                                        }
                                    cross.visibility = View.GONE
                                }

                                fLayout.addView(dateTime)
                                fLayout.addView(cross)

                                dateTimeFieldCardView.addView(fLayout)
                                contentLayout.addView(dateTimeFieldCardView)

                                dateTime.setOnClickListener {
                                    // formQuestion is passed along so that a laterWhen question
                                    // can also set the call-back time on the pair.
                                    showFormDatePicker(index, formQuestion, dateTime, cross)
                                }

                                dateTime.setText(questionAnswer.answer)

                            }

                            "multiselect" -> {
                                // One card per option, with this single margins object shared by
                                // all of them.
                                val checkBoxFrame = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                checkBoxFrame.setMargins(
                                    marginDp24, marginDp24 / 2, marginDp24, 0
                                )

                                // With no options nothing is drawn, but the answer entry is still
                                // added below.
                                if (formQuestion.options.isNullOrEmpty().not()) {
                                    formQuestion.options?.forEachIndexed { index2, formOption ->

                                        val checkBoxCardView = MaterialCardView(self)
                                        checkBoxCardView.layoutParams = checkBoxFrame
                                        checkBoxCardView.cardElevation = 0f
                                        checkBoxCardView.radius = marginDp24 / 2f
                                        // Every option card gets the question index as its id, so
                                        // a lookup by that id finds the first of them in view
                                        // order.
                                        checkBoxCardView.id = index
                                        checkBoxCardView.setCardBackgroundColor(
                                            ContextCompat.getColor(
                                                self,
                                                R.color.colorPrimaryExtraDark
                                            )
                                        )

                                        val checkBox =
                                            MaterialCheckBox(self)
                                        val checkBoxParams = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        checkBoxParams.setMargins(
                                            marginDp16 / 2,
                                            0,
                                            marginDp16 / 2,
                                            0
                                        )
                                        checkBox.apply {
                                            // Checkbox ids are the option positions, starting at
                                            // 0.
                                            id = index2
                                            text = formOption.optionText
                                            // The font is set directly as a typeface here, while
                                            // the other fields use a text appearance style.
                                            typeface = ResourcesCompat.getFont(self, R.font.nunito_sans_bold)
                                            textSize = 16f
                                            layoutParams = checkBoxParams

                                            setPadding(marginDp16 / 2, 0, marginDp16 / 2, 0)
                                            setTextColor(
                                                ContextCompat.getColor(
                                                    self,
                                                    R.color.pure_white
                                                )
                                            )

                                            // The box is tinted white in every state.
                                            CompoundButtonCompat.setButtonTintList(
                                                this,
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        self,
                                                        R.color.pure_white
                                                    )
                                                )
                                            )
                                        }

                                        checkBoxCardView.addView(checkBox)

                                        contentLayout.addView(checkBoxCardView)


                                        // Selected options are kept as one string, each option followed by ";"
                                        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                            val answer =
                                                answers.find { it.id == buildQuestionId(index) }

                                            // Answers store the trimmed option text, so spaces
                                            // around an option's text do not affect matching.
                                            val text = buttonView.text.toString().trim()

                                            // A missing answer text counts as an empty string. If
                                            // there is no entry at all, the assignments below do
                                            // nothing.
                                            val previousAnswer = answer?.answer ?: ""

                                            if (isChecked) {
                                                // Matching is by whole option, so an option is added
                                                // only when no chosen entry equals it.
                                                if (previousAnswer.split(";").none { it == text }) {
                                                    // Appends the option; for example, A;B; plus C gives
                                                    // A;B;C;.
                                                    answer?.answer = "$previousAnswer$text;"
                                                }
                                            } else {
                                                // Unchecking an option that was never stored changes
                                                // nothing. Otherwise, A;B;C; without A becomes B;C;,
                                                // and removing the last option leaves an empty
                                                // string.
                                                if (previousAnswer.split(";").any { it == text }) {
                                                    // Removes only the entry equal to this option.
                                                    answer?.answer = previousAnswer.split(";")
                                                        .filter { it.isNotEmpty() && it != text }
                                                        .joinToString("") { "$it;" }
                                                }
                                            }

                                            Log.d("CHECKBOX_ANSWER", answer?.answer.toString())
                                        }

                                        // Set after the listener is attached, so restored choices
                                        // run it again; the entry check stops them being added
                                        // twice.
                                        checkBox.isChecked =
                                            questionAnswer.answer?.split(";")
                                                ?.contains(checkBox.text.toString().trim()) == true

                                    }
                                }

                            }
                        }

                        // Adds the entry only when none has this id yet, so re-rendering or a
                        // re-keyed earlier answer keeps the existing object. This runs after the
                        // widgets are built, so the initial setText calls above only reach an
                        // entry that already existed.
                        answers.firstOrNull { it.id == questionAnswer.id }.run {
                            if (this == null) {
                                answers.add(questionAnswer)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares question texts after removing spaces and lower-casing, so "Preferred Time" matches
     * "preferredtime". Only the first match is re-keyed, two null texts also count as equal, and
     * no match changes nothing.
     */
    private fun setAnswerId(id: String, questionText: String?) {
        answers.find {
            it.question?.replace(" ", "")?.lowercase()?.trim() ==
                    questionText?.replace(" ", "")?.lowercase()?.trim()
        }?.apply {
            this.id = id
        }
    }

    /**
     * Uses the same matching as setAnswerId and returns the first match's answer, or an empty
     * string when nothing matches or the answer is null.
     */
    private fun findAnswerText(questionText: String?): String {
        return answers.firstOrNull {
            it.question?.replace(" ", "")?.lowercase()?.trim() ==
                    questionText?.replace(" ", "")?.lowercase()?.trim()
        }?.answer ?: ""
    }

    /**
     * Joins the current node's id and the question position; node n4 and the third question give
     * n4-2. A null node or id gives null-2. Ids are unique only within one node, so they depend on
     * the node shown here.
     */
    internal fun buildQuestionId(index: Int): String {
        return viewModel.nodesAndEdges.value?.scriptNode?.id + "-" + index
    }

    /**
     * Selects the first entry whose trimmed text equals the trimmed lookup, so " Yes" selects
     * "Yes". A null lookup, a missing adapter or no match leaves the selection unchanged.
     */
    private fun selectSpinnerItem(spinner: AppCompatSpinner, lookupString: String?) {
        if (lookupString != null) {
            val adapter = spinner.adapter ?: return
            val n = adapter.count
            for (i in 0 until n) {
                if (spinner.getItemAtPosition(i).toString().trim() == lookupString.trim()) {
                    spinner.setSelection(i)
                    return
                }
            }
        }
    }


    /* RegexValidation*/


    private fun validateField(answer: QuestionAnswer, view: View) {

        // Uses the same full-match rule as the click check. An empty answer or a missing rule
        // leaves the stroke as it is, so clearing a field keeps an earlier red stroke.
        val validation = answer.validation
        if (validation.isNullOrEmpty().not()) {
            if (answer.answer.isNullOrEmpty().not()) {

                // The pattern is compiled again on every text change.
                val regexMatched = Pattern.compile(validation).matcher(answer.answer).matches()
                if (regexMatched.not()) {
                    // Apply red stroke
                    if (view is MaterialCardView) {
                        view.setStrokeColor(ContextCompat.getColor(this, R.color.colorRomanRed))
                        view.strokeWidth = 4
                    }
                } else {
                    if (view is MaterialCardView) {
                        view.strokeWidth = 0
                    }
                }
            }

        }
    }

    /**
     * Shows a full-width, 500dp-tall dialog listing the options under a search box.
     * OptionPickListener handles a pick: it fills the field and the answer for index, then closes
     * the dialog.
     */
    private fun showSearchDialog(index: Int, textField: AppCompatEditText, options: List<String>) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_dropdown_search, null, false)
        val dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 500f,
            resources.displayMetrics
        ).toInt()

        val dialog = MaterialAlertDialogBuilder(
            this
        )
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialog.create()

        // Built after create, so the listener can dismiss this exact dialog.
        val adapter =
            StringListAdapter(
                options,
                OptionPickListener(textField, self, alertDialog, index)
            )

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.option_recyclerview)!!
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        val search = dialogView.findViewById<SearchView>(R.id.search)!!

        // search_src_text is the SearchView's inner text field. It is restyled here, together with
        // the magnifier and close icons below.
        val textView = search.findViewById<View>(R.id.search_src_text) as TextView
        TextViewCompat.setTextAppearance(textView, R.style.NunitoSansBold)
        textView.setTextColor(ContextCompat.getColor(this, R.color.fontSubtitleColor))
        textView.setHintTextColor(ContextCompat.getColor(this, R.color.greySupportingDark))
        textView.textSize = 16f

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke filters the list, and returning true marks the change as
                // handled.
                adapter.filter.filter(newText)
                return true
            }
        })

        val searchIcon = search.findViewById<ImageView>(R.id.search_mag_icon)!!
        searchIcon.setColorFilter(ContextCompat.getColor(this, R.color.fontSubtitleColor))

        val closeBtn = search.findViewById<ImageView>(R.id.search_close_btn)!!
        closeBtn.setColorFilter(ContextCompat.getColor(this, R.color.fontSubtitleColor))

        alertDialog.show()
        // The size is applied to the dialog's window after show.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp
        )
    }

    /**
     * Lists the node's actions as radio buttons and submits the chosen one through the view model
     * when the button is pressed. The dialog is dismissed first, even when nothing is selected,
     * and in that case a toast explains.
     */
    private fun showActionDialog(actions: List<Action>?) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_live_action, null, false)


        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.main_layout)!!
        val triggerButton = dialogView.findViewById<MaterialButton>(R.id.dialog_button)!!
        val radioGroup = RadioGroup(this)

        if (!actions.isNullOrEmpty()) {
            actions.forEachIndexed { index, action ->
                val option = AppCompatRadioButton(this)
                // Grey when unchecked and colorParrot when checked.
                option.buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(this, R.color.fontSubtitleColor),
                        ContextCompat.getColor(this, R.color.colorParrot)
                    )
                )
                option.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
                option.textSize = 16f
                option.text = action.title
                // Radio ids are positions in actions, starting at 0.
                option.id = index
                radioGroup.addView(option)
            }
        }

        mainLayout.addView(radioGroup)

        val dialog = MaterialAlertDialogBuilder(
            this
        )
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialog.create()

        triggerButton.setOnClickListener {
            alertDialog.dismiss()
            // checkedRadioButtonId is -1 when nothing is checked, so no view is found and the else
            // branch runs.
            val checkedOption =
                radioGroup.findViewById<AppCompatRadioButton>(radioGroup.checkedRadioButtonId)
            if (checkedOption != null) {
                // Matched by title, so if two actions share a title, the first one is submitted.
                val action = actions?.firstOrNull { it.title == checkedOption.text }
                if (action != null) {
                    viewModel.submitAction(action)
                }
            } else {
                showToast("You have not selected any action to trigger")
            }
        }

        alertDialog.show()
    }

    /**
     * Shows the task's data as key/value rows in a 500dp dialog. A long press copies a row's
     * value, and a tap opens the value in the web view with the capitalised key as its title.
     */
    private fun showLeadInfoDialog() {
        val dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 500f,
            resources.displayMetrics
        ).toInt()
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_lead_info, null, false)


        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.info_recyclerview)!!
        val closeBtn = dialogView.findViewById<AppCompatImageView>(R.id.close_button)!!

        val listener = object : KeyValueAdapter.OnItemActionListener {

            override fun onItemLongClick(leadInfo: KeyValue?) {
                leadInfo?.let { it1 ->
                    it1.value?.let {
                        showToastCopy(
                            it,
                            "Link copied", true
                        )
                    }
                }
            }

            override fun onItemClick(leadInfo: KeyValue?) {
                leadInfo?.let {
                    startActivity(
                        WebViewActivity.createIntent(
                            self, it.value,
                            it.key?.capitalize() ?: ""
                        )
                    )
                }
            }
        }

        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            val data = viewModel.teleTask.value?.data
            // Each entry of the task's data becomes one row; no task or no data gives an empty
            // list.
            val items = data?.map { KeyValue(it.key, it.value) } ?: emptyList()

            adapter = KeyValueAdapter(
                items, listener
            )
        }

        val dialog = MaterialAlertDialogBuilder(
            this
        )
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialog.create()

        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()

        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp
        )
    }

    /**
     * Has three outcomes: success, actionDone, and everything else, including null, which is shown
     * as a failure. A success with a null name reads "Action triggered successfully".
     */
    private fun showActionResultDialog(resultCode: String?, actionName: String?) {
        val resultImage = if (resultCode == "success") {
            R.raw.live_action_success
        } else if (resultCode == "actionDone") {
            R.raw.live_action_done
        } else {
            R.raw.live_action_failure
        }

        val resultTitle = if (resultCode == "success") {
            "${if (actionName.isNullOrEmpty()) "Action" else actionName} triggered successfully"
        } else if (resultCode == "actionDone") {
            "You have already triggered this action"
        } else {
            "Error in triggering action - something went wrong"
        }
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_live_action_success_failure, null, false)


        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.animation_view)!!
        val title = dialogView.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val button = dialogView.findViewById<MaterialButton>(R.id.dialog_button)!!

        animationView.setAnimation(resultImage)

        // A repeat count of 0 plays the animation once.
        animationView.repeatCount = 0
        animationView.playAnimation()

        title.text = resultTitle

        val dialog = MaterialAlertDialogBuilder(
            this
        )
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialog.create()

        button.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Opens on today's date. The chosen day is formatted by formatDayMonthYear, stored in the
     * question's entry and shown in the field, and then the clear button appears. The time of day
     * stays at the moment the picker opened.
     */
    private fun showDatePicker(
        index: Int,
        dateEditText: AppCompatEditText,
        cross: AppCompatImageView
    ) {
        val dateCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                dateCalendar.set(Calendar.YEAR, year)
                dateCalendar.set(Calendar.MONTH, month)
                dateCalendar.set(Calendar.DAY_OF_MONTH, day)

                val formattedDate = formatDayMonthYear(dateCalendar.timeInMillis)

                answers.firstOrNull { it.id == buildQuestionId(index) }
                    ?.run {
                        answer = formattedDate
                    }
                dateEditText.setText(formattedDate)
                cross.visibility = View.VISIBLE
            },
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH),
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()

    }

    /**
     * First step of a date-time answer: the chosen day goes into the shared calendar field, then
     * showFormTimePicker asks for the time. Nothing is stored if the time step is cancelled.
     */
    private fun showFormDatePicker(
        index: Int,
        formQuestion: FormQuestion,
        dateTimeEditText: AppCompatEditText,
        cross: AppCompatImageView
    ) {
        val dateCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                showFormTimePicker(index, formQuestion, dateTimeEditText, cross)
            },
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH),
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // minDate is now minus one second, so today stays selectable and earlier days are
        // disabled.
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        datePicker.show()

    }

    /**
     * A 12-hour picker that starts at the current time; the answer is stored as hh:mm followed by
     * AM or PM.
     */
    private fun showTimePicker(
        index: Int,
        timeEditText: AppCompatEditText,
        cross: AppCompatImageView
    ) {

        val timeCalendar =
            Calendar.getInstance()
        val timePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeCalendar.set(Calendar.MINUTE, minute)
                timeCalendar.set(Calendar.SECOND, 0)
                val amPm =
                    if (hourOfDay < 12)
                        "AM"
                    else
                        "PM"

                // Hour 0 becomes 12 AM, and hours 13 to 23 become 1 to 11 PM. For example, 0:05
                // gives 12:05 AM, 12:30 gives 12:30 PM and 15:07 gives 03:07 PM.
                val h =
                    if (hourOfDay in 1..12)
                        hourOfDay
                    else
                        abs(hourOfDay - 12)

                // %02d pads to two digits, so 3 becomes 03.
                val hour = String.format("%02d", h)

                val m = String.format("%02d", minute)

                val formattedTime = "$hour:$m $amPm"

                answers.firstOrNull { it.id == buildQuestionId(index) }
                    ?.run {
                        answer = formattedTime
                    }
                timeEditText.setText(formattedTime)
                cross.visibility = View.VISIBLE
            },
            timeCalendar.get(Calendar.HOUR_OF_DAY),
            timeCalendar.get(Calendar.MINUTE),
            false
        )
        timePicker.show()
    }

    /**
     * Completes a date-time answer by combining the date already in calendar with the chosen time,
     * and accepts it only when the result lies in the future.
     */
    private fun showFormTimePicker(
        index: Int,
        formQuestion: FormQuestion,
        dateTimeEditText: AppCompatEditText,
        cross: AppCompatImageView
    ) {

        val timeCalendar =
            Calendar.getInstance()
        val timePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)

                val formattedDate = formatDayMonthYear(calendar.timeInMillis)

                val selectedTime = calendar.timeInMillis

                val currentTime = Calendar.getInstance().timeInMillis

                // Must be strictly after now; picking today at a minute that has already passed
                // shows the toast and stores nothing.
                if (selectedTime > currentTime) {

                    val amPm =
                        if (hourOfDay < 12)
                            "AM"
                        else
                            "PM"

                    val h =
                        if (hourOfDay in 1..12)
                            hourOfDay
                        else
                            abs(hourOfDay - 12)

                    val hour = String.format("%02d", h)

                    val m = String.format("%02d", minute)

                    // The formatDayMonthYear date followed by, for example, "at 04:30 PM".
                    val formattedTime = "$formattedDate at $hour:$m $amPm"

                    answers.firstOrNull { it.id == buildQuestionId(index) }
                        ?.run {
                            answer = formattedTime
                        }
                    dateTimeEditText.setText(formattedTime)
                    cross.visibility = View.VISIBLE

                    // For a laterWhen question, the same moment is also stored on the pair as a
                    // UTC ISO-8601 string via formatUtcIso8601.
                    if (formQuestion.laterWhen) {
                        viewModel.nodesAndEdges.value?.let {
                            it.laterwhen = calendar.timeInMillis.formatUtcIso8601()
                        }
                    }
                } else {
                    showToast("Please select a valid time to call")
                }

            },
            timeCalendar.get(Calendar.HOUR_OF_DAY),
            timeCalendar.get(Calendar.MINUTE),
            false
        )

        // Cancelling the time step only shows a toast, and any earlier answer is kept.
        timePicker.setOnCancelListener {
            showToast("Please select valid time")
        }
        timePicker.show()
    }

    /**
     * Shows a radio list of the given languages with the current one pre-checked. OK switches the
     * script language when a non-empty choice was made.
     */
    private fun showLanguageDialog(languages: List<String?>) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_script_language, null, false)


        val languageLayout = dialogView.findViewById<LinearLayout>(R.id.language_layout)!!
        val okButton = dialogView.findViewById<MaterialButton>(R.id.okay_button)!!

        val radioGroup = RadioGroup(this)

        var selectedLanguage: String? = viewModel.nodesAndEdges.value?.selectedScriptLanguage

        languages.forEachIndexed { index, language ->
            val option = AppCompatRadioButton(this)
            option.text = language
            option.id = index
            // The tag holds the language, so the checked button can be read back and the current
            // one found.
            option.tag = language
            radioGroup.addView(option)
            // Checks the button whose tag equals the current language; with no match, nothing is
            // checked.
            radioGroup.findViewWithTag<AppCompatRadioButton>(selectedLanguage)?.isChecked =
                true

            // Only a change of the checked button updates selectedLanguage, so leaving the
            // pre-checked one keeps the current language.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<AppCompatRadioButton>(checkedId)!!.tag?.let {
                    selectedLanguage = it.toString()
                }
            }

        }

        languageLayout.addView(radioGroup)

        val dialog = MaterialAlertDialogBuilder(
            this
        )
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialog.create()

        okButton.setOnClickListener {
            alertDialog.dismiss()
            // Pressing OK without a language leaves this screen as it is.
            if (selectedLanguage.isNullOrEmpty().not()) {
                selectScriptLanguage(selectedLanguage)
            }
        }

        alertDialog.show()
    }

    /**
     * Stores the language on the pair, finds the node that has the current node's id in that
     * language, opens it in a new screen and closes this one.
     */
    private fun selectScriptLanguage(language: String?) {
        viewModel.nodesAndEdges.value?.selectedScriptLanguage = language

        val currentNode =
            viewModel.nodesAndEdges.value?.scriptNode


        val node =
            viewModel.nodesAndEdges.value?.nodes?.firstOrNull {
                // A node matches when it has the current node's id and is in the new language.
                matchesLanguage(it, language, NodeIdMatch(it, currentNode))
            }

        val nE = viewModel.nodesAndEdges.value?.copy(
            scriptNode = node
        )

        val application = viewModel.teleApplication.value
        if (application != null) {
            val task = viewModel.teleTask.value
            // Without both an application and a task, nothing is opened and this screen stays.
            if (task != null) {

                resultLauncher.launch(
                    createIntent(
                        self,
                        nE,
                        application,
                        task,
                        viewModel.loading.value
                    )
                )

                finish()
            }
        }
    }

    /**
     * Builds intents for this activity: the first form takes a ready pair, and the second builds
     * the pair from the stored script nodes.
     */
    companion object IntentFactory {
        /**
         * Wraps each object with Parcels under the keys that initView reads back.
         */
        fun createIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            application: TeleApplication?,
            task: TeleTask?,
            isCallLater: Boolean?
        ): Intent {
            val intent = Intent(
                context,
                InteractiveScriptActivity::class.java
            )

            intent.putExtra(
                "nodesAndEdges",
                Parcels.wrap(nodesAndEdges)
            )
            intent.putExtra(
                "teleApplication",
                Parcels.wrap(application)
            )
            intent.putExtra("teleTask", Parcels.wrap(task))
            intent.putExtra("isFromCallLater", isCallLater)
            return intent
        }

        /**
         * The entry the call screens use: the project's script as the call screens stored it
         * (BonusRepository.saveScriptNodes), in the config's language and state.
         */
        fun createIntent(
            context: Context,
            application: TeleApplication?,
            config: ScriptConfig?,
            task: TeleTask?,
            selectedId: String? = null,
            navigationSource: NavigationSource? = null
        ): Intent {
            // The stored value is a JSON array of ScriptNodeEntity; a null or empty value gives no
            // nodes.
            val stored = AppModule.providePreferenceStorage(context).scriptNodes
            val entities: List<ScriptNodeEntity> = if (stored.isNullOrEmpty()) emptyList()
                else Gson().fromJson(stored, object : TypeToken<List<ScriptNodeEntity>>() {}.type)
            // With no config language every stored node is kept; otherwise only nodes in that
            // language are kept.
            val nodes = entities.filter { config?.currentScriptLanguage == null || it.scriptLanguage == config.currentScriptLanguage }
                .map { it.toScriptNode() }
            // Splits the nodes into nodes without a source and edges with a source. The starting
            // node is the first one with initialNode true, or null when there is none.
            val nodesAndEdges = NodesAndEdges(
                scriptNode = nodes.firstOrNull { it.initialNode == true },
                nodes = nodes.filter { it.source == null },
                edges = nodes.filter { it.source != null },
                outcome = config?.outcome,
                laterwhen = config?.laterwhen,
                selectedScriptLanguage = config?.currentScriptLanguage,
                randomScriptPath = config?.randomScriptPath,
                responses = config?.responses ?: ArrayList()
            )
            // A non-null laterwhen in the config marks the visit as call-later.
            return createIntent(context, nodesAndEdges, application, task, config?.laterwhen != null)
        }

        /**
         * Same as the config form of createIntent, with the same defaults.
         */
        fun newIntent(
            context: Context,
            application: TeleApplication?,
            config: ScriptConfig?,
            task: TeleTask?,
            selectedId: String? = null,
            navigationSource: NavigationSource? = null
        ): Intent = createIntent(context, application, config, task, selectedId, navigationSource)
    }

    /**
     * The FAQ item shows only when the project has FAQs. The language item shows only with more
     * than one input node, so inputs in en and hi show it and a single input hides it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_script_faq, menu)



        val faqItem = menu.findItem(R.id.action_script_faq)
        faqItem?.run {
            val faqs = viewModel.teleApplication.value?.teleproject?.faqs
            isVisible = !faqs.isNullOrEmpty()
        }


        val languageItem = menu.findItem(R.id.action_script_language)

        // One entry per input node, without removing duplicates, so two input nodes in the same
        // language also show the item.
        val languageList =
            viewModel.nodesAndEdges.value?.nodes?.filter { it.type == "input" }
                ?.map { it.scriptLanguage }
                ?: emptyList()

        languageItem?.run {
            isVisible = languageList.isNotEmpty() && languageList.size > 1
        }

        return true
    }

    /**
     * Handles toolbar items and returns true for every item, including unknown ones.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button goes through onBackPressed, so the answers are still returned to
                // the parent screen.
                onBackPressed()
            }

            R.id.action_lead_info -> {
                showLeadInfoDialog()
            }

            R.id.action_script_faq -> {
                // Does nothing when the application or its project is missing.
                viewModel.teleApplication.value?.let { teleApplication ->
                    teleApplication.teleproject?.let {
                        startActivity(
                            InteractiveScriptFaqActivity.createIntent(
                                this,
                                it
                            )
                        )
                    }
                }
            }

            R.id.action_script_language -> {

                val languageList =
                    viewModel.nodesAndEdges.value?.nodes?.filter { it.type == "input" }
                        ?.map { it.scriptLanguage }
                        ?: emptyList()
                // The dialog shows one radio button per input node.
                if (languageList.isNotEmpty())
                    showLanguageDialog(languageList)
            }

        }
        return true
    }

}

// Checks whether both nodes carry the same id.
internal class NodeIdMatch(
    private val node: ScriptNode,
    private val other: ScriptNode?
) : () -> Boolean {
    /**
     * When other is null, only a node whose id is also null matches.
     */
    override fun invoke(): Boolean = node.id == other?.id
}

// Checks whether the edge points to the node.
internal class NodeTargetMatch(
    private val node: ScriptNode,
    private val edge: ScriptNode
) : () -> Boolean {
    /**
     * A null target matches only a node whose id is null.
     */
    override fun invoke(): Boolean = node.id == edge.target
}

// Checks whether the edge starts at the node held by the given pair.
internal class SourceMatchCheck(
    private val edge: ScriptNode,
    private val edges: NodesAndEdges?
) : () -> Boolean {
    /**
     * With no pair or no current node, only edges whose source is null pass.
     */
    override fun invoke(): Boolean = edge.source == edges?.scriptNode?.id
}

// Toolbar setup without any extra configuration.
internal val noOpToolbarSetup: androidx.appcompat.app.ActionBar.() -> Unit = {}

/**
 * Sends the refresh broadcast and then runs the matching callback from the dialog data, for both
 * the primary and the secondary button.
 */
class RefreshingConfirmationListener internal constructor(
    private val activity: InteractiveScriptActivity,
    private val dialogData: DialogData
) : ConfirmationListener {

    override fun onPrimaryAction() {
        super.onPrimaryAction()
        sendTeleapplicationRefreshBroadcast(activity)
        dialogData.callback.invoke()
    }

    override fun onSecondaryAction() {
        super.onSecondaryAction()
        sendTeleapplicationRefreshBroadcast(activity)
        dialogData.callbackNegative.invoke()
    }
}

/**
 * Shows the down caret while the sheet is expanded and the up caret in every other state.
 */
class BottomSheetCaretListener internal constructor(private val view: AppCompatImageView?) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            view?.setImageResId(R.drawable.ic_down_caret)
        } else {
            view?.setImageResId(R.drawable.ic_up_caret)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

// Hides the view once the list cannot scroll any further down.
class ScrollVisibilityListener internal constructor(private val view: View?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically checks downward for any positive value, so 130 acts like 1. The view
        // is hidden at the bottom and shown everywhere else.
        view?.visibility = if (!recyclerView.canScrollVertically(130)) View.GONE else View.VISIBLE
    }
}

// Drop-down whose first entry is drawn in a dimmed color.
class BlueDropDownAdapter internal constructor(list: List<String>, activity: InteractiveScriptActivity) :
    ArrayAdapter<String>(activity, R.layout.blue_drop_down_layout, R.id.drop_down_text, list) {

    /**
     * Position 0 is dimmed and every other position is white, both in the open list and in the
     * closed view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor
        (view.findViewById<View>(R.id.drop_down_text) as AppCompatTextView)
            .setTextColor(ContextCompat.getColor(context, color))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor
        (view.findViewById<View>(R.id.drop_down_text) as AppCompatTextView)
            .setTextColor(ContextCompat.getColor(context, color))
        return view
    }
}

/**
 * Filters the adapter on each query change. Returning false leaves the default handling in place,
 * and submitting does nothing extra.
 */
class OptionSearchListener internal constructor(private val adapter: StringListAdapter) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextChange(s: String?): Boolean {
        adapter.filter.filter(s)
        return false
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        return false
    }
}

// Writes the picked option into the input and the matching answer, then closes the dialog.
class OptionPickListener internal constructor(
    private val input: AppCompatEditText,
    private val activity: InteractiveScriptActivity,
    private val dialog: AlertDialog,
    private val position: Int
) : StringListAdapter.OnItemClickListener {

    override fun onItemClick(option: String) {
        input.setText(option)
        // position is the question index, so the id comes from buildQuestionId for the node
        // currently shown. If no entry has that id, only the field's text changes.
        val answer = activity.answers.firstOrNull { it.id == activity.buildQuestionId(position) }
        answer?.answer = option
        dialog.dismiss()
    }
}

/**
 * Interface that the interactive script activity's component is cast to for injection.
 */
interface InteractiveScriptActivityEntryPoint {
    fun injectInteractiveScriptActivity(interactiveScriptActivity: InteractiveScriptActivity)
}
