/*
 * A bottom sheet for ending a scripted call. It offers one-tap outcomes for a busy line or a
 * technical issue, and an "Instant Redial" card. It shares an activity-scoped view model, which
 * supplies the application, the script nodes and answers, and four event streams. onCreateView
 * builds the outcome rows from the teleproject's outcome titles and then wires the observers: one
 * for the terminal max-attempts dialog, one for the redial-reason dialog, one for refreshing to
 * the next call, and one for the call-in-progress animation. Adapter row taps and a confirmed
 * redial reason both go through onNodeClicked. That method stamps the chosen title onto the shared
 * outcome and calls submitOutcome with the shared responses list.
 */
package com.alravan.frapp.ui.interactiveScript.navigation

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.RedialReasonResponse
import com.alravan.frapp.models.ScriptData
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.showMessage
import com.alravan.frapp.ui.interactiveScript.redial.RedialActivity

import app.databinding.ScriptButtonBottomSheetBinding

import adapter.ScriptNodesAdapter

import app.view.Event
import app.view.EventObserver

/**
 * As the ScriptNodesAdapter listener, this sheet receives row taps through onNodeClicked, the same
 * path the redial dialog uses.
 */
class InteractiveScriptNavigationFragment: InteractiveScriptNavigationBaseBottomSheet(), ScriptNodesAdapter.Listener {

    companion object {
        fun newInstance(): InteractiveScriptNavigationFragment {
            return InteractiveScriptNavigationFragment()
        }
    }

    private lateinit var binding: ScriptButtonBottomSheetBinding
    /**
     * Scoped to the hosting activity, so application, nodesAndEdges and the events outlive this
     * sheet and are seen by the activity's other fragments.
     */
    private val viewModel: InteractiveScriptNavigationViewModel by activityViewModels()
    /**
     * The same main-thread handler must post and remove retryRunnable, or removeCallbacks would
     * not cancel the pending text change.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows a non-dismissible dialog with a Lottie animation when max attempts are reached.
     * User must acknowledge by clicking the button to proceed to a new call.
     */
    private fun showMaxAttemptsDialog() {
        // Inflated with no parent; the dialog takes the view through setView below.
        val dialogView = layoutInflater.inflate(R.layout.dialog_aadhar_verification, null, false)

        val animationView: LottieAnimationView = dialogView.findViewById(R.id.animation_view)!!
        val titleTv: AppCompatTextView = dialogView.findViewById(R.id.dialog_title)!!
        val subtitleTv: AppCompatTextView = dialogView.findViewById(R.id.dialog_subtitle)!!
        val dialogButton: MaterialButton = dialogView.findViewById(R.id.dialog_button)!!

        animationView.setAnimation(R.raw.live_action_failure)
        // A repeat count of 0 plays the failure animation once and stops on its last frame.
        animationView.repeatCount = 0
        animationView.playAnimation()

        titleTv.text = "Maximum attempts reached - cannot call this customer again."
        subtitleTv.text = "Please click below to proceed to a new call."

        // Not cancelable, so back presses and outside taps are ignored and the button is the only
        // way out.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogButton.setOnClickListener {
            dialog.dismiss()
            // Re-posts the current application wrapped in a new Event. If application is null, the
            // dialog still closes but nothing is emitted.
            viewModel.application.value?.let {
                viewModel.applicationEvent.value = Event(it)
            }
        }

        dialog.show()
    }

    /**
     * Shows a cancelable dialog with a RadioGroup for redial reason selection.
     * The selected reason is recorded as an answer before the Redial outcome is submitted.
     */
    private fun showRedialReasonDialog(response: RedialReasonResponse?) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_redial_reason, null, false)

        val mainLayout: LinearLayout = dialogView.findViewById(R.id.main_layout)!!
        val confirmButton: MaterialButton = dialogView.findViewById(R.id.dialog_button)!!
        // Built in code so that one radio button can be added per reason; it is attached to
        // main_layout after it is filled.
        val radioGroup = RadioGroup(context)

        // With null or empty reasons the group stays empty, so confirm can only ever show the
        // "please select" message.
        if (!response?.redialReasons.isNullOrEmpty()) {
            response?.redialReasons?.run {
                this.forEachIndexed { index, reason ->
                    val radioButton = AppCompatRadioButton(context)
                    // ColorStateList uses the first state that matches. Unchecked buttons get the
                    // subtitle colour and checked buttons get the parrot colour.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    )
                    val colors = intArrayOf(
                        ContextCompat.getColor(requireContext(), R.color.fontSubtitleColor),
                        ContextCompat.getColor(requireContext(), R.color.colorParrot)
                    )
                    radioButton.buttonTintList = ColorStateList(states, colors)
                    radioButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_bold)
                    radioButton.textSize = 16f
                    radioButton.text = reason
                    // The id is the list position, so the third reason has id 2. This keeps ids
                    // unique within the group.
                    radioButton.id = index
                    radioButton.tag = reason
                    radioGroup.addView(radioButton)
                }
            }
        }
        mainLayout.addView(radioGroup)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()

        confirmButton.setOnClickListener {
            // When nothing is checked this is -1 (View.NO_ID), and findViewById returns null for
            // it, which leads to the else branch.
            val selectedId = radioGroup.checkedRadioButtonId
            val selectedRadioButton = radioGroup.findViewById<AppCompatRadioButton>(selectedId)

            if (selectedRadioButton != null) {
                dialog.dismiss()
                // Get the selected reason text
                val selectedReason = selectedRadioButton.text
                // The button text is matched back against the response's list. If there is no
                // match, the dialog is already closed and nothing is submitted.
                val verifiedReason = response?.redialReasons?.firstOrNull {
                    it == selectedReason
                }
                if (verifiedReason != null) {
                    // Find the Redial outcome and submit it
                    val outcome = viewModel.application.value?.teleproject?.outcomes?.map {
                        it.title
                    }?.find { it.equals("Redial", ignoreCase = true) }
                    if (outcome != null && outcome.isNotEmpty()) {

                        // Only the outcome is set; onNodeClicked reads nothing else from the node.
                        val node = ScriptNode(
                            data = ScriptData(
                                outcome = outcome
                            )
                        )

                        // The answer is appended to the shared responses list before
                        // onNodeClicked, because submitOutcome sends that same list; if
                        // nodesAndEdges is null the answer is dropped but submission still goes
                        // ahead with an empty list.
                        (viewModel.nodesAndEdges.value?.responses as? MutableList<QuestionAnswer>)?.apply {
                            add(
                                QuestionAnswer().apply {
                                    question = response?.question
                                    answer = verifiedReason
                                }
                            )
                        }

                        onNodeClicked(node)
                    }
                }
            } else {
                activity?.showMessage("Please select your reason for redial")
            }
        }

        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the bottom sheet attaches the returned root itself.
        binding = ScriptButtonBottomSheetBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // A new runnable is made each time the view is created, and it captures this binding. The
        // call-in-progress observer schedules and cancels it.
        val retryRunnable = Runnable {
            binding.titleText.text = "Taking longer than usual, retrying..."
        }
        binding.run {
            this.viewModel = this@InteractiveScriptNavigationFragment.viewModel
            // The view lifecycle lets data-bound LiveData stop updating once the sheet's view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            // If nodesAndEdges is still null, the title, card visibility and list are all left as
            // the layout defines them.
            this@InteractiveScriptNavigationFragment.viewModel.nodesAndEdges.value?.let {
                val nodes = arrayListOf<ScriptNode>()
                if (!this@InteractiveScriptNavigationFragment.viewModel.application.value?.teleproject?.outcomes.isNullOrEmpty()) {
                    val outcomes = this@InteractiveScriptNavigationFragment.viewModel.application.value?.teleproject?.outcomes?.map {
                        it.title
                    }
                    // Each lookup is an exact title match that ignores case. Outcomes ["Busy or
                    // Improper Response", "Sale"] give one row and hide the card.
                    val redialOutcome = outcomes?.find { it.equals("Redial", ignoreCase = true) }
                    val busyOutcome = outcomes?.find { it.equals("Busy or Improper Response", ignoreCase = true) }
                    val techIssueOutcome = outcomes?.find { it.equals("Technical Issue", ignoreCase = true) }
                    titleText.text = "Instant Redial"
                    // The card is shown only when the project has a non-empty Redial outcome.
                    card.visibility = if (redialOutcome != null && redialOutcome.isNotEmpty()) View.VISIBLE else View.GONE
                    busyOutcome?.let {
                        if (it.isNotEmpty()) {
                            // Rows are added busy first, then technical issue. The label shown in
                            // the row equals the submitted outcome.
                            nodes.add(
                                ScriptNode(
                                    data = ScriptData(
                                        outcome = it
                                    ),
                                    label = it
                                )
                            )
                        }
                    }
                    techIssueOutcome?.let {
                        if (it.isNotEmpty()) {
                            nodes.add(
                                ScriptNode(
                                    data = ScriptData(
                                        outcome = it
                                    ),
                                    label = it
                                )
                            )
                        }
                    }
                }
                recyclerView?.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this.context)
                    // The adapter is attached only when at least one row exists; otherwise the
                    // list stays empty and has no adapter.
                    if (nodes.isNotEmpty()) {
                        adapter = ScriptNodesAdapter(nodes, this@InteractiveScriptNavigationFragment, noMarginDp = true)
                    }
                }
            }
        }

        // All four observers use viewLifecycleOwner, so they are removed with the view and added
        // again when it is recreated.
        viewModel.terminalEvent.observe(viewLifecycleOwner, EventObserver {
            showMaxAttemptsDialog()
        })

        viewModel.redialReasonState.observe(viewLifecycleOwner, EventObserver {
            showRedialReasonDialog(it)
        })

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.application.value?.let { application ->
                viewModel.task.value?.let {
                    // Runs only when both application and task are present. The sheet and activity
                    // close before the next call or screen starts.
                    dismiss()
                    activity?.finish()
                    // A direct redial happens only for dial-out projects with a non-empty
                    // callerId. Otherwise the branch opens RedialActivity instead.
                    val callerId = application.teleproject?.run {
                        if (isDialout && !viewModel.callerId.value.isNullOrEmpty()) {
                            viewModel.callerId.value
                        } else {
                            null
                        }
                    }
                    if (!callerId.isNullOrEmpty()) {
                        try {
                            // ACTION_CALL needs the CALL_PHONE permission. If it is missing,
                            // startActivity throws SecurityException and the catch opens the
                            // dialer with the number filled in.
                            val uri = Uri.parse("tel:${viewModel.callerId.value}")
                            val intent = Intent("android.intent.action.CALL")
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } catch (e: Exception) {
                            // Fall back to the dialer when the call can't be placed directly
                            val intent = Intent(
                                "android.intent.action.DIAL",
                                Uri.fromParts("tel", viewModel.callerId.value, null)
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    } else {
                        startActivity(RedialActivity.createIntent(requireContext()))
                    }
                }
            }
        })

        viewModel.callInProgressState.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                // While the animation is already running, repeated true events are ignored, so the
                // runnable is not posted twice.
                if (!binding.animation.isAnimating) {
                    binding.animation.playAnimation()
                    binding.titleText.text = "Updating call details"
                    binding.card.setClickable(false)
                    // If the call is still in progress 12000 ms (12 s) later, the title switches
                    // to the retry text.
                    mainHandler.postDelayed(retryRunnable, 12000L)
                }
            } else {
                // Cancels a pending retry text so that it cannot overwrite "Instant Redial" after
                // the call finishes.
                mainHandler.removeCallbacks(retryRunnable)
                // Returns the animation to its first frame before pausing, so the next
                // playAnimation starts from the beginning.
                binding.animation.setFrame(0)
                binding.animation.pauseAnimation()
                binding.titleText.text = "Instant Redial"
                binding.card.setClickable(true)
            }
        })
        return binding.root
    }

    /**
     * Null nodes are ignored. Any other node leads to one submission.
     */
    override fun onNodeClicked(node: ScriptNode?) {
        if (node != null) {
            // Changes the title on the outcome object held in nodesAndEdges. A node with an empty
            // outcome leaves the existing title as it is.
            viewModel.nodesAndEdges.value?.outcome!!.run {
                if (!node.data?.outcome.isNullOrEmpty()) {
                    title = node.data?.outcome
                }
            }
            // If nodesAndEdges is null, a new empty list is sent, so no answers are included.
            viewModel.submitOutcome(viewModel.nodesAndEdges.value?.responses ?: mutableListOf())
        }
    }
}
