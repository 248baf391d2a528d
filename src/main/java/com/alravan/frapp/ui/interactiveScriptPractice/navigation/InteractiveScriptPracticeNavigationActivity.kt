/*
 * Hosts a navigation screen for practising an interactive call script. It takes script nodes, a
 * project and a task from the launching Intent and puts them into a view model. Observers on that
 * view model then build three things: a list of the script's opening sections, a bottom sheet of
 * outcome buttons taken from the project's outcomes, and a dialog of the script's actions. Tapping
 * an outcome or a section ends the screen with a result for the caller. The view model also sends
 * events that show loading, confirmation and action-result dialogs, and guided tour prompts when a
 * tour path is passed in.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.dpToPx
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptData
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.spToPx
import org.parceler.Parcels
import adapter.ScriptNodesAdapter
import app.aldezo.ScriptButtonAdapter
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import app.databinding.InteractiveScriptPracticeBinding2
import app.databinding.ScriptButtonCellBinding
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import app.view.EventObserver
import dialog.LoadingDialog

class InteractiveScriptPracticeNavigationActivity :
    InteractiveScriptPracticeNavigationBaseActivity(),
    ScriptButtonAdapter.ButtonClickListener, ScriptNodesAdapter.Listener {
    /**
     * Builds the launch Intent so callers never write the extra keys themselves.
     */
    companion object {
        fun createIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            teleproject: TeleProject?,
            teleTask: TeleTask?,
            isFromCallLater: Boolean? = false,
            tourPath: String = ""
        ): Intent {
            // Each extra key written here must match the key read back in onCreate. Model objects
            // go through Parcels.wrap, so they have to be read with Parcels.unwrap.
            return Intent(
                context,
                InteractiveScriptPracticeNavigationActivity::class.java
            ).apply {
                putExtra("nodesAndEdges", Parcels.wrap(nodesAndEdges))
                putExtra("teleproject", Parcels.wrap(teleproject))
                putExtra("teleTask", Parcels.wrap(teleTask))
                putExtra("isFromCallLater", isFromCallLater)
                putExtra("tour_path", tourPath)
            }
        }
    }

    /**
     * Assigned in onCreate before any observer runs, so every observer can use it safely.
     */
    private lateinit var binding: InteractiveScriptPracticeBinding2
    private val viewModel: InteractiveScriptPracticeNavigationViewModel by viewModels()

    /**
     * Outcome nodes for the bottom sheet, rebuilt on each populateScriptNodes call.
     * showBusyHighlight reads it to locate the busy row.
     */
    private var scriptNodes: MutableList<ScriptNode>? = null
    private var scriptOutcomeBottomSheet: View? = null
    /**
     * Its state drives both the header toggle and the tap-outside collapse in dispatchTouchEvent.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>

    /**
     * Created on the first progress event and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interactive_script_practice_outcomes
        )

        // The view model's LiveData is filled before any observer is attached. Each observer added
        // below still receives the current value once the activity is started, so its handler runs
        // with the Intent data.
        viewModel.nodesAndEdges.value = Parcels.unwrap(intent.getParcelableExtra("nodesAndEdges"))
        viewModel.project.value = Parcels.unwrap(intent.getParcelableExtra("teleproject"))
        viewModel.task.value = Parcels.unwrap(intent.getParcelableExtra("teleTask"))
        // The call-later flag is stored in isLoading. Nothing else in this class reads it back.
        viewModel.isLoading.value = intent.getBooleanExtra("isFromCallLater", false)
        // The tour path defaults to an empty string in createIntent, which matches neither tour
        // value checked by the text observer.
        viewModel.text.value = intent.getStringExtra("tour_path")

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_white_back)
        }
        binding.titleText.text = "Navigation"
        binding.appBar.isSelected = false

        scriptOutcomeBottomSheet = findViewById(R.id.sheet)
        // A peek height of 0 means a collapsed sheet shows nothing. The sheet appears only when
        // expanded.
        bottomSheetBehaviour = BottomSheetBehavior.from(scriptOutcomeBottomSheet as ConstraintLayout).apply {
            peekHeight = 0
        }
        // Tapping the header flips the sheet between expanded and collapsed. Any other state, such
        // as dragging, is treated as not expanded and leads to expanding.
        scriptOutcomeBottomSheet?.findViewById<LinearLayout>(R.id.sheetHeader)?.setOnClickListener {
            bottomSheetBehaviour.setState(
                if (bottomSheetBehaviour.state ==
                    BottomSheetBehavior.STATE_EXPANDED
                ) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
            )
        }

        // The layout binds to the view model directly. The lifecycle owner lets those bindings
        // follow LiveData changes.
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // Runs on every new NodesAndEdges value and rebuilds the section list, the outcome sheet
        // and the actions card from it.
        viewModel.nodesAndEdges.observe(this) {
            val selectedLanguage = it?.selectedScriptLanguage
            // Local helper: keeps nodes that pass the given predicate and, when a script language
            // is selected, also match that language.
            fun List<ScriptNode>.filterForLanguage(predicate: ScriptNode.() -> Boolean) =
                filter { node -> matchesScriptLanguage(node, selectedLanguage) { node.predicate() } }

            // Only initial nodes are used for the section list. A null value or a null node list
            // gives an empty list.
            val nodes = it?.nodes?.filterForLanguage { initialNode } ?: emptyList()

            // Each fixed section takes the first node whose heading starts with its keyword,
            // ignoring case. For example, "Main Pitch v2" fills mainPitch. A second heading such
            // as "Closing B" fills no slot and is dropped.
            val start =
                nodes.firstOrNull { it.data?.heading?.startsWith("start", true) == true }
            val intro =
                nodes.firstOrNull { it.data?.heading?.startsWith("introduction", true) == true }
            val callLater =
                nodes.firstOrNull { it.data?.heading?.startsWith("call later", true) == true }
            val notInterested =
                nodes.firstOrNull { it.data?.heading?.startsWith("not interested", true) == true }
            val pitch =
                nodes.firstOrNull { it.data?.heading?.startsWith("quick pitch", true) == true }
            val mainPitch =
                nodes.firstOrNull { it.data?.heading?.startsWith("main pitch", true) == true }
            val wrongNumber =
                nodes.firstOrNull { it.data?.heading?.startsWith("wrong number", true) == true }
            val languageBarrier =
                nodes.firstOrNull { it.data?.heading?.startsWith("language barrier", true) == true }
            val closing =
                nodes.firstOrNull { it.data?.heading?.startsWith("closing", true) == true }
            // Nodes with a heading that is none of the fixed sections
            val others = nodes.filterNot { node ->
                val heading = node.data?.heading ?: return@filterNot true
                listOf(
                    "start",
                    "introduction",
                    "call later",
                    "not interested",
                    "quick pitch",
                    "main pitch",
                    "wrong number",
                    "language barrier",
                    "closing",
                ).any {
                    heading.startsWith(it, true)
                }
            }

            // Sets the display order: the fixed sections in this order, skipping missing ones, and
            // then the other headed nodes in their original order.
            val nodesForTree = listOfNotNull(
                start,
                intro,
                callLater,
                notInterested,
                pitch,
                mainPitch,
                wrongNumber,
                languageBarrier,
                closing,
            ).toMutableList()

            if (others.isNotEmpty()) {
                nodesForTree.addAll(others)
            }

            binding.scriptList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@InteractiveScriptPracticeNavigationActivity)
                // With no initial nodes, no adapter is set, so any adapter from an earlier
                // emission stays in place.
                if (nodes.isNotEmpty()) {
                    val myNodesAndEdgeAdapter =
                        ScriptNodesAdapter(
                            nodesForTree,
                            this@InteractiveScriptPracticeNavigationActivity,
                            true
                        )
                    adapter = myNodesAndEdgeAdapter
                }
            }

            val scriptOutcomeList =
                scriptOutcomeBottomSheet?.findViewById<RecyclerView>(R.id.outcomeList)
            // The outcome sheet is rebuilt on each emission, reading the project from the view
            // model at that moment.
            populateScriptNodes(scriptOutcomeList)

            // Actions come from every node in the selected language, not only from initial nodes.
            val nodeWithActionsArray = (it?.nodes?.filterForLanguage {
                !data?.actions.isNullOrEmpty()
            }) ?: emptyList()

            if (nodeWithActionsArray.isNotEmpty()) {

                val allActionsInScript = ArrayList<Action>()

                nodeWithActionsArray.forEach {
                    // The non-null assertion holds because the filter above kept only nodes whose
                    // action list is non-null and non-empty.
                    allActionsInScript.addAll(it.data?.actions!!)
                }

                // The actions card shows only when at least one action exists. A tap opens the
                // picker with every collected action, in node order.
                if (allActionsInScript.isNotEmpty()) {

                    binding.container.visibility = View.VISIBLE

                    binding.cardView.setOnClickListener {
                        showActionsDialog(allActionsInScript)
                    }
                } else {
                    binding.container.visibility = View.GONE
                }
            } else {
                binding.container.visibility = View.GONE
            }

        }

        // A true event shows the non-cancelable loading dialog and a false event dismisses it. The
        // dialog is created on first use, so a false event arriving first just dismisses a dialog
        // that was never shown.
        viewModel.progress.observe(this, EventObserver {
            if (loadingDialog == null) {
                loadingDialog =
                    LoadingDialog(this, getString(R.string.loading))
                loadingDialog?.setCancelable(false)
            }

            if (it) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })

        // A close event does not finish the screen. It opens the outcome sheet and may point at
        // the busy outcome.
        viewModel.close.observe(this, EventObserver {
            showBusyHighlight()
        })

        // Shows a two-button dialog from the event's fields. Either button first sends the refresh
        // broadcast and then runs the matching callback the event carries.
        viewModel.navigationTarget.observe(this, EventObserver {
            showGenericDialog(
                this@InteractiveScriptPracticeNavigationActivity,
                it.imageId,
                it.title,
                it.subtitle,
                it.button,
                it.buttonNegative,
                object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        sendTeleapplicationRefreshBroadcast(
                            this@InteractiveScriptPracticeNavigationActivity
                        )
                        it.callback()
                    }

                    override fun onSecondaryAction() {
                        super.onSecondaryAction()
                        sendTeleapplicationRefreshBroadcast(
                            this@InteractiveScriptPracticeNavigationActivity
                        )
                        it.callbackNegative()
                    }
                })
        })

        // The pair holds the result type first and the action title second.
        viewModel.resultMessage.observe(this) {
            showActionResultDialog(it.first, it.second)
        }

        viewModel.messageEvent.observe(this, EventObserver {
            showToast(it)
        })

        // Both tour values start the same prompt on the main card. Any other path, including empty
        // or null, shows nothing.
        viewModel.text.observe(this) {
            if (it == "busy_tour" || it == "redial_tour") showBusyTour()
        }
    }

    /**
     * Builds a single-choice list of the given actions and submits the chosen one through the view
     * model when the button is pressed.
     */
    private fun showActionsDialog(allActionsInTheScript: List<Action>?) {

        val dialogView =
            layoutInflater.inflate(R.layout.dialog_live_action, null, false)

        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.main_layout)!!
        val dialogButton = dialogView.findViewById<MaterialButton>(R.id.dialog_button)!!

        // The radio group is built in code and appended to the inflated main layout, so each call
        // makes a fresh list.
        val radioGroup = RadioGroup(this)

        if (!allActionsInTheScript.isNullOrEmpty()) {
            // The unchecked state uses the subtitle colour and the checked state uses the accent
            // colour. Each button's id is its position in the list.
            allActionsInTheScript.forEachIndexed { index, action ->
                val radioButton =
                    AppCompatRadioButton(this).apply {
                        this.buttonTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_checked),
                                intArrayOf(android.R.attr.state_checked)
                            ),
                            intArrayOf(
                                ContextCompat.getColor(
                                    this@InteractiveScriptPracticeNavigationActivity,
                                    R.color.fontSubtitleColor
                                ),
                                ContextCompat.getColor(
                                    this@InteractiveScriptPracticeNavigationActivity,
                                    R.color.colorParrot
                                )
                            )
                        );

                        typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_bold)
                        textSize = 16F
                        text = action.title
                        id = index
                    }
                radioGroup.addView(radioButton)
            }
        }

        mainLayout.addView(radioGroup)

        val dialog = android.app.AlertDialog.Builder(this, R.style.RoundedDialog)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialogButton.setOnClickListener {

            // The dialog closes before the choice is checked, so pressing the button with nothing
            // selected closes it and shows only a toast.
            dialog.dismiss()

            val radioButton = radioGroup.findViewById<AppCompatRadioButton>(radioGroup.checkedRadioButtonId)
            if (radioButton != null) {
                // The selected action is found by matching the button's text against action
                // titles. If two actions share a title, the first one is submitted.
                val selectedAction =
                    allActionsInTheScript?.find { it.title == radioButton.text }
                if (selectedAction != null) {
                    viewModel.submitAction(selectedAction)
                }
            } else {
                showToast("You have not selected any action to trigger")
            }
        }

        dialog.show()
    }

    /**
     * Runs on the main thread, so the delayed prompt below can work with views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Expands the outcome sheet. During the busy tour, it also points a prompt at the
     * busy-response row once a layout pass has had time to run.
     */
    private fun showBusyHighlight() {
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)

        // Finds the position by comparing each entry with a freshly built node that has the busy
        // heading and label. If nothing matches, the result is -1.
        val index =
            scriptNodes?.indexOf(
                ScriptNode(
                    data = ScriptData(heading = "Busy or Improper Response"),
                    label = "Busy or Improper Response"
                )
            )

        val view =
            index?.let {
                // The position is used as a child index of the RecyclerView. An index that is out
                // of range, such as -1, gives null, and the chain stops there.
                scriptOutcomeBottomSheet?.findViewById<RecyclerView>(R.id.outcomeList)?.getChildAt(it)
            }

        val binding =
            if (view == null) null else DataBindingUtil.getBinding<ScriptButtonCellBinding>(view)

        // The 300 ms delay lets the sheet's expansion settle before the prompt measures its target
        // card.
        if (binding != null && viewModel.text.value.equals("busy_tour", true)) {
            handler.postDelayed({
                showImproperOrBusyTour(binding.card)
            }, 300)
        }
    }

    /**
     * Decides whether a tapped outcome counts as a successful busy path. It is true only for the
     * busy heading, and only when the script's random path contains "BUSY" (case-sensitive).
     * "Redial" and every other heading give false.
     */
    private fun isBusyResponseNode(node: ScriptNode): Boolean {
        // Falls back to the label when the node has no data or heading.
        val heading = node.data?.heading ?: node.label
        val randomScriptPath = viewModel.nodesAndEdges.value?.randomScriptPath
        return when(heading) {
            "Busy or Improper Response" -> randomScriptPath?.contains("BUSY") ?: false
            "Redial" -> false
            else -> false
        }
    }

    /**
     * Outcome-sheet taps land here. A null node is ignored and leaves the screen open.
     */
    override fun onButtonClicked(node: ScriptNode?) {
        if (node == null) return

        // RESULT_OK needs both a caller that started this screen for a result and a busy outcome.
        // Every other case reports a failed path through the extra.
        if (callingActivity != null && isBusyResponseNode(node)) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra("pathFailed", true))
        }
        finish()
    }

    /**
     * A tap on a section node always ends the screen as a failed path, whatever the node is.
     */
    override fun onNodeClicked(node: ScriptNode?) {
        if (node == null) return

        setResult(Activity.RESULT_CANCELED, Intent().putExtra("pathFailed", true))
        finish()
    }

    /**
     * Builds up to three outcome buttons from the project's outcome titles, matched
     * case-insensitively, always in the order busy, redial, technical issue. It does nothing when
     * there is no script data yet.
     */
    private fun populateScriptNodes(aldeZoList: RecyclerView?) {
        viewModel.nodesAndEdges.value ?: return
        scriptNodes = mutableListOf()

        // A null or empty outcome list turns into null, so every lookup below gives null and no
        // buttons are added.
        val scriptTitles = viewModel.project.value?.outcomes?.takeIf { it.isNotEmpty() }
            ?.map { it.title }
        val callLater = scriptTitles?.firstOrNull { it.equals("Redial", true) }
        val busyOrImproperTitle = "Busy or Improper Response"
        val busyOrImproper =
            scriptTitles?.firstOrNull { it.equals(busyOrImproperTitle, true) }
        val technicalIssues = scriptTitles?.firstOrNull { it.equals("Technical Issue", true) }

        if (!busyOrImproper.isNullOrEmpty()) {
            val callNode = ScriptNode(
                data = ScriptData(heading = busyOrImproper),
                label = busyOrImproper
            )
            scriptNodes?.add(callNode)
        }

        // The redial outcome keeps the project's title as its heading but is shown with the label
        // "Instant Redial".
        if (!callLater.isNullOrEmpty()) {
            val callNode = ScriptNode(
                data = ScriptData(heading = callLater),
                label = "Instant Redial"
            )
            scriptNodes?.add(callNode)
        }

        if (!technicalIssues.isNullOrEmpty()) {
            val callNode = ScriptNode(
                data = ScriptData(heading = technicalIssues),
                label = technicalIssues
            )
            scriptNodes?.add(callNode)
        }

        val recyclerViewLayoutParams = aldeZoList?.layoutParams
        // More than three nodes gives a fixed 300 dp height. Otherwise the list wraps its content.
        recyclerViewLayoutParams?.height = if (scriptNodes!!.size > 3)
            dpToPx(300f).toInt()
        else ViewGroup.LayoutParams.WRAP_CONTENT

        aldeZoList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InteractiveScriptPracticeNavigationActivity)

            // When no outcome matched, no adapter is set and the list stays as it was.
            if (scriptNodes!!.isNotEmpty()) {
                val myNodesAndEdgeAdapter =
                    ScriptButtonAdapter(scriptNodes!!, this@InteractiveScriptPracticeNavigationActivity, false, true)
                adapter = myNodesAndEdgeAdapter
            }
            layoutParams = recyclerViewLayoutParams
        }
    }

    /**
     * A touch down outside the expanded sheet collapses it. The comparison uses screen coordinates
     * from both the raw event and the global visible rect.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Collapse the expanded bottom sheet when touching outside of it
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehaviour.state ==
                BottomSheetBehavior.STATE_EXPANDED
            ) {
                val outRect = Rect()
                scriptOutcomeBottomSheet?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
        // The event is always passed on, so a touch outside the sheet still reaches the view under
        // it while the sheet collapses.
        return super.dispatchTouchEvent(event)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A null or empty language matches every node, leaving only the predicate. For example, with
     * language "hi", a node in "en" fails even when the predicate passes.
     */
    private fun matchesScriptLanguage(
        node: ScriptNode?,
        scriptLanguage: String?,
        predicate: () -> Boolean
    ) =
        if (scriptLanguage.isNullOrEmpty()) {
            predicate.invoke()
        } else {
            node?.scriptLanguage == scriptLanguage && predicate.invoke()
        }

    /**
     * Maps the result type to an animation and message. "success" with a null title reads "Action
     * triggered successfully". Any type other than "success" or "actionDone", including null,
     * shows the failure message.
     */
    private fun showActionResultDialog(type: String?, title: String?) {
        val (animationRes, message) = when (type) {
            "success" -> R.raw.live_action_success to "${if (title.isNullOrEmpty()) "Action" else title} triggered successfully"
            "actionDone" -> R.raw.live_action_done to "You have already triggered this action"
            else -> R.raw.live_action_failure to "Error in triggering action - something went wrong"
        }

        val dialogView =
            layoutInflater.inflate(R.layout.dialog_live_action_success_failure, null, false)

        val animationView = dialogView.findViewById<LottieAnimationView>(R.id.animation_view)!!
        val titleTextView = dialogView.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val dialogButton =
            dialogView.findViewById<MaterialButton>(R.id.dialog_button)!!

        animationView.setAnimation(animationRes)
        // A repeat count of 0 plays the animation once.
        animationView.setRepeatCount(0)
        animationView.playAnimation()
        titleTextView.text = message

        val dialog = android.app.AlertDialog.Builder(this, R.style.RoundedDialog)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialogButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Points a prompt at the main card by view id, with the busy-customer title and the
     * call-disconnected subtitle.
     */
    private fun showBusyTour() {
        val mediumFont = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        val regularFont = ResourcesCompat.getFont(this, R.font.nunito_sans_regular)
        val backgroundColor = ContextCompat.getColor(this, R.color.whiteColor)
        val textContentColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        val textHeadingColor = ContextCompat.getColor(this, R.color.fontTitleColor)
        val textSubHeadingColor = ContextCompat.getColor(this, R.color.fontSubtitleColor)
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.main_card)
            .setPrimaryText(getString(R.string.title_customer_busy))
            .setSecondaryText(getString(R.string.subtitle_customer_busy_call_disconnected))
            .setPrimaryTextColour(textHeadingColor)
            .setPrimaryTextTypeface(mediumFont)
            .setPrimaryTextSize(spToPx(20f))
            .setSecondaryTextSize(spToPx(16f))
            .setSecondaryTextTypeface(regularFont)
            .setSecondaryTextColour(textSubHeadingColor)
            .setBackgroundColour(backgroundColor)
            .setFocalColour(textContentColor)
            .setAutoDismiss(false)
            .setPromptBackground(RectanglePromptBackground().setCornerRadius(dpToPx(12f), dpToPx(12f)))
            .setPromptFocal(RectanglePromptFocal().setCornerRadius(dpToPx(12f), dpToPx(12f)))
            .setFocalPadding(dpToPx(40f))
            .setPromptStateChangeListener { _, _ -> }
            .show()
    }

    /**
     * Builds the same prompt as showBusyTour, but aims it at the given view and uses the
     * improper-or-busy response subtitle and a different focal colour.
     */
    private fun showImproperOrBusyTour(view: View) {
        val mediumFont = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        val regularFont = ResourcesCompat.getFont(this, R.font.nunito_sans_regular)
        val backgroundColor = ContextCompat.getColor(this, R.color.whiteColor)
        val textContentColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        val textHeadingColor = ContextCompat.getColor(this, R.color.fontTitleColor)
        val textSubHeadingColor = ContextCompat.getColor(this, R.color.fontSubtitleColor)
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(view)
            .setPrimaryText(getString(R.string.title_customer_busy))
            .setSecondaryText(getString(R.string.improper_or_busy_response))
            .setPrimaryTextColour(textHeadingColor)
            .setPrimaryTextTypeface(mediumFont)
            .setPrimaryTextSize(spToPx(20f))
            .setSecondaryTextSize(spToPx(16f))
            .setSecondaryTextTypeface(regularFont)
            .setSecondaryTextColour(textSubHeadingColor)
            .setBackgroundColour(backgroundColor)
            .setFocalColour(textContentColor)
            .setAutoDismiss(false)
            .setPromptBackground(RectanglePromptBackground().setCornerRadius(dpToPx(12f), dpToPx(12f)))
            .setPromptFocal(RectanglePromptFocal().setCornerRadius(dpToPx(12f), dpToPx(12f)))
            .setFocalPadding(dpToPx(40f))
            .setPromptStateChangeListener { _, _ -> }
            .show()
    }
}
