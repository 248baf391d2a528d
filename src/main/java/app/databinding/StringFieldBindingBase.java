/*
 * Abstract base binding that holds one protected text string for subclasses and passes
 * construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBindingBase extends ViewDataBinding {

  protected String text;

  protected StringFieldBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
