/*
 * Abstract binding for a text cell: it exposes one label view and declares an mText field for the
 * bound string, with no setter or getter here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextCellBinding extends ViewDataBinding {
  public final AppCompatTextView label;

  protected String mText;

  protected TextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, View trailingSpace, View leadingSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
