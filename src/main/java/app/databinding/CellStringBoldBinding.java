/*
 * Binds a single bold text row, made of one AppCompatTextView and the String it shows. inflate
 * creates it from R.layout.cell_string_bold. A subclass implements setText, and getText returns
 * the stored mText, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class CellStringBoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  protected String mText;

  protected CellStringBoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }

  public static CellStringBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStringBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root immediately. With false, a non-null root
    // only supplies layout parameters, which is what RecyclerView expects of item views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_string_bold, root, attachToRoot, component);
  }
}
