/*
 * Binds a fixed list of documents into data-bound rows and passes each row tap to an optional
 * listener. onCreateViewHolder inflates a row binding, and onBindViewHolder casts the holder and
 * calls bind.
 */
package com.alravan.frapp.ui.documentScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.models.Docs
import app.databinding.CellDocumentBinding

class DocumentListAdapter(
    private val docList: List<Docs>,
    private val listener: OnDocumentClickListener?)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  interface OnDocumentClickListener {
    fun onDocumentClick(docs: Docs?)
  }

  inner class DocumentViewHolder(
    private val binding: CellDocumentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(docs: Docs?) {
      with (binding) {
        this.docs = docs
        // The handler is set again on each bind, so a recycled row reports the item it now shows;
        // with no listener the tap does nothing.
        root.setOnClickListener {
          listener?.onDocumentClick(docs)
        }
        // Applies the binding at once rather than on the next frame, so a recycled row never
        // briefly shows its previous item.
        executePendingBindings()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
    val binding: CellDocumentBinding = CellDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DocumentViewHolder(binding)
  }

  override fun getItemCount() = docList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val docVH = holder as DocumentViewHolder
    docVH.bind(docList[position])
  }
}
