/*
 * Shows a fixed list of outcome stats in a RecyclerView, with one data-bound cell per item. The
 * highlighted flag is chosen once for the whole adapter. It colours the label and value text of
 * every row pink when set and parrot otherwise. The colour is set in bind after the outcome is
 * attached, then the pending bindings are applied.
 */
package com.alravan.frapp.ui.tring.tringStats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleStatsOutcome
import app.databinding.CellTeleStatsOutcomeBinding

/**
 * highlighted defaults to false; TringStatsActivity relies on that default, so its rows use the
 * parrot colour.
 */
class StatsOutcomeAdapter(private val statsOutcomeList : List<TeleStatsOutcome>,private val highlighted: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return statsOutcomeList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates OutcomeHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OutcomeHolder).bind(statsOutcomeList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OutcomeHolder(CellTeleStatsOutcomeBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    inner  class OutcomeHolder(private val binding: CellTeleStatsOutcomeBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(stats : TeleStatsOutcome){
            binding.setOutcome(stats)
            // Both branches set the colour explicitly on every bind, so each row gets it directly
            // rather than keeping the layout's own text colour.
            if(highlighted){
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context,
                    R.color.colorPink
                ))
                binding.valueView.setTextColor(ContextCompat.getColor(binding.root.context,
                    R.color.colorPink
                ))
            } else {
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context,
                    R.color.colorParrot
                ))
                binding.valueView.setTextColor(ContextCompat.getColor(binding.root.context,
                    R.color.colorParrot
                ))
            }
            // Flushes the outcome binding immediately so the recycled row shows the new values.
            binding.executePendingBindings()
        }
    }

}
