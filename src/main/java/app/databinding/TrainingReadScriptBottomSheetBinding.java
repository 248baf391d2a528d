/*
 * Abstract binding for the fragment_training_read_script_bottom_sheet layout that exposes a close
 * icon, an action button and a bindable TrainingTestDetailsViewModel; its inflate methods build
 * the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;

public abstract class TrainingReadScriptBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Named mViewModel rather than viewModel, and getViewModel returns this exact field, so a
   * subclass must store the model here for the getter to see it.
   */
  @Bindable
  protected TrainingTestDetailsViewModel mViewModel;

  protected TrainingReadScriptBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable TrainingTestDetailsViewModel viewModel);

  public TrainingTestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null, in which case LayoutInflater creates the view with no parent and ignores
   * attachToRoot; the default binding component is used.
   */
  @NonNull
  public static TrainingReadScriptBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; both paths return a new binding for the
   * same layout.
   */
  @NonNull
  @Deprecated
  public static TrainingReadScriptBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingReadScriptBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_training_read_script_bottom_sheet, root, attachToRoot, component);
  }
}
