/*
 * Gives the Aadhaar KYC screen typed access to its views: an Aadhaar number input, six one-digit
 * OTP inputs, a documents RecyclerView, error and info texts, a submit button and layout
 * containers. The constructor receives the views in a fixed order from the concrete subclass and
 * stores the ones it exposes in public final fields. The bound AadhaarKycViewModel lives in
 * mViewModel; a subclass implements setViewModel, and getViewModel reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel;

public abstract class AadhaarKycBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aadhaarInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final AppCompatEditText otpFive;

  @NonNull
  public final AppCompatEditText otpFour;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText otpOne;

  @NonNull
  public final AppCompatEditText otpSix;

  @NonNull
  public final AppCompatEditText otpThree;

  @NonNull
  public final AppCompatEditText otpTwo;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final View divider;

  /**
   * Protected so a subclass can assign it; it is null until then, so getViewModel can return null
   * and callers must check.
   */
  protected AadhaarKycViewModel mViewModel;

  /**
   * The form has seven AppCompatEditText parameters in a row. If their order drifts from the
   * subclass call, text would go to the wrong input without any compile error, for example
   * otpSix receiving the third digit.
   */
  protected AadhaarKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aadhaarInput, View dividerDocuments, ConstraintLayout aadhaarLayout,
      MaterialButton submitButton, AppCompatTextView errorText, RecyclerView documentsList,
      MaterialCardView documentsCard, AppCompatTextView emptyHint, LinearLayout detailsContainer,
      AppCompatEditText otpFive, AppCompatEditText otpFour, ConstraintLayout container,
      AppCompatEditText otpOne, AppCompatEditText otpSix, AppCompatTextView titleText,
      AppCompatEditText otpThree, AppCompatEditText otpTwo, AppCompatTextView infoText,
      AppCompatTextView footerText, View divider) {
    // ViewDataBinding receives the binding component, the root view and the number of observed
    // local fields. The fields below are final, so each is set exactly once here and can never be
    // pointed at a different view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarInput = aadhaarInput;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.documentsList = documentsList;
    this.otpFive = otpFive;
    this.otpFour = otpFour;
    this.container = container;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.infoText = infoText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable AadhaarKycViewModel viewModel);

  /**
   * Returns the field directly, with no lookup, so the result is null before any model has been
   * assigned.
   */
  @Nullable
  public AadhaarKycViewModel getViewModel() {
    return mViewModel;
  }
}
