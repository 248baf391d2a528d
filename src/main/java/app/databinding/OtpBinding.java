package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.otp.OTPViewModel;

/**
 * Binding base for the OTP screen, with one edit field for each of the four digits.
 */
public abstract class OtpBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final AppCompatEditText digit1Edit;

  public final AppCompatEditText digit2Edit;

  public final AppCompatEditText digit3Edit;

  public final AppCompatEditText digit4Edit;

  public final AppCompatTextView timerText;

  protected OTPViewModel mViewModel;

  /**
   * The image and title views are passed in but not stored; only the back button, the digit fields
   * and the timer are kept.
   */
  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView imageView, AppCompatEditText digit1Edit,
      AppCompatEditText digit2Edit, AppCompatEditText digit3Edit, AppCompatEditText digit4Edit,
      AppCompatTextView timerText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.digit1Edit = digit1Edit;
    this.digit2Edit = digit2Edit;
    this.digit3Edit = digit3Edit;
    this.digit4Edit = digit4Edit;
    this.timerText = timerText;
  }

  public abstract void setViewModel(OTPViewModel viewModel);
}
