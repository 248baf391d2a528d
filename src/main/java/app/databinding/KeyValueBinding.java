/*
 * Binds a key/value pair to a row of two text views. setItem stores the pair, raises a dirty bit
 * and schedules a rebind. executeBindings then writes the pair's value into keyText through the
 * plain text adapter, and writes its key into valueText through setFormattedText. Dirty bits in
 * one long, guarded by synchronizing on the binding, connect the setter to the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.KeyValue;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class KeyValueBinding extends KeyValueCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are mapped by id; all three slots come from binding tags.
    sViewsWithIds = null;
  }

  // views
  private final android.widget.LinearLayout container;

  // dirty flags
  private long mDirtyFlags = -1L;

  public KeyValueBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the container at 0 and two text views passed on to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private KeyValueBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.keyText.setTag(null);
    this.valueText.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root_);
    // Sets the full-rebind bit, so both views are written on the first pass even with no pair set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full rebind; assigning instead of OR-ing loses nothing because the 0x3
        // mask covers both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the item id is accepted. A value of another type throws ClassCastException at the cast,
    // and any other id returns false.
    if (com.alravan.frapp.BR.item == variableId) {
      setItem((KeyValue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(KeyValue keyValue) {
    // Stored before bit 0x1 is raised, so the next pass reads this pair.
    this.mKeyValue = keyValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // keyValue
    com.alravan.frapp.models.KeyValue keyValue = mKeyValue;
    // keyValue.value
    java.lang.String keyValueValue = null;
    // keyValue.key
    java.lang.String keyValueKey = null;

    // Bit 0x1 (item set) or 0x2 (full rebind) triggers the reads. With a null pair both strings
    // stay null, and null is still passed to both views.
    if ((dirtyFlags & 0x3L) != 0) {

                if (keyValue != null) {
                    // read keyValue.value
                    keyValueValue = keyValue.getValue();
                    // read keyValue.key
                    keyValueKey = keyValue.getKey();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.keyText, keyValueValue);
      // The key goes through setFormattedText, a binding helper, instead of the plain text
      // adapter.
      com.alravan.frapp.ui.home.HomeBindingsKt.setFormattedText(this.valueText, keyValueKey);
    }
  }
}
