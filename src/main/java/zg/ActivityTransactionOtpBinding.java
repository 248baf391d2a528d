// Generated from layout/activity_transaction_otp.xml in the style of a view-binding class.
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

/**
 * Binds activity_transaction_otp under a LinearLayout root: a toolbar, four edit boxes for the
 * code, a resend text and a verify button, all seven required. The binding only exposes the views
 * and does nothing to pair or read them.
 */
public final class ActivityTransactionOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * otpOne to otpFour are four separate AppCompatEditText fields in this order, and the binding
   * offers no combined value, so reading the whole code goes through all four.
   */
  @NonNull
  public final AppCompatEditText otpOne;

  @NonNull
  public final AppCompatEditText otpTwo;

  @NonNull
  public final AppCompatEditText otpThree;

  @NonNull
  public final AppCompatEditText otpFour;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final MaterialButton verifyOtp;

  private ActivityTransactionOtpBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull AppCompatEditText otpOne, @NonNull AppCompatEditText otpTwo, @NonNull AppCompatEditText otpThree, @NonNull AppCompatEditText otpFour, @NonNull TextView resendOtp, @NonNull MaterialButton verifyOtp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.otpOne = otpOne;
    this.otpTwo = otpTwo;
    this.otpThree = otpThree;
    this.otpFour = otpFour;
    this.resendOtp = resendOtp;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params, and attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each records its id first, so the first absent view ends the
    // block with id still naming it.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById skips rootView itself and searches only its descendants.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.otp_one;
      AppCompatEditText otpOne = ViewBindings.findChildViewById(rootView, id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otp_two;
      AppCompatEditText otpTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.otp_three;
      AppCompatEditText otpThree = ViewBindings.findChildViewById(rootView, id);
      if (otpThree == null) {
        break missingId;
      }

      // Example: if otp_one to otp_three exist but otp_four does not, id is R.id.otp_four at the
      // break, and resend_otp and verify_otp are never looked up.
      id = R.id.otp_four;
      AppCompatEditText otpFour = ViewBindings.findChildViewById(rootView, id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      MaterialButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast throws ClassCastException for
      // anything but a LinearLayout.
      return new ActivityTransactionOtpBinding((LinearLayout) rootView, toolbar, otpOne, otpTwo, otpThree, otpFour, resendOtp, verifyOtp);
    }
    // getResourceName turns the numeric id into its full package:id/name string, so the message
    // names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
