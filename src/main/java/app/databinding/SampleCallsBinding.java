/*
 * Base binding for the sample calls screen. It exposes the RecyclerView and divider and holds a
 * view model set through the abstract setViewModel; that field has no getter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel;

public abstract class SampleCallsBinding extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recyclerView;

  protected SampleCallsViewModel viewModel;

  protected SampleCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public abstract void setViewModel(SampleCallsViewModel viewModel);
}
