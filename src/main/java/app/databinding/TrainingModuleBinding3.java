/*
 * Keeps a training module cell's title and subtitle in step with the module set on it. setModule
 * stores the module and sets bit 0x1, invalidateAll sets 0x2, and both ask for a rebind.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * copies the module's title and subtitle into the two text views. A null module writes null into
 * both texts. No observable fields are tracked, so changes inside a module show only after
 * setModule or invalidateAll is called again.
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
import com.alravan.frapp.R;
import com.alravan.frapp.models.TrainingModule;

/**
 * Binding for a training task cell: the module's title and subtitle.
 */
public class TrainingModuleBinding3 extends TrainingModuleBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The chevron and module icon take slots 3 and 4, after the card root, title and subtitle.
    sViewsWithIds.put(R.id.chevron_icon, 3);
    sViewsWithIds.put(R.id.module_icon, 4);
  }

  // Bit 0x1 is the module, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public TrainingModuleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the card root at 0, the bound title and subtitle at 1 and 2, two icons by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TrainingModuleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, and each cast must match the slot that mapBindings
    // filled.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.moduleCard.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops a pending module bit, because a full rebind rewrites
      // both texts anyway.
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
    if (BR.module == variableId) {
      setModule((TrainingModule) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModule(@Nullable TrainingModule module) {
    this.module = module;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock, so a setModule that lands during this
      // pass sets its bit again and leads to another pass.
      mDirtyFlags = 0;
    }
    TrainingModule module = this.module;
    String moduleTitle = null;
    String moduleSubtitle = null;
    // 0x3 covers the module bit and the full rebind. After only setModule the flags are 0x1, 0x1 &
    // 0x3 is nonzero, and the texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      if (module != null) {
        moduleTitle = module.getTitle();
        moduleSubtitle = module.getSubtitle();
      }
      TextViewBindingAdapter.setText(this.titleText, moduleTitle);
      TextViewBindingAdapter.setText(this.subtitleText, moduleSubtitle);
    }
  }
}
