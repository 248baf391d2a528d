/*
 * Backs an auto-complete dropdown whose entries are plain strings or TalentAndSkills items, each
 * shown as text in one TextView of the given row layout. The adapter keeps its own items list, and
 * getItem, getCount and getView read from it rather than from the list given to ArrayAdapter. This
 * lets the inner filter change what is shown just by replacing items. Every getFilter call returns
 * a new ItemFilter, but all of them share the adapter's filteredItems snapshot.
 */
package com.alravan.frapp.ui.languageTalentSkills

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.alravan.frapp.R
import com.alravan.frapp.models.TalentAndSkills
import java.util.Locale

class LanguageAndTalentSkillsAdapter<T>(
    context: Context,
    private val layoutResId: Int,
    objectsList: List<T>
) :
    ArrayAdapter<T>(context, layoutResId, objectsList) {

    /**
     * Holds the entries currently shown; publishResults replaces it after each filter pass that
     * finds matches.
     */
    private var items = objectsList
    /**
     * Stays null until the first filter pass, which copies items into it; every later pass
     * searches this copy.
     */
    private var filteredItems: List<T>? = null

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(layoutResId, parent, false)

        // A String shows as itself, a TalentAndSkills by its name, and any other type as an empty
        // row.
        val value = when (val item = items[position]) {
            is String -> item
            is TalentAndSkills -> item.name
            else -> ""
        }

        // The row layout must contain a TextView with this id, or the non-null assertion throws.
        view.findViewById<TextView>(R.id.city_name)!!.text = value

        return view
    }

    inner class ItemFilter : Filter() {
        private val lock: Any = Any()
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            if (filteredItems == null) {
                synchronized(lock) { filteredItems = ArrayList(items) }
            }
            // A null or empty query returns the whole snapshot, so clearing the text brings back
            // the full list.
            if (constraint == null || constraint.isEmpty()) {
                synchronized(lock) {
                    results.values = filteredItems
                    results.count = filteredItems!!.size
                }
            } else {
                // Matching is a case-insensitive substring test in the default locale, so typing
                // "en" matches both "English" and "French".
                val lookupKey = constraint.toString().lowercase(Locale.getDefault())
                val matchedValues = ArrayList<T>()
                // Match against the full original list, not the last filtered result
                for (item in filteredItems ?: items) {

                    val isStringMatch = item is String && item.lowercase(Locale.getDefault()).contains(lookupKey)
                    if (isStringMatch) {
                        matchedValues.add(item)
                    } else {
                        // A TalentAndSkills whose name is null never matches.
                        val isTalentMatch =
                            item is TalentAndSkills && item.name
                                ?.lowercase(Locale.getDefault())
                                ?.contains(lookupKey) ?: false
                        if (isTalentMatch) matchedValues.add(item)
                    }
                }
                results.values = matchedValues
                results.count = matchedValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // When nothing matches, items keeps its previous contents and observers are told the
            // data is invalid instead of being given an empty list.
            if (results?.values != null && results.count > 0) {
                @Suppress("UNCHECKED_CAST")
                items = results.values as List<T>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }
}
