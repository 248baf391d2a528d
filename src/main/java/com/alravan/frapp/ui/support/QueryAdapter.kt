/*
 * Lists QueryObject rows with a single cell layout and reports a tapped row, together with its
 * position, to an optional OnQueryClickListener.
 */
package com.alravan.frapp.ui.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QueryCellBinding
import com.alravan.frapp.models.QueryObject

class QueryAdapter(private val queries: List<QueryObject>, private val listener: OnQueryClickListener?) :
    RecyclerView.Adapter<QueryAdapter.QueryViewHolder>() {

    override fun onBindViewHolder(
        holder: QueryViewHolder,
        position: Int
    ) {

        holder.bind(queries[position])

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QueryViewHolder {
        val binding: QueryCellBinding = QueryCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return QueryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return queries.size
    }


    inner class QueryViewHolder(val binding: QueryCellBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: QueryObject) {

            binding.query = item

            // The closure captures this bind's item, so a recycled holder reports the item it was
            // most recently bound to.
            binding.root.setOnClickListener { view ->
                onItemClick(
                    item,
                    view
                )
            }

            binding.executePendingBindings()

        }

        private fun onItemClick(item: QueryObject, view: View) {

            // adapterPosition is read when the tap happens, not at bind time. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or laid out.
            listener?.onQueryClick(item, adapterPosition)
        }
    }


    interface OnQueryClickListener {

        fun onQueryClick(query: QueryObject, pos: Int)
    }


}
