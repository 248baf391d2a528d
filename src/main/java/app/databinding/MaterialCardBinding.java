/*
 * Abstract binding base for a card layout. The constructor receives title, icon, card and subtitle
 * views and keeps only the MaterialCardView as a public field for callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
  public final MaterialCardView card;

  protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconView, MaterialCardView card,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
