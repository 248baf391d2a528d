/*
 * Binds the project list layout and nests the included toolbar's binding inside it. The
 * constructor registers the toolbar as a contained binding under local id 0, so a change the
 * toolbar reports sets bit 0x1 here through onFieldChange. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to the toolbar, which keeps the two bindings in step. The view
 * model is stored and sets 0x2, but executeBindings reads no flag: it clears them and runs the
 * toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel;

/**
 * Binding for the project list screen: an included toolbar, a pull to refresh container and the
 * list. The fragment drives the list and the refresh state itself, so no expression is bound.
 */
public class TringProjectListBindingImpl extends TringProjectListBinding {

  /**
   * One include, included_layout, in slot 1 under the root (index 0).
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all: the root, the include, the refresh layout and the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"included_layout"},
        new int[] {1},
        new int[] {R.layout.included_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is the included toolbar, 0x2 the view model, 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public TringProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TringProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed field, the toolbar binding at local id 0.
    super(bindingComponent, root, 1
        , (IncludedLayoutBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the included binding lets its rebinds go through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so a full rebind here also redraws its views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no flags of its own pending, the answer comes from the toolbar, so a toolbar waiting to
    // rebind still counts as pending here.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TringProjectListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TringProjectListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the owner as well, or LiveData in its own expressions would not be
    // observed.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(IncludedLayoutBinding toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression reads the view model, so the flags are cleared without checking which bits
      // were set.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this pass instead of leaving them for its own
    // rebind.
    executeBindingsOn(toolbar);
  }
}
