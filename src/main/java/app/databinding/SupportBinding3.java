/*
 * Abstract binding for a support screen that exposes a content view and holds a SupportViewModel
 * set through a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class SupportBinding3 extends ViewDataBinding {
  public final View contentView;

  protected SupportViewModel mViewModel;

  protected SupportBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // contentView is typed as a plain View, so callers must cast it for anything more specific.
    this.contentView = contentView;
  }

  public abstract void setViewModel(SupportViewModel viewModel);

  public SupportViewModel getViewModel() {
    return mViewModel;
  }
}
