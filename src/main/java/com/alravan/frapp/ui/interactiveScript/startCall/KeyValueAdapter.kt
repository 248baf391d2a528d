/*
 * Shows a fixed list of key-value pairs in a RecyclerView, with one data-bound cell per entry.
 * onCreateViewHolder inflates a cell, and onBindViewHolder gives the entry at that position to the
 * holder. The holder styles the key text by whether the value is a valid URL. URL rows are teal
 * and underlined and pass taps and long presses to the optional listener. Other rows are white,
 * selectable text with no handlers.
 */
package com.alravan.frapp.ui.interactiveScript.startCall

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.KeyValue
import app.databinding.CustomerInfoCellBinding

class KeyValueAdapter(
    private val keyValueList: List<KeyValue>,
    private val listener: OnItemActionListener?,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = keyValueList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KeyValueViewHolder).bind(keyValueList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CustomerInfoCellBinding.inflate(inflater, parent, false)
        return KeyValueViewHolder(binding)
    }

    inner class KeyValueViewHolder(private val binding: CustomerInfoCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(keyValue: KeyValue?) {

            binding.keyValue = keyValue

            // URLUtil.isValidUrl returns false for null, so a null entry or value is styled as
            // plain text.
            if (URLUtil.isValidUrl(keyValue?.value)) {
                binding.keyText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorTealLight
                    )
                )
                binding.keyText.paint?.isUnderlineText = true


                // Click handlers are set only on URL rows; plain-text rows clear them and the
                // underline so a recycled row does not keep the earlier row's handlers.
                binding.keyText.setOnClickListener { v ->
                    listener?.onItemClick(keyValue)
                }

                binding.keyText.setOnLongClickListener { v ->
                    listener?.onItemLongClick(keyValue)
                    // Returning true consumes the long press so it does not also fire the click
                    // handler.
                    true
                }



            } else {
                binding.keyText.paint?.isUnderlineText = false
                binding.keyText.setOnClickListener(null)
                binding.keyText.setOnLongClickListener(null)
                binding.keyText.setTextIsSelectable(true)
                binding.keyText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.whiteColor
                    )
                )
            }

            // Applies the new keyValue binding right away, so a recycled row shows its new data
            // before it is drawn.
            binding.executePendingBindings()
        }


    }
    /**
     * Both callbacks receive the bound entry as passed to bind, which is typed as nullable.
     */
    interface OnItemActionListener {
        fun onItemClick(item: KeyValue?)
        fun onItemLongClick(item: KeyValue?)
    }

}
