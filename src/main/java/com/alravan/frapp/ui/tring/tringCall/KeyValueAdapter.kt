/*
 * Shows a fixed list of KeyValue entries in a RecyclerView, one data-bound cell per entry.
 * onCreateViewHolder inflates a KeyValueCellBinding, onBindViewHolder hands the entry at each
 * position to KeyValueViewHolder.bind, and bind styles the cell's keyText by whether the entry's
 * value is a valid URL. URL values become teal, underlined text whose taps and long presses go to
 * the listener. Other values stay as selectable subtitle-coloured text with no handlers.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KeyValueCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.KeyValue

class KeyValueAdapter (
    keyValueList: List<KeyValue>,
    private val listener: KeyValueListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same list reference that was passed in, and both getItemCount and onBindViewHolder
     * read from it.
     */
    private val keyValues = keyValueList

    inner class KeyValueViewHolder(
        private val binding: KeyValueCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(keyValue: KeyValue?) {


            binding.setItem(keyValue)

            val keyText = binding.keyText


            // A null or empty value is not a valid URL, so a null entry or plain text takes the
            // first branch and only a full address takes the link branch.
            if (!URLUtil.isValidUrl(keyValue?.value)) {
                // Only this branch sets selectable text and the subtitle color; it also clears the
                // underline and listeners a recycled row may carry from the URL branch.
                keyText.paint?.isUnderlineText = false
                keyText.setOnClickListener(null)
                keyText.setOnLongClickListener(null)
                keyText.setTextIsSelectable(true)
                keyText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.fontSubtitleColor))
            } else {
                keyText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorTealLight))
                // Underline is set on the paint; the plain branch resets it for recycled rows.
                keyText.paint?.isUnderlineText = true
                // The lambdas capture this call's keyValue, and each rebind replaces them, so a
                // recycled row always reports its current entry.
                keyText.setOnClickListener {
                    listener?.onItemClick(keyValue)
                }
                keyText.setOnLongClickListener {
                    listener?.onItemLongClick(keyValue)
                    // Returning true consumes the long press, so no further handling follows it.
                    true
                }
            }

            // Applies setItem immediately instead of on the next frame, so the row shows the right
            // content before RecyclerView measures it.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView attaches the row itself.
        val itemBinding: KeyValueCellBinding = KeyValueCellBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return KeyValueViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return keyValues.size
    }

    /**
     * The cast always holds because onCreateViewHolder creates only KeyValueViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as KeyValueViewHolder).bind(keyValues[position])
    }

    /**
     * Called only from URL rows, with that row's entry, which may be null.
     */
    interface KeyValueListener{
        fun onItemClick(keyValue: KeyValue?)
        fun onItemLongClick(keyValue: KeyValue?)
    }
}
