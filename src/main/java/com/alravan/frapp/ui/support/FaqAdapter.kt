/*
 * Shows a list of question-and-answer rows in a RecyclerView, followed by one extra contact row.
 * getItemViewType marks the row at index questions.size as type 1 and every other row as type 0.
 * onCreateViewHolder inflates a contact cell or a question cell from that type, and
 * onBindViewHolder dispatches on the holder's class. Question rows expand and collapse themselves
 * when tapped. The contact row forwards its two taps to the optional FaqActionListener, so the
 * adapter keeps no state beyond its constructor values.
 */
package com.alravan.frapp.ui.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellQueryQuestionAnswersBinding
import app.databinding.ContactSupportCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.User

class FaqAdapter(
    private val questions: List<QuestionAnswer>,
    private val type: String,
    private val user: User?,
    private val listener: FaqActionListener?,
    private val showContactButtons: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {

        // One more than the list size makes room for the contact row: 3 questions give 4 rows, and
        // an empty list still yields the single contact row.
        return questions.size + 1
    }


    // The extra last row holds the contact actions
    override fun getItemViewType(position: Int): Int {

        return if (position == questions.size) 1 else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when(holder) {

            is QuestionAnswerViewHolder -> {
                // Only type 0 rows get this holder, so position is always below questions.size
                // here and the lookup stays in range.
                holder.bind(questions[position])
            }

           is FaqActionViewHolder -> {
                holder.bind()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            1 -> {

                val binding: ContactSupportCellBinding =
                    ContactSupportCellBinding.inflate(
                        LayoutInflater.from(parent.context
                        ), parent, false
                    )

                FaqActionViewHolder(binding)
            }

            else -> {

                val binding: CellQueryQuestionAnswersBinding =
                    CellQueryQuestionAnswersBinding.inflate(
                        LayoutInflater.from(parent.context
                        ), parent, false
                    )

                QuestionAnswerViewHolder(binding)
            }

        }

    }


    inner class QuestionAnswerViewHolder(val binding: CellQueryQuestionAnswersBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: QuestionAnswer) {


            binding.questionAnswer = item

            binding.root.setOnClickListener { onItemClick() }

            // Applying the binding at once makes the row show its own item, not the previous
            // item's values, before RecyclerView measures it.
            binding.executePendingBindings()

        }


        private fun onItemClick() {

            // The toggle follows the view's current visibility: GONE opens the answer with an up
            // caret, and any other state, including INVISIBLE, closes it with a down caret.
            if (binding.questionView.visibility == View.GONE) {

                binding.questionView.visibility = View.VISIBLE

                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_up_caret
                    )
                )

            } else {
                binding.questionView.visibility = View.GONE

                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_down_caret
                    )
                )
            }
        }
    }

    inner class FaqActionViewHolder(private val binding: ContactSupportCellBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind() {

            // The contact row shows the category string and the user, which may be null, and
            // enabled decides whether its contact actions are active.
            binding.title = type

            binding.user = user

            binding.enabled = showContactButtons


            // A tap on emailText reaches onCallClick and a tap on nameText reaches onChatClick;
            // with a null listener, both taps do nothing.
            binding.emailText.setOnClickListener(::onCallButtonClick)

            binding.nameText.setOnClickListener { onFaqClick() }

            binding.executePendingBindings()

        }


        private fun onCallButtonClick(view: View) {

            listener?.onCallClick()
        }

        private fun onFaqClick() {

            listener?.onChatClick()
        }
    }


    interface FaqActionListener {

        fun onCallClick()

        fun onChatClick()
    }


}
