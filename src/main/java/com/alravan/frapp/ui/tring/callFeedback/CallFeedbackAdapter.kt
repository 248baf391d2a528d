/*
 * Renders a list of call feedback items as clickable cards with a single view type. The adapter
 * keeps the list reference it is given and never copies it, so an owner that changes that list in
 * place must call a notify method before rows update. Each card click passes that row's item to
 * the optional listener.
 */
package com.alravan.frapp.ui.tring.callFeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCallFeedbackBinding
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.utils.DateUtils2

class CallFeedbackAdapter(
    private val callFeedbackList: List<CallFeedback>,
    private val listener: OnFeedbackClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return callFeedbackList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CellCallFeedbackBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CallFeedbackViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns CallFeedbackViewHolder.
        val viewHolder = holder as CallFeedbackViewHolder
        viewHolder.bind(callFeedbackList[position])
    }

    interface OnFeedbackClickListener {
        fun onFeedbackClick(callFeedback: CallFeedback?)
    }

    inner class CallFeedbackViewHolder(private val binding: CellCallFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(callFeedback: CallFeedback?) {
            binding.feedback = callFeedback
            // The lambda captures the item bound at this moment, and a null listener turns clicks
            // into a no-op.
            binding.feedbackCard.setOnClickListener { v: View? ->
                if (listener != null) {
                    listener.onFeedbackClick(callFeedback)
                }
            }
            // A missing item or outcome sets an empty title, so a recycled row does not keep the
            // previous item's text.
            binding.titleText.setText(callFeedback?.outcome?.title ?: "")
            binding.subtitleText.setText(
                if (callFeedback?.createdAt != null) DateUtils2.isoToDateTime(
                    callFeedback.createdAt!!
                ) else ""
            )
            // Applies the pending binding now, so a recycled row does not draw a frame with the
            // previous item's values.
            binding.executePendingBindings()
        }
    }
}
