/*
 * Wraps a redial screen consisting of a Lottie animation and a transaction text under a root
 * ConstraintLayout. Both views are found by id and passed to the superclass, and setVariable
 * accepts only the viewModel id. The dirty flag goes from 2, set by invalidateAll, to 0 when
 * executeBindings runs, without any view being updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel;

public class RedialBinding2 extends RedialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 come from ids and slot 0 from the root's tag, matching the three-slot count
    // given to mapBindings.
    sViewsWithIds.put(R.id.transaction_text, 1);
    sViewsWithIds.put(R.id.animation_view, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public RedialBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RedialBinding2(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // The superclass receives the animation before the text, the reverse of their slot order.
    super(bindingComponent, root, 0
        , (LottieAnimationView) views[2]
        , (AppCompatTextView) views[1]
        );
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With no data-driven views, a rebind only clears the flag, so hasPendingBindings returns
    // false afterwards.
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    // No fields are observed (local field count 0), so change callbacks always report that no
    // rebind is needed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller learns the value was not taken.
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((RedialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RedialViewModel redialViewModel) {
  }
}
