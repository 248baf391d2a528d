/*
 * Each bind passes the document to the layout's docs variable, underlines the link text, and
 * reports taps on the link text only.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentLinkBinding
import com.alravan.frapp.models.Docs

/**
 * A module's documents or audio files as underlined links; a tap reports the document.
 */
class DocumentsAdapter(
    private val documents: List<Docs>,
    private val listener: DocumentClickListener?
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    interface DocumentClickListener {
        fun onDocumentClick(docs: Docs?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(DocumentLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(documents[position])
    }

    override fun getItemCount(): Int = documents.size

    inner class DocumentViewHolder(private val binding: DocumentLinkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(docs: Docs) {
            binding.setDocs(docs)
            // OR-ing adds the underline while keeping the paint's other flags; rebinding a
            // recycled row sets it again with no change.
            binding.linkText.paintFlags = binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.linkText.setOnClickListener { listener?.onDocumentClick(docs) }
            // Forces the bound values onto the views now, so a recycled row does not show the
            // previous document until the next frame.
            binding.executePendingBindings()
        }
    }
}
