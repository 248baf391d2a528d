/*
 * Builds a two-kind RecyclerView list from a flat list of FeedbackItem entries. FeedbackHeader
 * entries become date-heading rows, and FeedbackCalls entries become call rows with a title and a
 * subtitle. getItemViewType maps each entry to a view-type constant, onCreateViewHolder inflates
 * the matching binding and holder for that constant, and onBindViewHolder casts both the holder
 * and the item back using the same constant. The list is fixed at construction, and the adapter
 * never changes it.
 */
package com.alravan.frapp.ui.tring.callFeedbackDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFeedbackDateBinding
import app.databinding.FeedbackCellBinding
import com.alravan.frapp.formatBulletList
import com.alravan.frapp.models.FeedbackCalls
import items.FeedbackHeader
import items.FeedbackItem

class FeedbackDetailsAdapter(private val items: List<FeedbackItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Any entry that is neither kind maps to -1, which onCreateViewHolder and onBindViewHolder
     * both reject by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty())
            throw IllegalArgumentException("Cannot pass viewType as list is empty")

        val item = items[position]
        return when (item) {
            is FeedbackHeader -> VIEW_TYPE_HEADER
            is FeedbackCalls -> VIEW_TYPE_CALLS
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView hands back a holder that onCreateViewHolder created
        // for this same view type.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> (holder as ReasonViewHolder).bind(items[position] as FeedbackHeader)
            VIEW_TYPE_CALLS -> (holder as CallViewHolder).bind(items[position] as FeedbackCalls)
            else -> throw IllegalArgumentException("Bind view type not found")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = CellFeedbackDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReasonViewHolder(binding)
            }
            VIEW_TYPE_CALLS -> {
                val binding = FeedbackCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CallViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Bind view type not found")
        }
    }

    inner class ReasonViewHolder(private val binding: CellFeedbackDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedbackHeader?) {
            // Configure the ViewHolder with the Title.
            binding.let {
                it.dateText.text = item?.text
                it.executePendingBindings()
            }
        }
    }

    inner class CallViewHolder(private val binding: FeedbackCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(calls: FeedbackCalls?) {
            // An action outside these five strings, or a null entry, gives an empty title.
            var title = when (calls?.action) {
                "incorrect-handling" -> "Incorrect handling"
                "outcome-changed" -> "Outcome changed"
                "valid" -> "Valid call"
                "approved" -> "Approved call"
                "invalid" -> "Invalid call"
                else -> ""
            }

            binding.let {
                it.titleText.text = title
                // A null or empty reason shows an empty subtitle; otherwise the reason is passed
                // to formatBulletList with ";" as its separator argument. The double-bang
                // operators cannot fail here because the first branch has already caught both null
                // cases.
                val subtitle = when {
                    calls?.reason.isNullOrEmpty() -> ""
                    else -> calls!!.reason!!.formatBulletList(";")
                }

                it.subtitleText.text = subtitle
                it.executePendingBindings()
            }
        }
    }

    /**
     * The two constants only need to differ from each other and from -1.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CALLS = 2
    }
}
