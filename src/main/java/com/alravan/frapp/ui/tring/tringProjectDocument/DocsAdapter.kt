/*
 * Shows a list of Docs as underlined link rows in a RecyclerView and passes a click on a link to
 * an optional listener. onCreateViewHolder inflates a DocumentLinkBinding, and onBindViewHolder
 * hands the item at that position to DocViewHolder.bind. bind sets the data and attaches the click
 * handler.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentLinkBinding
import com.alravan.frapp.models.Docs

class DocsAdapter(private val docList: List<Docs>, private val listener: OnDocClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater:LayoutInflater = LayoutInflater.from(parent.context)
        val binding:DocumentLinkBinding = DocumentLinkBinding.inflate(inflater,parent,false)
        return DocViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DocViewHolder).bind(docList[position])
    }

    override fun getItemCount(): Int {
        return docList.size
    }

    interface OnDocClickListener {
        fun onDocClick(docs: Docs)
    }

    inner class DocViewHolder(private val binding: DocumentLinkBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(docs: Docs) {
            binding.setDocs(docs)
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags. Applying it again on a
            // recycled row changes nothing.
            binding.linkText.paintFlags = binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val onItemClick = View.OnClickListener {
                // If the adapter was built with a null listener, the click is ignored.
                listener?.onDocClick(docs)
            }
            binding.linkText.setOnClickListener(onItemClick)
            // Applies the pending binding now, so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings()

        }

    }

}
