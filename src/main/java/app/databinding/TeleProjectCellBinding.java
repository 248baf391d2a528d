/*
 * Abstract binding base for a TeleProject list cell. The constructor passes the root to
 * ViewDataBinding and stores five views as public final fields for a subclass or caller to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.TeleProject;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeleProjectCellBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final CircleImageView avatar;

  public final AppCompatTextView subtitleText;

  public final MaterialCardView cardView;

  public final AppCompatTextView dateText;

  /**
   * Protected so a subclass can keep the bound TeleProject here; no setter or getter is declared
   * at this level, so it stays null unless a subclass assigns it.
   */
  protected TeleProject project;

  protected TeleProjectCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CircleImageView avatar, AppCompatTextView subtitleText,
      MaterialCardView cardView, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.dateText = dateText;
  }
}
