/*
 * Shows a fixed list of Tag values as chips in a RecyclerView laid out by FlexboxLayoutManager.
 * Its single view holder type colors each chip's card, label and optional icon from the tag's
 * color resources.
 */
package com.alravan.frapp.ui.home

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.alravan.frapp.dpToPx
import com.alravan.frapp.hideView
import com.alravan.frapp.models.Tag
import com.alravan.frapp.showView
import app.databinding.TagBinding

class TagAdapter(private val list: List<Tag>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TagViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }


    inner class TagViewHolder(private val binding: TagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context

        init {
            this.context = binding.root.context
        }

        fun bind(tag: Tag?) {
            // The list must use a FlexboxLayoutManager or this cast throws. The 12 dp end and
            // bottom margins are set on every bind to space the chips horizontally and vertically.
            val layoutParams: FlexboxLayoutManager.LayoutParams =
                binding.root.layoutParams as FlexboxLayoutManager.LayoutParams
            layoutParams.marginEnd = dpToPx(12f).toInt()
            layoutParams.bottomMargin = dpToPx(12f).toInt()
            if (tag != null) {
                // tint and background are color resource ids, resolved against the holder's
                // context.
                val tintColor = ContextCompat.getColor(context, tag.tint)
                val backColor = ContextCompat.getColor(context, tag.background)
                binding.cardView.setCardBackgroundColor(backColor)
                binding.labelText.text = tag.text
                binding.labelText.setTextColor(tintColor)
                // With an icon, SRC_IN paints its shape in the tint color; without one the icon is
                // hidden, so a recycled row shows no old icon.
                if (tag.icon != null) {
                    binding.tagIcon.setImageResId(tag.icon)
                    binding.tagIcon.showView()
                    binding.tagIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                } else {
                    binding.tagIcon.hideView()
                }
                binding.executePendingBindings()
            }
        }
    }
}
