/*
 * Shows a bottom sheet of statistics for the current session. The data comes from the
 * activity-scoped SessionViewModel, which this sheet shares with the hosting screen. Each emission
 * of the session LiveData is formatted into two-digit strings and written to the binding's text
 * views. Any dismissal of the sheet tells the view model to end the session.
 */
package com.alravan.frapp.ui.tring.session

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.SessionStatsBottomSheetBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.Session

class SessionDetailsSheet : SessionBaseBottomSheet() {

    private val viewModel: SessionViewModel by activityViewModels()
    private lateinit var binding: SessionStatsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SessionStatsBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.closeBottomSheet.setOnClickListener { view -> this.onBackClicked(view) }
        binding.ivStarReward.setOnClickListener { view -> this.onCloseClicked(view)}

        // Rebinds on every session emission, so the numbers follow the view model while the sheet
        // is open.
        viewModel.session.observe(this) {
            bindSession(it)
        }

        return binding.root
    }

    /**
     * The first field is seconds divided by 60 and the second is the remainder, each zero-padded
     * to at least two digits; for example, 125 gives "02 hr 05 min" and 3725 gives "62 hr 05 min".
     */
    private fun formatDuration(seconds: Int): String {
        val hours = String.format("%02d", (seconds / 60))
        val minutes = String.format("%02d", ( (seconds) % 60))
        return "$hours hr $minutes min"
    }

    private fun bindSession(session: Session?) {
        // A null session leaves the previously bound texts in place.
        if (session == null) return

        val durationText = formatDuration(session.totalSessionTime)
        val pauseDurationText = formatDuration(session.totalBreakTime)
        val minutesSpoken = String.format("%02d", session.minSpoken)
        // A null breaks list counts as zero breaks and is shown as "00".
        val breakCount = String.format("%02d", session.breaks?.size?: 0)
        val connectedCalls = String.format("%02d", session.connectedCalls)
        val attemptedCalls = String.format("%02d", session.attemptedCalls)


        binding.countText.text = durationText
        binding.title.text = pauseDurationText
        binding.scoreText.text = minutesSpoken
        binding.labelText.text = breakCount
        binding.durationText.text = connectedCalls
        binding.subtitle.text = attemptedCalls
    }


    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Both buttons reach this through dismiss(), as does any other way of closing the dialog, so
     * every close calls triggerSessionEnd.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.triggerSessionEnd()
    }

    override fun getTheme() = R.style.AppBottomSheetDialogThemePurple

    companion object {
        fun newInstance() = SessionDetailsSheet()
    }
}
