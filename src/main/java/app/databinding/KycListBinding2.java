/*
 * Wraps a KYC list screen made of a toolbar and a RecyclerView under a root ConstraintLayout. The
 * constructor resolves the toolbar and list by id into a three-slot array, passes them to the
 * superclass and clears the root's tag. setVariable routes the viewModel id to setViewModel. The
 * dirty flag cycles between 2, set by invalidateAll, and 0 after executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.kyc.kycList.KycViewModel;

public class KycListBinding2 extends KycListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 and 2; slot 0 is the root layout, found through its tag.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.kyc_recyclerview, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public KycListBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private KycListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // The superclass takes the list first and the toolbar second, the reverse of the slot order;
    // the toolbar is passed as a plain View.
    super(bindingComponent, root, 0
        , (RecyclerView) views[2]
        , (View) views[1]
        );
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the full-invalidation bit; the constructor's call replaces the initial -1 with
      // it.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id yields false, telling the caller the value was not accepted.
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((KycViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KycViewModel viewModel) {
  }
}
