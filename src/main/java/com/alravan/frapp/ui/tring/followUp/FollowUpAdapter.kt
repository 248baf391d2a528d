/*
 * Binds a list of TeleTask entries into call-later cards, labelling each row "Call #n" from its
 * 1-based adapter position. Each row's status label, icon and card stroke come from comparing the
 * task's laterwhen instant with the current time. An instant already past is shown as Overdue, one
 * later today as Due soon, and one on a later day, or no time at all, as Scheduled. Card taps go
 * to the optional OnTaskClickListener with the task and that same 1-based position.
 */
package com.alravan.frapp.ui.tring.followUp

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCallLaterBinding
import com.alravan.frapp.R
import com.alravan.frapp.dpToPx
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.utils.DateUtils2
import java.util.Calendar

class FollowUpAdapter(
        private val teleTaskList: List<TeleTask>,
        private val listener : OnTaskClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return teleTaskList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns FollowUpViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FollowUpViewHolder).bind(teleTaskList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CellCallLaterBinding.inflate(inflater,parent,false)
        return FollowUpViewHolder(binding)
    }

    inner class FollowUpViewHolder(private val binding: CellCallLaterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : TeleTask?) {
            binding.setTask(item)
            // The displayed number and the position passed to the listener are both 1-based, so
            // the first row reads "Call #1".
            val position = adapterPosition + 1
            binding.nameText.text = "Call #$position"

            // The non-null assertions on the next line rely on this check that laterwhen is
            // neither null nor empty.
            if (!item?.laterwhen.isNullOrEmpty()) {
                val timestamp = DateUtils2.parseIsoMillis(item!!.laterwhen!!)
                // The current time is read from the calendar before it is overwritten with the
                // scheduled instant, so now and date are two separate snapshots.
                val calendar = Calendar.getInstance()
                val now = calendar.time
                calendar.timeInMillis = timestamp
                val date = calendar.time

                // Overdue is tested first, so a task at 09:00 today seen at 10:00 counts as
                // Overdue rather than Due soon.
                if (now.after(date)) {
                    binding.timeText.text = "Overdue"
                    binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorRomanRed))
                    binding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_denied, 0, 0, 0)

                    binding.cardView.strokeWidth = dpToPx(2f).toInt()
                    binding.cardView.strokeColor = ContextCompat.getColor(binding.root.context, R.color.colorRomanRed)
                } else if (DateUtils.isToday(date.time)) {
                    binding.timeText.text = "Due soon"
                    binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorGoldYellow))
                    binding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_yellow, 0, 0, 0)

                    binding.cardView.strokeWidth = dpToPx(2f).toInt()
                    binding.cardView.strokeColor = ContextCompat.getColor(binding.root.context, R.color.colorGoldYellow)
                } else {
                    binding.timeText.text = "Scheduled"
                    binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorTealLight))
                    binding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_teal, 0, 0, 0)

                    // Setting the stroke to zero removes a red or yellow outline left on a
                    // recycled cell.
                    binding.cardView.strokeWidth = 0
                }

                binding.subtitleText.visibility = View.VISIBLE
                val time = item.laterwhen?.let { DateUtils2.isoToDateTime(it) }
                binding.subtitleText.text = "Scheduled for " + time
            } else {
                binding.subtitleText.visibility = View.GONE
                binding.timeText.text = "Scheduled"
                binding.timeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorTealLight))
                binding.timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_teal, 0, 0, 0)
            }

            // The listener is set again on every bind, so it captures this row's item and position
            // rather than those of an earlier bind.
            binding.cardView.setOnClickListener {
                if (item == null) {
                    return@setOnClickListener
                }
                listener?.onTaskClick(item, position)
            }

            // Applies the pending data-binding values now instead of at the next frame.
            binding.executePendingBindings()
        }

    }


    /**
     * Implemented by the screen hosting the list to react to a tapped task.
     */
    interface OnTaskClickListener {
        fun onTaskClick(item: TeleTask, position: Int)
    }

}
