/*
 * Draws the fixed list of categories it was given; it has no method to replace that list. Each
 * bind sets every view and a new click handler, so recycled rows carry nothing over.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import bk.CallCategory
import com.alravan.frapp.R

/**
 * The call categories of a project (open, follow-up, scheduled, closed) as rows with their icon,
 * label, zero-padded count and tag; a tap reports the category.
 */
class CallCategoryAdapter(
    private val categories: List<CallCategory>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<CallCategoryAdapter.CategoryViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: CallCategory?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_call_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at holder creation if the cell lacks one of these ids.
         */
        private val icon: AppCompatImageView = ViewCompat.requireViewById(view, R.id.category_icon)
        private val label: TextView = ViewCompat.requireViewById(view, R.id.category_label)
        private val count: TextView = ViewCompat.requireViewById(view, R.id.category_count)
        private val tag: TextView = ViewCompat.requireViewById(view, R.id.category_tag)

        fun bind(category: CallCategory) {
            icon.setImageResource(category.icon)
            label.text = category.label
            // The count has at least two digits: 7 shows as "07", and 123 stays "123".
            count.text = String.format("%02d", category.count)
            // A recycled row clears the tag of the category it showed before.
            val categoryTag = category.tag
            tag.text = categoryTag?.text
            // A category without a tag gets no text and primary grey; the tag's background colour
            // is used as the text colour, not as a background.
            tag.setTextColor(ContextCompat.getColor(itemView.context, categoryTag?.background ?: R.color.primary_grey))
            // With a null listener, taps do nothing.
            itemView.setOnClickListener { listener?.onItemClick(category) }
        }
    }
}
