/*
 * Binds one document row, made of a single name text view and the Docs item shown in it. Callers
 * create a row with inflate, which builds R.layout.cell_document. A subclass implements setDocs,
 * and getDocs returns the protected mDocs field.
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
import com.alravan.frapp.models.Docs;

public abstract class CellDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  protected Docs mDocs;

  protected CellDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setDocs(@Nullable Docs docs);

  /**
   * Uses DataBindingUtil's application-wide default component, which is null unless one was
   * registered, so callers need not pass one.
   */
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_document, root, attachToRoot, component);
  }

  public com.alravan.frapp.models.Docs getDocs() {
      return mDocs;
  }
}
