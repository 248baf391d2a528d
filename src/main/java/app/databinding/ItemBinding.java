/*
 * Binds a home section header. A section model arrives through setSection or setVariable, which
 * sets a dirty bit and asks for a rebind. executeBindings later reads the title and writes it to
 * the root text view. mDirtyFlags is the only state shared between the setters and the binding
 * pass, and every access to it synchronizes on the binding. No observable field is registered, so
 * the text changes only when a new section is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alravan.frapp.BR;
import listitems.ItemModel;

/**
 * Binding for a home section header: the heading is the root text view and shows the section's
 * title.
 */
public class ItemBinding extends TringHomeSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // Bit 0x1 is the section, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the heading text, which is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the layout tag that mapBindings used to find this view, now that the view sits in
    // slot 0.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. The full-rebind bit alone passes the 0x3 test in executeBindings,
      // so no earlier pending bit matters.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.section == variableId) {
      setSection((ItemModel) variable);
    } else {
      // An unknown id returns false, so the caller can tell the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSection(@Nullable ItemModel section) {
    this.section = section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock. A setSection that lands during the pass sets a fresh
    // bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemModel section = this.section;
    String sectionTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null section leaves sectionTitle null, so the header text is cleared rather than kept
      // from before. Example: after only setSection, dirty is 0x1, and 0x1 & 0x3 is nonzero, so
      // the title is written.
      if (section != null) {
        sectionTitle = section.getTitle();
      }
      TextViewBindingAdapter.setText(this.titleText, sectionTitle);
    }
  }
}
