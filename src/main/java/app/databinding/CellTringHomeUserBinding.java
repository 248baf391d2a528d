/*
 * Gives a user card row typed access to its views: avatar and status cards, an avatar image, the
 * info and details layouts, and name, email, phone, age, gender, city and status texts. It also
 * holds the User it presents. inflate builds the row from R.layout.cell_tring_home_user, setUser
 * is left to the subclass, and the User is held in mUser.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.User;

public abstract class CellTringHomeUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Protected, so only subclasses and other classes in app.databinding can read the bound User
   * back.
   */
  protected User mUser;

  /**
   * The twelve views assigned below are taken from a long run of same-typed AppCompatTextView
   * parameters. The call must list them exactly as declared, for example emailText before
   * phoneText, or the row would show the phone number in the email slot.
   */
  protected CellTringHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarCard, ConstraintLayout header, MaterialCardView statusCard,
      AppCompatImageView badgeIcon, View divider, AppCompatImageView avatarImage,
      ConstraintLayout infoLayout, AppCompatTextView nameText, ConstraintLayout detailsLayout,
      AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView ageText,
      AppCompatTextView genderText, AppCompatTextView cityText, AppCompatTextView badgeText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCard = avatarCard;
    this.statusCard = statusCard;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.detailsLayout = detailsLayout;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.statusText = statusText;
  }

  public abstract void setUser(@Nullable User user);

  public static CellTringHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTringHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to CellTringHomeUserBinding when returned, so
    // R.layout.cell_tring_home_user must produce a binding of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_tring_home_user, root, attachToRoot, component);
  }
}
