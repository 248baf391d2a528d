/*
 * Holds the included toolbar's icon view so screens that include it can reach it; a concrete
 * subclass fills the field from the inflated tree and adds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included toolbar layout (included_layout); screens reach its icon through the
 * including binding, e.g. toolbar.iconImage.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  protected IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
