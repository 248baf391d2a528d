/*
 * Lists plain strings in a RecyclerView, one InstaInfoBinding row per entry. Each row gets its
 * title from the list and a visibility flag set from the list's size. Its icon and text are tinted
 * with a single colour resource chosen when the adapter is built.
 */
package com.alravan.frapp.ui.home

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alravan.frapp.R
import app.databinding.InstaInfoBinding

class StringListAdapter(
    private val list: List<String>,
    private val colorRes: Int = R.color.fontSubtitleColor
) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    inner class StringViewHolder(private val binding: InstaInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: String) {
            binding.setTitle(info)
            // The visible flag is true only when the list holds at most one entry, so it is false
            // on every row of a longer list.
            binding.setVisible(list.size < 2)
            try {
                // SRC_IN replaces the icon's colour with toColor while keeping its shape. If the
                // colour resource cannot be resolved, the exception is swallowed and the layout's
                // own colours remain.
                val toColor = ContextCompat.getColor(binding.root.context, colorRes)
                binding.icon.setColorFilter(
                    toColor,
                    PorterDuff.Mode.SRC_IN
                )
                binding.infoText.setTextColor(
                    toColor
                )
            } catch (e: Exception) {

            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = InstaInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StringViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
