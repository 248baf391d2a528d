/*
 * Shows a list of documents passed in the launching intent and opens a tapped one in a web view.
 * The intent's "title" extra sets the toolbar, and its "docList" extra, a Parceler-wrapped list,
 * fills the adapter. The activity is itself the adapter's click listener, so every row tap comes
 * back to onDocumentClick.
 */
package com.alravan.frapp.ui.documentScreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.models.Docs
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.ui.staticPages.WebViewActivity
import app.databinding.DocumentListBinding
import org.parceler.Parcels

class DocumentListActivity : DocumentListActivityBase(), DocumentListAdapter.OnDocumentClickListener {
  private lateinit var binding : DocumentListBinding


  private val viewModel: DocumentListViewModel by viewModels()

  companion object {}

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun onDocumentClick(docs: Docs?) {
    // Rows bound with a null item pass null here, so such a tap is ignored.
    docs ?: return

    // A document without a title opens under the heading "Document".
    val intent = WebViewActivity.createIntent(this, docs.url, docs.title ?: "Document")
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_document_list)
    setUpToolbar(this, intent.getStringExtra("title"), true) {}
    binding.emptyView.isSelected = true
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    val list = Parcels.unwrap<List<Docs>>(intent.getParcelableExtra<android.os.Parcelable>("docList"))

    binding.recyclerView.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(this@DocumentListActivity)
      // The list never changes after this, which is why the fixed-size flag above holds.
      adapter = DocumentListAdapter(list.toList(), this@DocumentListActivity)
    }
  }
}
