/*
 * Declares an abstract binding base for a layout with a background view, content wrapper and
 * action button, handing the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutWithButtonBinding extends ViewDataBinding {
  protected LayoutWithButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ConstraintLayout root,
      LinearLayout contentWrapper, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
