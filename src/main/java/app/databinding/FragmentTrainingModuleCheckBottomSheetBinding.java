/*
 * Binds a bottom sheet made of a checkbox, an icon and a confirm button to a
 * TrainingModuleViewModel. inflate builds it from
 * R.layout.fragment_training_module_check_bottom_sheet. The subclass implements setViewModel, and
 * getViewModel returns the mViewModel field, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel;

public abstract class FragmentTrainingModuleCheckBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Typed as TrainingModuleViewModel, so any instance of that model can be bound here, including
   * one that another screen also holds.
   */
  protected TrainingModuleViewModel mViewModel;

  protected FragmentTrainingModuleCheckBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, AppCompatImageView iconImage,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable TrainingModuleViewModel viewModel);

  @Nullable
  public TrainingModuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  public static FragmentTrainingModuleCheckBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingModuleCheckBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflated with attachToRoot as given. A null root means the sheet's root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_module_check_bottom_sheet, root, attachToRoot, component);
  }
}
