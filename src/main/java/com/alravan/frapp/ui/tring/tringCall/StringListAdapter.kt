/*
 * Shows a searchable list of strings in a RecyclerView. The rows come from filteredList, which
 * starts as the full list. The Filter from getFilter matches the query against the full list on a
 * worker thread, and publishResults swaps in the matches and redraws every row. Each row's text
 * view reports its string to the listener when tapped, so callers run searches with
 * getFilter().filter(query) and receive picks through OnItemClickListener.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellDropdownSearchBinding
import java.util.Locale

class StringListAdapter(
    private val list: List<String>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Positions in getItemCount and onBindViewHolder refer to this filtered list, not to the full
     * list.
     */
    var filteredList: List<String> = list

    inner class StringViewHolder(
        private val binding : CellDropdownSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {

            binding.setText(item)
            val textView: TextView = binding.textView
            // Replaced on every bind, so a recycled row reports the string it currently shows.
            textView.setOnClickListener {
                listener?.onItemClick(item)
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = CellDropdownSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StringViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = filteredList[position]
        (holder as StringViewHolder).bind(movie)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list instead of filtering.
                val result = if (charString.isEmpty()) {
                    list
                } else {
                    // The match is a case-insensitive substring test in the default locale; for
                    // example, the query "Ab" matches both "cabin" and "ABOUT".
                    list.filter { it.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault())) }
                }
                return FilterResults().apply {
                    values = result
                }
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Assigned only here on the main thread; performFiltering builds the result on the
                // worker thread without touching it.
                filteredList = filterResults?.values as List<String>
                // The whole list is redrawn because a new query can add, remove or reorder rows in
                // any way.
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

}
