/*
 * Abstract binding over a layout of text views and separator views that exposes three texts and
 * one divider to code; it has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final View divider;

  /**
   * Ten views arrive, all typed TextView or View, so the compiler cannot catch a reordered
   * argument.
   */
  protected TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leadingText, TextView text1, TextView text2, TextView trailingText1,
      TextView trailingText2, TextView text3, View divider, View firstView, View secondView,
      View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider = divider;
  }
}
