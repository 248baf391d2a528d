/*
 * Lists QuestionAnswer pairs as numbered rows, with one data-binding cell per entry and no click
 * handling.
 */
package com.alravan.frapp.ui.tring.followUpDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataCollectionCellBinding
import com.alravan.frapp.models.QuestionAnswer

class FollowUpAdapter(
        private val dataCollectionList: List<QuestionAnswer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return dataCollectionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionAnswerViewHolder).bind(dataCollectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataCollectionCellBinding.inflate(inflater, parent, false)
        return QuestionAnswerViewHolder(binding)
    }

    inner class QuestionAnswerViewHolder(private val binding: DataCollectionCellBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : QuestionAnswer?) {
            binding.setQuestionAnswer(item)
            // The view named answerText receives the numbered question, so position 0 with
            // question "Age" shows "1. Age".
            binding.answerText.text = "${adapterPosition + 1}. ${item?.question}"
            // The view named questionText receives the answer as a string; a null item or answer
            // shows the text "null".
            binding.questionText.text = item?.answer.toString()

            binding.executePendingBindings()
        }

    }


}
