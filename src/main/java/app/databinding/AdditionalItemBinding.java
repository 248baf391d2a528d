/*
 * Binds an item object to a row layout. setItem stores the item, raises a dirty bit and schedules
 * a rebind, and executeBindings later copies the item's title into titleView and its value into
 * labelText. One long of dirty bits, guarded by synchronizing on the binding, links the setters to
 * the rebind pass. The constructor clears view tags and calls invalidateAll, so the first pass
 * runs even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdditionalItemBinding extends AdditionalItemsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are mapped by id here, so every slot that mapBindings fills comes from the layout's
    // binding tags.
    sViewsWithIds = null;
  }

  // views
  private final android.widget.LinearLayout container;
  private final android.widget.TextView titleView;

  // dirty flags
  private long mDirtyFlags = -1L;

  public AdditionalItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the title view
    // and slot 2 the view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdditionalItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0
        , (android.widget.TextView) bindings[2]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root_);
    // Replaces the all-ones starting flags with the full-rebind bit, so the first executeBindings
    // pass writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone already falls inside the 0x3 mask that
        // executeBindings tests, so any earlier item bit is covered.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setItem(com.alravan.frapp.models.AdditionalItemsObject Item) {
    // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 reads this
    // item.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.alravan.frapp.BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.item == variableId) {
      setItem((com.alravan.frapp.models.AdditionalItemsObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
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
    // item
    com.alravan.frapp.models.AdditionalItemsObject item = mItem;
    // item.title
    java.lang.String itemTitle = null;
    // item.value
    java.lang.String itemValue = null;

    // Mask 0x3 covers bit 0x1 (item set) and bit 0x2 (full rebind). For example, flags 0x1 after
    // setItem pass the test, while 0x0 skips both the reads and the writes.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and those nulls are still written to the
                // views below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, itemTitle);
      TextViewBindingAdapter.setText(this.labelText, itemValue);
    }
  }
}
