/*
 * Abstract binding for a tele-application card with name, avatar and status views and a bindable
 * TeleApplication model. It declares no setter or getter for that model, so the field is reached
 * only as a protected member.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.TeleApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeleApplicationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected TeleApplication teleApplication;

  /**
   * The avatar is a CircleImageView; views arrive in name, avatar, subtitle, card, status order.
   */
  protected TeleApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, CircleImageView avatarImage, AppCompatTextView subtitleText,
      MaterialCardView card, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.card = card;
    this.statusText = statusText;
  }
}
