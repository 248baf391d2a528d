/*
 * Abstract binding for an application card that exposes a name text, avatar, card and date text. A
 * protected TeleApplication field is left for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.TeleApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeleApplicationCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView dateText;

  protected TeleApplication mApplication;

  protected TeleApplicationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, CircleImageView avatar, MaterialCardView card, AppCompatTextView date,
      AppCompatTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take the parameters named name, avatar, card and date. The status text view is
    // received but not stored.
    this.nameText = name;
    this.avatarImage = avatar;
    this.cardView = card;
    this.dateText = date;
  }
}
