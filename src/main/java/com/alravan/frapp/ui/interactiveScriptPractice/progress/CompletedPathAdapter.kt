/*
 * Shows script-path items as cards in a RecyclerView, each filled through a data-binding layout.
 * onCreateViewHolder inflates a card and onBindViewHolder passes the item at that position to the
 * holder's bind. bind styles the card in one of two ways: a dimmed card with a padlock when the
 * item has no id, or a numbered, highlighted card with a tick. Only the highlighted card gets a
 * click handler, which reports its item to the optional Listener.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.ScriptCompletePath
import app.databinding.ScriptCompletedLessonsBinding

/**
 * The list is read as given and never changed here, so the caller must supply a new adapter or
 * notify it when the items change.
 */
class CompletedPathAdapter(private val list: List<ScriptCompletePath>, private val listener: Listener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for taps on cards of completed paths; the adapter works with a null listener, and
     * taps are then ignored.
     */
    interface Listener {
        fun onPathClick(path: ScriptCompletePath?)
    }

    inner class CompletedPathViewHolder(private val binding: ScriptCompletedLessonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the layout's lesson variable first so the binding expressions see the item, then
         * overrides the card colour, text and end icon by hand for the locked or completed state.
         */
        fun bind(path: ScriptCompletePath?) {
            binding.setLesson(path)

            // A path without an id is not completed yet and is shown locked
            if (path?.id.isNullOrEmpty()) {
                binding.lessonCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimaryVeryDark
                    )
                )
                binding.lessonText.setTextColor(
                    ContextCompat
                        .getColor(binding.root.context, R.color.fontSubtitleColor)
                )
                binding.lessonText.text = "Complete this lesson to progress further."
                // Index 2 of compoundDrawables is the right-hand drawable set just before, so the
                // padlock tint follows the subtitle text colour.
                binding.lessonText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_padlock, 0
                )
                binding.lessonText.compoundDrawables[2]?.setTint(
                    ContextCompat.getColor(
                        binding.root.context, R.color.fontSubtitleColor
                    )
                )
            } else {
                val txt = SpannableStringBuilder()
                // Numbering comes from the holder's position in the adapter, not from the item, so
                // the first card reads "Lesson 1." and the numbers shift if items are reordered.
                txt.append("Lesson ${this.bindingAdapterPosition + 1}. ")
                // A null outcome becomes an empty span, so the text is then only the lesson
                // number; the colour span covers the whole outcome, from 0 to its length.
                val span1 = SpannableString(path?.outcome ?: "")
                span1.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(binding.root.context, R.color.colorParrot)
                    ),
                    0, (path?.outcome ?: "").length, 0
                )
                txt.append(span1)

                // Taps call onItemClick with the outer adapter, which forwards the item to the
                // listener if one is set.
                binding.lessonCard.setOnClickListener { view ->
                    onItemClick(this@CompletedPathAdapter, path, view)
                }
                binding.lessonCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimaryExtraDark
                    )
                )
                binding.lessonText.setTextColor(
                    ContextCompat
                        .getColor(binding.root.context, R.color.whiteColor)
                )
                binding.lessonText.setText(
                    txt,
                    TextView.BufferType.SPANNABLE
                )
                binding.lessonText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_tick_white_icon,
                    0
                )
                binding.lessonText.compoundDrawables[2]?.setTint(
                    ContextCompat.getColor(
                        binding.root.context, R.color.colorParrot
                    )
                )
            }
            // Applies the lesson binding at once, so the bound values are in place before the card
            // is drawn rather than on the next frame.
            binding.executePendingBindings()
        }

        private fun onItemClick(
            completedPathAdapter: CompletedPathAdapter,
            path: ScriptCompletePath?,
            view: View?
        ) {
            completedPathAdapter.listener?.onPathClick(path)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is passed to the single holder type, and every holder is created by
        // onCreateViewHolder below.
        val completePath = list[position]
        (holder as CompletedPathViewHolder).bind(completePath)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToParent false because the RecyclerView attaches the row itself.
        val pathDataBinding: ScriptCompletedLessonsBinding =
            ScriptCompletedLessonsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return CompletedPathViewHolder(pathDataBinding)
    }
}
