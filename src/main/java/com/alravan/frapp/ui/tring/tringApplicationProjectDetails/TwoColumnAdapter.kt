/*
 * Reuses the call category cell but colours it per section: the card background and the count tint
 * come from the section, and each bind resolves them as colour resources. The width is fixed once
 * for each created holder, so recycled tiles keep the width measured when they were made.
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
import com.google.android.material.card.MaterialCardView

/**
 * The dashboard's section tiles (reconciliation, call feedback, training feedback), side by side in
 * their own background and tint colours; a tap reports the tile.
 */
class TwoColumnAdapter(
    private val sections: List<CallCategory>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<TwoColumnAdapter.SectionViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: CallCategory?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_call_category, parent, false)
        // Two tiles share the width of the list.
        view.layoutParams = view.layoutParams.apply { width = parent.measuredWidth / 2 }
        return SectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun getItemCount(): Int = sections.size

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val card: MaterialCardView = ViewCompat.requireViewById(view, R.id.category_card)
        private val icon: AppCompatImageView = ViewCompat.requireViewById(view, R.id.category_icon)
        private val label: TextView = ViewCompat.requireViewById(view, R.id.category_label)
        private val count: TextView = ViewCompat.requireViewById(view, R.id.category_count)
        private val tag: TextView = ViewCompat.requireViewById(view, R.id.category_tag)

        fun bind(section: CallCategory) {
            val context = itemView.context
            // background and tint are colour resource ids, resolved to colours here on every bind.
            card.setCardBackgroundColor(ContextCompat.getColor(context, section.background))
            icon.setImageResource(section.icon)
            label.text = section.label
            // The count is padded to two digits, e.g. 4 shows as "04".
            count.text = String.format("%02d", section.count)
            count.setTextColor(ContextCompat.getColor(context, section.tint))
            // A null tag clears the text; the tag colour is not set here.
            tag.text = section.tag?.text
            itemView.setOnClickListener { listener?.onItemClick(section) }
        }
    }
}
