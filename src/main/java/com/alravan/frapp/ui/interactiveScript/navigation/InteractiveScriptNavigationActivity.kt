/*
 * Shows a navigation list of a script's initial nodes for the selected script language, with known
 * section headings first, and a card that opens a picker of live actions gathered from the
 * matching nodes. The extras written by createIntent are unwrapped in onCreate into the view
 * model's LiveData, and observers on that view model drive list rebuilds, a loading dialog, screen
 * launches, a bottom sheet, confirmation dialogs, result dialogs and toasts. Tapping a node
 * launches InteractiveScriptActivity with nodesAndEdges.copy called on that node. A picked action
 * goes to viewModel.executeAction, and its actionResult comes back as an animated dialog.
 */
package com.alravan.frapp.ui.interactiveScript.navigation

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import app.databinding.InteractiveScriptNavigationBinding
import org.parceler.Parcels
import adapter.ScriptNodesAdapter
import app.view.EventObserver
import dialog.LoadingDialog

class InteractiveScriptNavigationActivity : InteractiveScriptNavigationBaseActivity(), ScriptNodesAdapter.Listener {
    private lateinit var binding: InteractiveScriptNavigationBinding
    private val viewModel by viewModels<InteractiveScriptNavigationViewModel>()
    /**
     * Held so finishEvent can reuse one sheet instance and skip showing it while it is already
     * added.
     */
    private var sheetFragment: InteractiveScriptNavigationFragment? = null
    /**
     * Created on the first progress event and reused for every later show or dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object Launcher {
        /**
         * The extra keys must match the ones onCreate reads. onCreate reads isFromCallLater with a
         * default of false, so a null flag reads back as false.
         */
        fun createIntent(context: Context, nodesAndEdges: NodesAndEdges?, teleApplication: TeleApplication?, teleTask: TeleTask?, isFromCallLater: Boolean?): Intent {
            val intent = Intent(context, InteractiveScriptNavigationActivity::class.java)
            intent.putExtra("nodesAndEdges", Parcels.wrap(nodesAndEdges))
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            intent.putExtra("teleTask", Parcels.wrap(teleTask))
            intent.putExtra("isFromCallLater", isFromCallLater)
            return intent
        }
    }

    /**
     * Launches nothing unless the node, the application and the task are all non-null. busy is
     * passed on as the call-later flag.
     */
    private fun startScript(scriptNode: ScriptNode?) {
        scriptNode?.let { startNode ->
            val nodesAndEdges = viewModel.nodesAndEdges.value?.copy(startNode)
            viewModel.application.value?.let { teleApplication ->
                viewModel.task.value?.let { task ->
                    startActivity(InteractiveScriptActivity.createIntent(this, nodesAndEdges, teleApplication, task, viewModel.busy.value))
                }
            }
        }
    }

    /**
     * Keeps initial nodes that match the selected language, then orders them. The first node for
     * each of the nine known headings comes first, compared without case, followed by the
     * remaining nodes with a non-null heading in their original order. Example: headings [Closing,
     * Foo, start, START] give start, Closing, Foo. The second START is dropped because only one
     * node is taken per known heading and known headings are excluded from the rest.
     */
    private val onNodesChanged : (NodesAndEdges?) -> Unit = { nodesAndEdges ->
        val scriptLanguage = nodesAndEdges?.selectedScriptLanguage
        val nodes = nodesAndEdges?.nodes?.filter { node ->
            matchesLanguage(node, scriptLanguage) { node.initialNode }
        } ?: emptyList()

        val sortedNodes = mutableListOf<ScriptNode>()
        // Known sections come first, in this fixed order
        listOf(
            nodes.firstOrNull { it.data?.heading.equals("start", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("introduction", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("call later", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("not interested", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("quick pitch", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("main pitch", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("wrong number", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("language barrier", ignoreCase = true) },
            nodes.firstOrNull { it.data?.heading.equals("closing", ignoreCase = true) }
        ).forEach { node -> node?.let { sortedNodes.add(it) } }

        //Add all other nodes
        nodes
            .filter { node ->
                node.data?.heading != null && !listOf("start", "introduction", "call later", "not interested", "quick pitch", "main pitch", "wrong number", "language barrier", "closing")
                    .any { node.data?.heading.equals(it, ignoreCase = true) }
            }
            .let { sortedNodes.addAll(it) }

        binding.recyclerView.apply{
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InteractiveScriptNavigationActivity)
            // Nodes with no heading are filtered out of sortedNodes, so the
            // list can be shorter than nodes. When nodes is empty the adapter is never set, so a
            // previous adapter stays in place if the script changes to an empty one.
            if (nodes.isNotEmpty()) {
                adapter = ScriptNodesAdapter(sortedNodes, this@InteractiveScriptNavigationActivity, isNavigation = true)
            }
        }


        val actions = (nodesAndEdges?.nodes?.filter { node ->
            matchesLanguage(node, scriptLanguage) { !node.data?.actions.isNullOrEmpty() }
        } ?: emptyList()).flatMap { node ->
            node.data?.actions!!
        }

        if ( actions.isNotEmpty()) {
            // The card shows only when at least one action exists. The click listener is replaced
            // on each rebuild, so it always opens the latest list.
            binding.rootLayout.visibility = View.VISIBLE
            binding.cardView.setOnClickListener {
                //show dialog
                showActionsDialog(actions)
            }
        } else {
            binding.rootLayout.visibility = View.GONE
        }

    }

    /**
     * Builds one radio button per action inside a new RadioGroup, appends the group to the
     * inflated layout, then shows a cancelable dialog.
     */
    private fun showActionsDialog(actions: List<Action>?) {
        val nodeActionsDialogView = layoutInflater.inflate(R.layout.dialog_live_action, null, false)
        val mainLayout = nodeActionsDialogView.findViewById<LinearLayout>(R.id.main_layout)!!
        val button = nodeActionsDialogView.findViewById<MaterialButton>(R.id.dialog_button)!!

        val radioGroup = RadioGroup(this)
        actions?.forEachIndexed { index, action ->
            val radioButton = AppCompatRadioButton(this)
            // Unchecked buttons are tinted with the subtitle color and checked ones with the
            // parrot color.
            val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                    intArrayOf(
                            ContextCompat.getColor(this, R.color.fontSubtitleColor),
                            ContextCompat.getColor(this, R.color.colorParrot)
                    )
            )
            radioButton.buttonTintList = colorStateList

            radioButton.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
            radioButton.textSize = 16f
            radioButton.text = action.title
            // Each button's id is the action's list index, but onActionSelected looks the action
            // up by title. With duplicate titles, the first action with that title wins.
            radioButton.id = index
            radioGroup.addView(radioButton)
        }
        mainLayout.addView(radioGroup)

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(nodeActionsDialogView)
            .setCancelable(true)
            .create()
        // The listener is set after create() so that it captures the dialog it has to dismiss.
        button.setOnClickListener { onActionSelected(dialog, radioGroup, actions) }

        dialog.show()
    }

    /**
     * The dialog is dismissed before anything else, even when nothing was selected. With no
     * checked button, checkedRadioButtonId is -1, findViewById returns null and the toast is shown
     * instead.
     */
    private fun onActionSelected(dialog: AlertDialog, radioGroup: RadioGroup, actions: List<Action>?) {
        dialog.dismiss()

        val selectedButton = radioGroup.findViewById<AppCompatRadioButton>(radioGroup.checkedRadioButtonId)
        if (selectedButton != null) {
            val action = actions?.firstOrNull{ action -> action.title == selectedButton.text }
            action?.let { viewModel.executeAction(it) }
        } else {
            showToast("You have not selected any action to trigger")
        }
    }

    /**
     * With a null or empty language, only the condition decides. Otherwise the node's language
     * must equal the selection exactly, case-sensitive, and a null node never matches.
     */
    private fun matchesLanguage(node: ScriptNode?, selectedLanguage: String?,  condition: () -> Boolean): Boolean {
        return when {
            // If no language is selected, only the condition decides
            selectedLanguage.isNullOrEmpty() -> condition()
            // If a language is selected, check both language match and condition
            else -> node?.scriptLanguage == selectedLanguage && condition()
        }
    }

    /**
     * Only "success" and "actionDone" have their own animation and title; any other value, null
     * included, falls to the failure case. Example: ("success", "") gives "Action triggered
     * successfully", while ("success", "Email sent") gives "Email sent triggered successfully".
     */
    private fun showResultDialog(result: String?, reason: String?) {
        val animationId = when(result) {
            "success" -> R.raw.live_action_success
            "actionDone" -> R.raw.live_action_done
            else -> R.raw.live_action_failure
        }

        val dialogTitle = when(result) {
            "success" -> "${if (reason.isNullOrEmpty()) "Action" else reason} triggered successfully"
            "actionDone" -> "You have already triggered this action"
            else -> "Error in triggering action - something went wrong"
        }

        val resultDialogView = layoutInflater.inflate(R.layout.dialog_live_action_success_failure, null, false)
        val animationView = resultDialogView.findViewById<LottieAnimationView>(R.id.animation_view)!!
        val dialogTitleView = resultDialogView.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val closeButton = resultDialogView.findViewById<MaterialButton>(R.id.dialog_button)!!

        animationView.apply {
            setAnimation(animationId)
            // A repeat count of zero plays the animation once.
            repeatCount = 0
            playAnimation()
        }
        dialogTitleView.text = dialogTitle

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(resultDialogView)
            .setCancelable(true)
            .create()
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive_script_outcomes)

        // The values are set before the observers below are attached, so each observer receives
        // these values when it starts observing.
        viewModel.nodesAndEdges.value = Parcels.unwrap(intent.getParcelableExtra("nodesAndEdges"))
        viewModel.application.value = Parcels.unwrap(intent.getParcelableExtra("teleApplication"))
        viewModel.task.value = Parcels.unwrap(intent.getParcelableExtra("teleTask"))
        // Defaults to false when the extra is missing or null.
        viewModel.busy.value = intent.getBooleanExtra("isFromCallLater", false)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        setSupportActionBar(binding.toolbar)
        val titleText = "Navigation"
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_white_back)
        }
        binding.titleText.text = titleText
        binding.appBarLayout.isSelected = false

        //Set bindings
        binding.apply {
            viewModel = this@InteractiveScriptNavigationActivity.viewModel
            lifecycleOwner = this@InteractiveScriptNavigationActivity
        }

        viewModel.apply {
            // Rebuilds the list and the actions card on every emission, including the value set
            // from the intent.
            nodesAndEdges.observe(this@InteractiveScriptNavigationActivity) {
                onNodesChanged(it)
            }

            progress.observe(this@InteractiveScriptNavigationActivity, EventObserver { show ->
                val loadingDialog = loadingDialog ?: LoadingDialog(this@InteractiveScriptNavigationActivity, getString(R.string.loading)).also {
                    loadingDialog = it
                    // Not cancelable, so the user cannot dismiss it while work is running.
                    it.setCancelable(false)
                }
                if(show) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            })

            applicationEvent.observe(this@InteractiveScriptNavigationActivity, EventObserver {
                // Starts two screens as one stack, with the project details underneath (flagged
                // clear-top and single-top). On top goes the follow-up list when busy is true,
                // otherwise the call screen.
                startActivities(arrayOf(TringApplicationProjectDetailsActivity.createIntent(this@InteractiveScriptNavigationActivity, it).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) },
                    if (viewModel.busy.value == true) FollowUpListActivity.createIntent(this@InteractiveScriptNavigationActivity, it)
                    else TringCallActivity.createIntent(this@InteractiveScriptNavigationActivity, it)))
            })


            finishEvent.observe(this@InteractiveScriptNavigationActivity, EventObserver {
                // Returns early while the sheet is already added. Otherwise the sheet is created
                // on first need and shown.
                if (sheetFragment != null && sheetFragment?.isAdded == true) return@EventObserver
                sheetFragment ?: run { sheetFragment = InteractiveScriptNavigationFragment.newInstance() }
                sheetFragment?.show(supportFragmentManager, "ScriptButtonBottomSheetFragment")
            })

            dialogEvent.observe(this@InteractiveScriptNavigationActivity, EventObserver {
                this@InteractiveScriptNavigationActivity.showConfirmationDialog(
                    it.imageId, it.title, it.subtitle, it.button, it.buttonNegative, object: ConfirmationListener {
                        // Both buttons send the refresh broadcast first and then run the event's
                        // matching callback.
                        override fun onPrimaryAction() {
                            super.onPrimaryAction()
                            sendTeleapplicationRefreshBroadcast(this@InteractiveScriptNavigationActivity)
                            it.callback()
                        }

                        override fun onSecondaryAction() {
                            super.onSecondaryAction()
                            sendTeleapplicationRefreshBroadcast(this@InteractiveScriptNavigationActivity)
                            it.callbackNegative()
                        }
                    }
                )
            })

            // The pair carries the result first and the reason second, as showResultDialog
            // expects.
            actionResult.observe(this@InteractiveScriptNavigationActivity) {
                showResultDialog(it.first, it.second)
            }

            errorMessage.observe(this@InteractiveScriptNavigationActivity, EventObserver {
                this@InteractiveScriptNavigationActivity.showToast(it)
            })
        }
    }

    override fun onNodeClicked(node: ScriptNode?) {
        // Null nodes are ignored.
        node?.let { startScript(it) }
    }
}
