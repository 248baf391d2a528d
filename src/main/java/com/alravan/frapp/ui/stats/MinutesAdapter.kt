/*
 * Shows a list of minute records in a RecyclerView, one data-bound cell per item.
 * onCreateViewHolder inflates the cell and wraps it in MinutesViewHolder, onBindViewHolder passes
 * that holder the item at its position, and bind fills the cell's views.
 */
package com.alravan.frapp.ui.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellDailyMinutesBinding
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.utils.DateUtils2

class MinutesAdapter(private val items: List<MinutesResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinutesViewHolder {
        val binding =
            CellDailyMinutesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MinutesViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MinutesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MinutesViewHolder).bind(items[position])
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class MinutesViewHolder(private val binding: CellDailyMinutesBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: MinutesResponse?) {
            binding.minutes = item
            binding.valueText.text = item?.date?.let { DateUtils2.toDayAndDate(it) }
            // Pads to two digits, so 5 shows "05" and 125 stays "125"; a null item shows "00".
            binding.titleText.text = String.format("%02d", item?.minutes ?: 0)
            // Applies the binding right away instead of waiting for the next frame.
            binding.executePendingBindings()
        }

    }
}
