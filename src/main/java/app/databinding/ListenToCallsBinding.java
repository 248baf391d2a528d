/*
 * Binds a card with a title, a subtitle and a listen-to-calls button. mapBindings fills four slots
 * from the root: the id table sends the three inner views to slots 1–3, and the card itself is
 * slot 0. All four go to CellTringHomeSampleCallsBinding. No variable state is kept, only a
 * dirty-flag word that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.extensions.R;

public class ListenToCallsBinding extends CellTringHomeSampleCallsBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The title id comes from androidx.lifecycle.extensions.R, which is imported here as R; the
    // other two ids use the app's own R class.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.alravan.frapp.R.id.subtitle, 2);
    sViewsWithIds.put(com.alravan.frapp.R.id.listen_to_calls_button, 3);
  }

  private long mDirtyFlags = -1L;
  public ListenToCallsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListenToCallsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The card is both slot 0 and a superclass field, so its tag is cleared before setRootTag
    // marks the root with this binding.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
