/*
 * Exposes the edit-profile layout's name, email, phone and bio fields, its avatar image, gender
 * spinner, divider and save and cancel buttons to code. It also holds an EditProfileViewModel,
 * which a subclass binds into the layout through setViewModel. getViewModel returns mViewModel,
 * which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.editProfile.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatEditText bioEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  /**
   * Protected so that a subclass can assign it; callers read it back through getViewModel.
   */
  protected EditProfileViewModel mViewModel;

  /**
   * The constructor receives more views than it keeps. The text labels, welcome text and avatar
   * container arrive as parameters, but only the edit fields, buttons, spinner, avatar image and
   * divider are stored as fields.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameEdit, AppCompatTextView nameText, MaterialButton saveButton,
      AppCompatEditText emailEdit, AppCompatTextView emailText, AppCompatEditText phoneEdit,
      AppCompatTextView phoneText, AppCompatSpinner genderSpinner, AppCompatTextView welcomeText,
      AppCompatImageView avatarImage, AppCompatEditText bioEdit, AppCompatTextView bioLabelText,
      MaterialCardView avatarContainer, View divider, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.saveButton = saveButton;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.genderSpinner = genderSpinner;
    this.avatarImage = avatarImage;
    this.bioEdit = bioEdit;
    this.divider = divider;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  public EditProfileViewModel getViewModel() {
      return mViewModel;
  }
}
