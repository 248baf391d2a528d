/*
 * Abstract binding base for a header layout with a RecyclerView and header text. It passes only
 * the binding component, root and local field count to ViewDataBinding and stores neither view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
