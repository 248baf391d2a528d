/*
 * Binds a simple card with a title text and a value text, and keeps the MaterialCardView itself so
 * the card can be reached directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PlainCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final MaterialCardView card;

  /**
   * This class declares no bound variable, so text reaches titleText and valueText through these
   * fields unless a subclass adds one.
   */
  protected PlainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView valueText,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.card = card;
  }
}
