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

/**
 * Binding for the Aadhaar KYC form. It keeps seven edit fields plus the submit button, error text
 * and documents list. Parameters such as aadhaarLayout, documentsCard, emptyHint,
 * detailsContainer, titleText and footerText are dropped.
 */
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
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText dobInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText pinInput;

  @NonNull
  public final AppCompatEditText stateInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final View divider;

  protected AadhaarKycViewModel mViewModel;

  /**
   * The form has seven AppCompatEditText parameters in a row. If their order drifts from the
   * subclass call, text would go to the wrong input without any compile error, for example
   * pinInput receiving the state field.
   */
  protected AadhaarKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aadhaarInput, View dividerDocuments, ConstraintLayout aadhaarLayout,
      MaterialButton submitButton, AppCompatTextView errorText, RecyclerView documentsList,
      MaterialCardView documentsCard, AppCompatTextView emptyHint, LinearLayout detailsContainer,
      AppCompatEditText nameInput, AppCompatEditText dobInput, ConstraintLayout container,
      AppCompatEditText addressInput, AppCompatEditText pinInput, AppCompatTextView titleText,
      AppCompatEditText stateInput, AppCompatEditText cityInput, AppCompatTextView infoText,
      AppCompatTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarInput = aadhaarInput;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.documentsList = documentsList;
    this.nameInput = nameInput;
    this.dobInput = dobInput;
    this.container = container;
    this.addressInput = addressInput;
    this.pinInput = pinInput;
    this.stateInput = stateInput;
    this.cityInput = cityInput;
    this.infoText = infoText;
    this.divider = divider;
  }

  /**
   * Null is allowed. The subclass decides the form's state when there is no view model.
   */
  public abstract void setViewModel(@Nullable AadhaarKycViewModel viewModel);
}
