/*
 * Displays plain strings in a RecyclerView, optionally showing the first string in a bold header
 * cell. getItemViewType returns type 0 only for position 0 when showHeader is set.
 * onCreateViewHolder builds a HeaderViewHolder for type 0 and an InfoViewHolder for anything else,
 * and onBindViewHolder gives each holder its string by position.
 */
package com.alravan.frapp.ui.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellStringBoldBinding
import app.databinding.StringCellBinding

class StringListAdapter(private val items: List<String>, private val showHeader: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {

        // The header is one of the items, not an extra row, so the count equals the list size and
        // an empty list shows no header.
        return items.size
    }


    override fun getItemViewType(position: Int): Int {

        return if (showHeader) {

            // With showHeader true and items A, B, C, A is bold (type 0) while B and C are plain
            // (type 1); with showHeader false, all three are plain.
            if (position == 0) 0 else 1

        } else {

            1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (holder) {

            is InfoViewHolder -> {
                holder.bind(items[position])
            }

            is HeaderViewHolder -> {
                holder.bind(items[position])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder? = null

        if (viewType == 0) {

            val binding: CellStringBoldBinding =
                CellStringBoldBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

            viewHolder = HeaderViewHolder(binding)

        } else {

            val binding: StringCellBinding =
                StringCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

            viewHolder = InfoViewHolder(binding)
        }

        return viewHolder
    }


    inner class InfoViewHolder(val binding: StringCellBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(info: String) {

            binding.text = info

            binding.executePendingBindings()

        }
    }

    inner class HeaderViewHolder(val binding: CellStringBoldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: String) {

            binding.text = info

            binding.executePendingBindings()
        }
    }


}
