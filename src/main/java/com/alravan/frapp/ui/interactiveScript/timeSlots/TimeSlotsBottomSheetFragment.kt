/*
 * Shows a bottom sheet of call-back slots loaded by its view model and reports one outcome to the
 * listener per dismissal. newInstance puts the project id and timestamp in the arguments and sets
 * the listener on the new instance. onViewCreated connects the view model's loading, slots, dialog
 * and close streams to the views, then sets the inputs and starts the fetch. A slot button sets
 * picked, calls the listener and dismisses, and onDismiss sends the fallback value only when
 * nothing was picked.
 */
package com.alravan.frapp.ui.interactiveScript.timeSlots

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.models.TimeSlot
import com.alravan.frapp.showDialog
import com.alravan.frapp.ui.interactiveScript.BaseScriptBottomSheet
import app.view.EventObserver

/**
 * Lists the free call-back slots of a project on the chosen day, grouped by time, and hands the
 * picked slot to the listener.
 */
class TimeSlotsBottomSheetFragment : BaseScriptBottomSheet() {

    companion object {
        private const val KEY_TELE_PROJECT = "teleProjectId"
        private const val KEY_TIMESTAMP = "timestamp"

        /**
         * The id and timestamp go in the arguments bundle, while the listener is assigned straight
         * onto the new instance.
         */
        fun newInstance(teleProjectId: String?, timestamp: Long, listener: TimeSlotListener) =
            TimeSlotsBottomSheetFragment().apply {
                arguments = bundleOf(KEY_TELE_PROJECT to teleProjectId, KEY_TIMESTAMP to timestamp)
                this.listener = listener
            }
    }

    private val viewModel: TimeSlotsViewModel by viewModels()
    private var listener: TimeSlotListener? = null
    /**
     * Set before a slot's dismiss so onDismiss can tell a choice from a plain close; it starts
     * false, so swiping the sheet away sends the fallback value.
     */
    private var picked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_time_slots, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        val slotsContainer = view.findViewById<LinearLayout>(R.id.slots_container)!!

        // Every observer uses the view lifecycle, so the observers stop with the view and are
        // added again if the view is rebuilt.
        viewModel.loading.observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.timeSlots.observe(viewLifecycleOwner) { showSlots(slotsContainer, it) }
        // The dialog value is destructured and only its second component is used; the dialog's
        // primary action runs that model's callback.
        viewModel.dialog.observe(viewLifecycleOwner) { (_, model) ->
            requireActivity().showDialog(model.imageId, model.title, model.subtitle, model.button,
                object : ConfirmationListener {
                    override fun onPrimaryAction() {
                        model.callback.invoke()
                    }
                })
        }
        // A close requested by the view model goes through dismiss, so onDismiss still sends the
        // fallback value unless a slot was picked first.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })

        viewModel.selectedDate.value = arguments?.getString(KEY_TELE_PROJECT)
        // With no arguments at all this assigns null; Bundle.getLong gives 0 for an absent key.
        viewModel.selectedTimestamp.value = arguments?.getLong(KEY_TIMESTAMP)
        // The inputs are assigned first so they are in place when the fetch starts.
        viewModel.fetchSlots()
    }

    private fun showSlots(container: LinearLayout, timeSlots: List<TimeSlot>?) {
        // Cleared first so a new list replaces the old rows instead of adding to them; a null list
        // leaves the sheet empty.
        container.removeAllViews()
        timeSlots?.forEach { timeSlot ->
            container.addView(AppCompatTextView(requireContext()).apply {
                // Each group gets a text header with its range, padded 24 px above and 8 px below,
                // followed by one button per slot string in that group.
                text = timeSlot.timeSlotRange
                setPadding(0, 24, 0, 8)
            })
            timeSlot.listOfSlots.forEach { slot ->
                container.addView(MaterialButton(requireContext()).apply {
                    text = slot
                    setOnClickListener {
                        // Set before the listener call and dismiss, so the onDismiss that follows
                        // skips the fallback.
                        picked = true
                        listener?.onTimeSlotPicked(slot)
                        dismiss()
                    }
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from a slot click, the close event or the user closing
        // the sheet; without a pick, the listener gets the literal fallback string rather than
        // null.
        if (!picked) listener?.onTimeSlotPicked("nothingPicked")
    }
}
