/*
 * Declares the abstract binding for an empty-state view. It exposes the action button and holds
 * protected title, subtitle, action-text and icon fields, which concrete subclasses fill through
 * the four abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  protected String actionText;

  protected Drawable iconDrawable;

  protected String subtitleText;

  protected String titleText;

  protected EmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setTitle(String string);

  public abstract void setIcon(Drawable drawable);

  public abstract void setSubtitle(String string);

  public abstract void setActionText(String string);
}
