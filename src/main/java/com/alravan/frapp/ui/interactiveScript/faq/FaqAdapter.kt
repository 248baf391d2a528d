/*
 * Lists question-and-answer items in a RecyclerView and narrows them by a text query. The
 * constructor's list stays unchanged in allItems, and filteredItems holds what is on screen. The
 * Filter builds a new list from allItems off the main thread and swaps it into filteredItems when
 * it publishes. Each cell binds one item and toggles its own expanded look when tapped.
 */
package com.alravan.frapp.ui.interactiveScript.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InteractiveScriptFaqCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.QuestionAnswer

class FaqAdapter(
    queryQAList: List<QuestionAnswer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    /**
     * Element of the dataset which was provided by the caller. The data of this dataset will not
     * change over time
     */
    private val allItems: List<QuestionAnswer> = queryQAList

    /**
     * current displayed dataset, completely managed by [filter]
     */
    var filteredItems: List<QuestionAnswer> = emptyList()

    init {
        // Every item is shown before any query is typed.
        filteredItems = queryQAList
    }

    override fun getFilter(): Filter = object : Filter() {

        // Runs on a background thread. The displayed list is only replaced in publishResults,
        // after filtering is done, so it never changes before the adapter is notified.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" here, which is not empty and so is
            // searched for like any other query.
            val queryString = constraint.toString()
            val filtered = if (queryString.isEmpty()) {
                allItems
            } else {
                // Matching ignores case on both sides, and a null question or answer counts as
                // empty text; for example the query "Pay" keeps an item whose answer is "You can
                // pay by card".
                allItems.filter {
                    it.question?.lowercase().orEmpty().contains(queryString.lowercase()) ||
                            it.answer?.lowercase().orEmpty().contains(queryString.lowercase())
                }
            }
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as List<QuestionAnswer>
            // The whole list is rebound, because the new list can differ at any position.
            notifyDataSetChanged()
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates FaqViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqViewHolder).bind(filteredItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InteractiveScriptFaqCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqViewHolder(binding)
    }

    override fun getItemCount() = filteredItems.size

    inner class FaqViewHolder(private val binding: InteractiveScriptFaqCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuestionAnswer) {
            binding.apply {
                questionAnswer = item
                // A tap flips the questionText view between gone and visible, and sets the up
                // caret on answerText when it is shown and the down caret when it is hidden.
                itemView.setOnClickListener {
                    if (binding.questionText.visibility == View.GONE) {
                        binding.questionText.visibility = View.VISIBLE
                        binding.answerText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_up_caret,
                            0
                        )
                    } else {
                        binding.questionText.visibility = View.GONE
                        binding.answerText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_down_caret,
                            0
                        )
                    }
                }
                // Applies the new item to the views now, before the cell is laid out, rather than
                // on the next frame.
                executePendingBindings()
            }
        }
    }
}
