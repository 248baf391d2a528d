/*
 * Base binding for a document list screen that exposes its RecyclerView and empty view. A
 * subclass's setViewModel is expected to fill mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.documentScreen.DocumentListViewModel;

public abstract class DocumentListBinding extends ViewDataBinding {
  public final View emptyView;

  public final RecyclerView recyclerView;

  protected DocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(DocumentListViewModel viewModel);

  protected DocumentListViewModel mViewModel;

  /**
   * Returns whatever mViewModel holds, which is null until a subclass assigns it.
   */
  public DocumentListViewModel getViewModel() {
    return mViewModel;
  }
}
