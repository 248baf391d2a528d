/*
 * Shows TeleApplication cards from a list typed as Any and passes the tapped one to an optional
 * listener. Only one view type exists, so every created holder is a TeleApplicationViewHolder, and
 * onBindViewHolder casts both the holder and the item.
 */
package com.alravan.frapp.ui.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeleCallingProjectSupportItemBinding
import com.alravan.frapp.models.TeleApplication

class TeleApplicationAdapter(private val items: List<Any>, private val listener: OnTeleApplicationClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val teleApplicationViewHolder = holder as TeleApplicationViewHolder

        // Every element of items must be a TeleApplication; any other value makes this cast throw
        // ClassCastException.
        teleApplicationViewHolder.bind(items[position] as TeleApplication)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding: TeleCallingProjectSupportItemBinding =  TeleCallingProjectSupportItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )

            return TeleApplicationViewHolder(binding)


    }


    inner class TeleApplicationViewHolder(private val binding: TeleCallingProjectSupportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: TeleApplication?) {

            // The listener sits on the card view, captures the bound item and does nothing when
            // listener is null.
            binding.card.setOnClickListener { view -> onItemClick(item, view) }

            binding.teleApplication = item

            binding.executePendingBindings()

        }

        private fun onItemClick(item: TeleApplication?, view: View) {

            listener?.onTeleApplicationClick(item)
        }
    }


    interface OnTeleApplicationClickListener {

        fun onTeleApplicationClick(teleApplication: TeleApplication?)
    }


}
