/*
 * Abstract binding for a one-time-code entry screen: it exposes a back button, four edit fields
 * named otpOne to otpFour and a timer text, and holds an OTPViewModel that a subclass's
 * setViewModel supplies. The getter returns the stored view model, null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.otp.OTPViewModel;

public abstract class OtpBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  /**
   * Each of the four code fields is its own field rather than an array entry, so code wanting the
   * whole code must read otpOne, otpTwo, otpThree and otpFour one by one.
   */
  public final AppCompatEditText otpFour;

  public final AppCompatEditText otpOne;

  public final AppCompatEditText otpThree;

  public final AppCompatEditText otpTwo;

  public final AppCompatTextView timerText;

  protected OTPViewModel mViewModel;

  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView imageView, AppCompatEditText otpFour,
      AppCompatEditText otpOne, AppCompatEditText otpThree, AppCompatEditText otpTwo,
      AppCompatTextView timerText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.timerText = timerText;
  }

  public abstract void setViewModel(OTPViewModel viewModel);

  public OTPViewModel getViewModel() {
      return mViewModel;
  }
}
