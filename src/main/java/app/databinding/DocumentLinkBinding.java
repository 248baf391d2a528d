/*
 * Abstract data-binding class for the cell_document_link layout: it holds the layout's text view
 * and a bindable Docs value, and its static inflate methods create the concrete subclass through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Docs;

public abstract class DocumentLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Set only through the abstract setDocs, which a concrete subclass implements; the field is null
   * until a value is stored.
   */
  @Bindable
  protected Docs docs;

  protected DocumentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setDocs(@Nullable Docs docs);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot true adds the inflated view
   * to root, and false uses root only to supply layout parameters.
   */
  @NonNull
  public static DocumentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentLinkBinding>inflateInternal(inflater, R.layout.cell_document_link, root, attachToRoot, component);
  }
}
