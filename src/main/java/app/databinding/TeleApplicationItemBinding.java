/*
 * Abstract binding for an application list item that keeps its avatar, status, date and name
 * views. A protected TeleApplication field is left for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.TeleApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeleApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  protected TeleApplication mApplication;

  /**
   * Accepts the views in this parameter order. The chevron image is kept in no field, so callers
   * cannot reach it through this binding.
   */
  protected TeleApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevron, AppCompatTextView statusText, CircleImageView avatar,
      AppCompatTextView name, AppCompatTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatar;
    // Fields match their views: statusText holds the view passed as statusText and nameText the one
    // passed as name.
    this.statusText = statusText;
    this.dateText = date;
    this.nameText = name;
  }
}
