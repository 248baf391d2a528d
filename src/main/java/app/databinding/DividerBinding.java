/*
 * Binds a single text label into a row that also holds a divider view. setText stores the label,
 * marks bit 1 dirty and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, then pushes the label into the text view when bit 1 or the full-invalidation bit 2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DividerBinding extends CellDropdownSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider has no binding tag, so it is found by id and placed in slot 2 of the three-slot
    // array that mapBindings fills. Slot 0 is the root layout and slot 1 the text view.
    sViewsWithIds.put(R.id.divider_view, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public DividerBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private DividerBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.view.View) _bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(_root);
    // Replaces the -1 start value with bit 2, so the first pass pushes the current label, which is
    // null if none was set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = this.label;
    // Mask 3 covers both the label bit and the full-invalidation bit; with neither set, the text
    // view is not touched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered (local field count 0), so every change callback is
    // ignored.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void setText(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

}
