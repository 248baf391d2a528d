/*
 * Renders the list built by FeedbackActivity, which mixes FeedbackHeader and ApplicationFeedback
 * items, using three cell layouts. getItemViewType maps each item to a cell constant.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder works out the type again
 * to cast both holder and item. Any other item type maps to INVALID_VIEW_TYPE, which makes create
 * and bind throw IllegalArgumentException.
 */
package com.alravan.frapp.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFeedbackDateBinding
import app.databinding.FeedbackCellBinding
import app.databinding.FeedbackWarningBinding
import com.alravan.frapp.capitalize
import com.alravan.frapp.formatBulletList
import com.alravan.frapp.models.ApplicationFeedback
import items.FeedbackHeader
import items.FeedbackItem

class FeedbackAdapter(private val feedbackList: List<FeedbackItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = feedbackList.size

    override fun getItemViewType(position: Int): Int {
        // This throws IllegalArgumentException whenever it is called on an empty list.
        require(feedbackList.isNotEmpty()) {
            "Cannot pass viewType as list is empty"
        }
        return when (val feedbackItem = feedbackList[position]) {
            is FeedbackHeader -> CELL_HEADER
            is ApplicationFeedback -> {
                // The match is exact and case-sensitive: only "warning" picks the warning cell,
                // and any other type, null included, uses the normal feedback cell.
                if (feedbackItem.type == "warning")
                    CELL_WARNING
                else
                    CELL_FEEDBACK
            }
            else -> INVALID_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because the type is recomputed from the same item, each cast matches the holder type
        // that onCreateViewHolder produced for this position.
        return when (getItemViewType(position)) {
            CELL_HEADER -> (holder as HeaderViewHolder).bind(feedbackList[position] as FeedbackHeader)
            CELL_FEEDBACK -> (holder as FeedbackViewHolder).bind(feedbackList[position] as ApplicationFeedback)
            CELL_WARNING -> (holder as WarningViewHolder).bind(feedbackList[position] as ApplicationFeedback)
            else -> throw IllegalArgumentException("Bind view type not found")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CELL_HEADER -> {
                val headerBinding = CellFeedbackDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                HeaderViewHolder(headerBinding)
            }
            CELL_FEEDBACK -> {
                val feedbackBinding = FeedbackCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                FeedbackViewHolder(feedbackBinding)
            }
            CELL_WARNING -> {
                val warningBinding = FeedbackWarningBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                WarningViewHolder(warningBinding)
            }
            else -> throw IllegalArgumentException("Bind view type not found")
        }
    }

    inner class HeaderViewHolder(private val binding: CellFeedbackDateBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(header: FeedbackHeader?) {
            binding.dateText.text = header?.text
            // This applies the new text now rather than on the next frame, so the row is measured
            // with its current content.
            binding.executePendingBindings()
        }
    }

    inner class FeedbackViewHolder(private val binding: FeedbackCellBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(feedback: ApplicationFeedback?) {
            // The title is the capitalized type, and the body is the text passed to
            // formatBulletList with ";" as the separator.
            binding.titleText.text = feedback?.type?.capitalize()
            binding.subtitleText.text = feedback?.text?.formatBulletList(";")
            binding.executePendingBindings()
        }
    }

    inner class WarningViewHolder(private val binding: FeedbackWarningBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(feedback: ApplicationFeedback?) {
            // Warning cells show only the formatted text; the type is not shown because it is
            // always "warning" here.
            binding.titleText.text = feedback?.text?.formatBulletList(";")
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * These values must stay distinct, and none may equal INVALID_VIEW_TYPE, for the type
         * switch to pick the right holder.
         */
        private const val CELL_HEADER = 1
        private const val CELL_FEEDBACK = 2
        private const val CELL_WARNING = 3
        private const val INVALID_VIEW_TYPE = -1
    }
}
