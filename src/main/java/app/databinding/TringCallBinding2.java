/*
 * Drives a progress bar's visibility from a TringCallViewModel's loading LiveData, on a call
 * screen that also holds a toolbar and a fragment container. setViewModel stores the model, sets
 * bit 2 and requests a rebind. executeBindings then registers the model's loading LiveData in
 * observed slot 0, so later value changes come back through onFieldChange, set bit 1 and trigger
 * another pass. Bit 4 marks a full invalidation, and any of the three bits (mask 7) makes the
 * visibility recomputed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

public class TringCallBinding2 extends TringCallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ProgressBar progressBar;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public TringCallBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TringCallBinding2(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // The local field count of 1 reserves the single observed slot that updateLiveDataRegistration
    // uses in executeBindings.
    super(bindingComponent, root, 1
        , (FrameLayout) views[3]
        , (View) views[2]
        );
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    // The progress bar is tagged and sits in slot 1; the toolbar and container are found by id
    // into slots 2 and 3.
    this.progressBar = (ProgressBar) views[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @SuppressWarnings("unused")
  @Override
  protected void executeBindings() {
    long j;
    synchronized(this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TringCallViewModel viewModel = this.viewModel;
    int visibility = 0;
    boolean viewModelLoadingBoolean = false;
    if ((j & 7) != 0) {
      LiveData<Boolean> viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      // Registering a null LiveData drops any earlier observation in slot 0, so replacing or
      // clearing the view model stops updates from the old one.
      updateLiveDataRegistration(0, viewModelLoading);
      Boolean viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
      // A null view model, a null LiveData or a null value all unbox to false.
      viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      if ((j & 7) != 0) {
        j |= viewModelLoadingBoolean ? 16 : 8;
      }
      // Example: loading true gives 0 (View.VISIBLE); false or missing gives 8 (View.GONE), which
      // also removes the bar from the layout.
      visibility = viewModelLoadingBoolean ? 0 : 8;
    }
    if ((j & 7) != 0) {
      this.progressBar.setVisibility(visibility);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (com.alravan.frapp.BR.viewModel == variableId) {
          setViewModel((TringCallViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    // Only observed slot 0, the loading LiveData, is handled; any other slot reports no change.
    if (i != 0) {
      return false;
    }
    return onLoadingChanged((MutableLiveData) obj, i2);
  }

  @SuppressWarnings("RedundantCast")
  private boolean onLoadingChanged(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    // Field id 0 means the LiveData value itself changed. Returning true tells the library to
    // schedule a rebind, which then sees bit 1.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TringCallViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
}
