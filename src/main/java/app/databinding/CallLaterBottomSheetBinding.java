/*
 * Base binding for the call-later bottom sheet. It exposes the close button and the time input,
 * and holds the call view model that a subclass's setViewModel stores. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the fragment_call_later_bottom_sheet layout. The
 * three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

public abstract class CallLaterBottomSheetBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final AppCompatEditText timeInput;

  /**
   * There is no getter, so only subclasses read or write this field.
   */
  protected TringCallViewModel viewModel;

  /**
   * Only closeButton and timeInput are kept; titleText, buttonsLayout, modeIcon and saveButton get
   * no field.
   */
  protected CallLaterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, AppCompatEditText timeInput, AppCompatTextView titleText,
      LinearLayout buttonsLayout, AppCompatImageView modeIcon, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.timeInput = timeInput;
  }

  public static CallLaterBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLaterBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_later_bottom_sheet, root, attachToRoot, component);
  }

  public abstract void setViewModel(TringCallViewModel viewModel);
}
