/*
 * Shows wildcards in a RecyclerView with a single horizontal cell type and forwards clicks to the
 * NewHomeListener. onCreateViewHolder always builds a WildcardViewHolder, which is why
 * onBindViewHolder can cast every holder to it. Each bind sets the wildcard on the binding and
 * sets a click listener that calls listener.openWildcard with that wildcard.
 */
package com.alravan.frapp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alravan.frapp.models.Wildcard
import app.databinding.CellHorizontalWildCardBinding

class WildcardAdapter(
    wildCardsList: List<Wildcard>,
    private val listener: NewHomeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val wildcards = wildCardsList

    inner class WildcardViewHolder(private val binding: CellHorizontalWildCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(wildcard: Wildcard?) {
            binding.wildcard = wildcard
            // A null wildcard or null listener makes the click do nothing.
            binding.root.setOnClickListener { wildcard?.let { listener?.openWildcard(it) } }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WildcardViewHolder).bind(wildcards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WildcardViewHolder(
            CellHorizontalWildCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return wildcards.size
    }
}
