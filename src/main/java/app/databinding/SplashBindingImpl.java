/*
 * Keeps a splash view model on a layout with no binding expressions. setViewModel stores it, sets
 * bit 0x1 and requests a rebind, and executeBindings only clears the flags. The root
 * ConstraintLayout is the single slot and is kept in mboundView0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.BR;
import com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel;

/**
 * Binding for the splash layout. The layout binds no expression; the view model is only held so
 * the screen can set it like its other bindings.
 */
public class SplashBindingImpl extends SplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Never read here, so setting it has no effect on any view.
   */
  @Nullable
  private SplashViewModel mViewModel;

  // Bit 0x1 is the view model, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag used to locate the root in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass only resets the flags set here; it touches no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags is enough, since executeBindings ignores which bits were set.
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
    if (BR.viewModel == variableId) {
      setViewModel((SplashViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel viewModel) {
    // Each call schedules a pass and notifies BR.viewModel listeners, even for the same instance;
    // the old and new values are never compared.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from the view model; clearing the flags ends the pass.
      mDirtyFlags = 0;
    }
  }
}
