/*
 * Collects a rating after a session in a bottom sheet. Tapping one of three emoji icons does four
 * things: it stores a reaction, enlarges and colours the chosen icon while dimming the other two,
 * enables the action button, and shows reason chips only for the sad choice. Submit and skip both
 * just dismiss. onDismiss then joins the checked chip texts and passes them with the reaction to
 * the activity-scoped SessionViewModel, which tracks the session end and emits a feedback request.
 */
package com.alravan.frapp.ui.tring.session

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import app.databinding.CardIconsBinding
import com.google.android.material.chip.Chip
import com.alravan.frapp.R
import com.alravan.frapp.hideView
import com.alravan.frapp.showView
import com.alravan.frapp.ui.home.setImageResId
import androidx.transition.TransitionManager

class SessionFeedbackBottomSheet :
    SessionBaseFragment<CardIconsBinding>(R.layout.fragment_session_feedback_bottom_sheet) {

    /**
     * Stays empty until an emoji is tapped, so a skip or outside dismissal reports no reaction,
     * and trackSessionEnded then omits its Experience entry.
     */
    private var reaction: String = ""
    /**
     * Scoped to the activity, so the feedback event emitted on dismissal reaches other observers
     * of the same SessionViewModel.
     */
    private val viewModel: SessionViewModel by activityViewModels()

    companion object {
        fun create(): SessionFeedbackBottomSheet {
            return SessionFeedbackBottomSheet()
        }
    }

    /**
     * Inflates without attaching so addChips can add it to the group. onDismiss reports the chip's
     * text, not its tag.
     */
    private fun createChip(text: String): Chip {
        val parent: ViewGroup = binding.chipGroup
        val choiceChip =
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_chip, parent, false)
        (choiceChip as Chip).apply {
            tag = text
            setTextAppearanceResource(R.style.FeedbackChipStyle)
            this.text = text
        }
        return choiceChip
    }

    /**
     * Icon order is secondary happy, tertiary neutral, quaternary sad. Each handler swaps the
     * other two to their disabled drawables and shrinks them, so only one icon looks selected.
     */
    private fun onHappyClicked(cardBinding: CardIconsBinding, view: View) {
        reaction = "positive"
        cardBinding.secondaryIcon.setImageResId(R.drawable.ic_emoji_happy)
        cardBinding.tertiaryIcon.setImageResId(R.drawable.ic_emoji_neutral_disabled)
        cardBinding.quaternaryIcon.setImageResId(R.drawable.ic_emoji_sad_disabled)
        scaleUp(view)
        scaleDown(cardBinding.tertiaryIcon)
        scaleDown(cardBinding.quaternaryIcon)
        cardBinding.actionButton.isEnabled = true
        setChipCardVisible(false)
    }

    override fun setupViews() {

    }

    private fun onNeutralClicked(cardBinding: CardIconsBinding, view: View) {
        reaction = "neutral"
        cardBinding.tertiaryIcon.setImageResId(R.drawable.ic_emoji_neutral)
        cardBinding.secondaryIcon.setImageResId(R.drawable.ic_emoji_happy_disabled)
        cardBinding.quaternaryIcon.setImageResId(R.drawable.ic_emoji_sad_disabled)
        scaleUp(view)
        scaleDown(cardBinding.secondaryIcon)
        scaleDown(cardBinding.quaternaryIcon)
        cardBinding.actionButton.isEnabled = true
        setChipCardVisible(false)
    }

    private fun onSadClicked(cardBinding: CardIconsBinding, view: View) {
        reaction = "negative"
        cardBinding.quaternaryIcon.setImageResId(R.drawable.ic_emoji_sad)
        cardBinding.secondaryIcon.setImageResId(R.drawable.ic_emoji_happy_disabled)
        cardBinding.tertiaryIcon.setImageResId(R.drawable.ic_emoji_neutral_disabled)
        scaleUp(view)
        scaleDown(cardBinding.secondaryIcon)
        scaleDown(cardBinding.tertiaryIcon)
        cardBinding.actionButton.isEnabled = true
        // Only the negative reaction reveals the reason chips; the other two handlers hide them.
        setChipCardVisible(true)
    }

    private fun onSubmitClicked(view: View) {
        dismiss()
    }

    private fun onSkipClicked(view: View) {
        dismiss()
    }

    /**
     * The tapped icon grows to 120% over 150 ms; scaleDown returns a previously chosen icon to
     * normal size.
     */
    private fun scaleUp(view: View) {
        view.animate().scaleX(1.2f).scaleY(1.2f)
            .setDuration(150L).start()
    }

    private fun scaleDown(view: View) {
        view.animate().scaleX(1f).scaleY(1f)
            .setDuration(150L).start()
    }

    private fun addChips(chips: List<String>) {
        for (chip in chips) {
            binding.chipGroup.addView(createChip(chip))
        }
    }

    /**
     * Checks are cleared even when hiding. For example, choosing sad, checking two reasons, then
     * happy and sad again leaves no reason checked. If the dialog's bottom sheet container isn't
     * found, the visibility doesn't change.
     */
    private fun setChipCardVisible(visible: Boolean) {
        val cardBinding = binding
        cardBinding.chipGroup.clearCheck()
        val container = dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        if (container != null) {
            TransitionManager.beginDelayedTransition(container)
            if (visible) {
                cardBinding.cardContainer.showView()
            } else {
                cardBinding.cardContainer.hideView()
            }
        }
    }

    override fun setupListeners() {
        val cardBinding = binding
        // Listeners
        cardBinding.secondaryIcon.setOnClickListener { onHappyClicked(cardBinding, it) }
        cardBinding.tertiaryIcon.setOnClickListener { onNeutralClicked(cardBinding, it) }
        cardBinding.quaternaryIcon.setOnClickListener { onSadClicked(cardBinding, it) }
        // Chips appear in list order; the chosen texts are the reasons that get tracked.
        addChips(listOf(
            "Customers were uninterested",
            "Poor connectivity",
            "Difficult script",
            "Difficult questions and situations"
        ))
        cardBinding.actionButton.setOnClickListener { onSubmitClicked(it) }
        cardBinding.primaryIcon.setOnClickListener { onSkipClicked(it) }
    }

    /**
     * Runs for submit, skip and any other dismissal, so every close reports. Checked chips become
     * one string, for example "Poor connectivity, Difficult script".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val checkedItems = binding.chipGroup.run {
            children
                .filter { (it as Chip).isChecked }.joinToString(", ") { (it as Chip).text.toString() }
        }
        viewModel.trackSessionEnded(reaction, checkedItems)
        viewModel.emitFeedbackRequest()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemePurple
    }

}
