/*
 * Abstract binding for the fragment_training_test_info_bottom_sheet layout. It exposes the icon,
 * list and button views and carries a TrainingTestDetailsViewModel. A caller inflates it, then
 * passes the view model to setViewModel, and getViewModel reads back the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;

public abstract class TrainingTestInfoBottomSheetBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final RecyclerView recyclerView;

  public final MaterialButton button;

  /**
   * Null until a view model has been stored.
   */
  protected TrainingTestDetailsViewModel viewModel;

  /**
   * Receives seven views from the layout, but only the icon, list and button become fields; the
   * text views and header icon stay reachable only through the root view hierarchy.
   */
  protected TrainingTestInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView icon,
      AppCompatImageView headerIcon, RecyclerView recyclerView, MaterialButton button,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  public abstract void setViewModel(TrainingTestDetailsViewModel viewModel);

  public TrainingTestDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component; root supplies layout
   * parameters and, when attachToRoot is true, also becomes the parent.
   */
  public static TrainingTestInfoBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingTestInfoBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to the inflated
    // root, typed as this class.
    return ViewDataBinding.<TrainingTestInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_training_test_info_bottom_sheet, root, attachToRoot, component);
  }
}
