/*
 * Shows a fixed list of outcomes in a RecyclerView, one data-bound cell per item.
 * onCreateViewHolder inflates a cell and wraps it in OutcomeViewHolder, and onBindViewHolder hands
 * that holder the outcome at its position.
 */
package app.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellOutcomeBinding
import com.alravan.frapp.models.Outcome

/**
 * Outcome Adapter.
 */
class OutcomeAdapter(private val outcomes: List<Outcome>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = outcomes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OutcomeViewHolder).bindOutcome(outcomes[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OutcomeViewHolder(CellOutcomeBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Outcome View Holder.
     */
    inner class OutcomeViewHolder(private val binding: CellOutcomeBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindOutcome(outcome: Outcome?) {
            with(binding) {
                setOutcome(outcome)
                // Applies the new outcome at once rather than on the next frame, so a recycled
                // cell does not briefly show the previous item.
                executePendingBindings()
            }
        }

    }
}
