/*
 * Binds the call-player cell layout. A static table sends six view ids to slots 1–6 of the
 * seven-slot array that ViewDataBinding.mapBindings fills from the root view. The private
 * constructor passes those views to SampleCallCellBinding and keeps slot 0 as the root layout. A
 * single dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.SampleCall;

public class CallPlayerBinding extends SampleCallCellBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must match the casts in the private constructor. The size 7 passed to
   * mapBindings is the highest slot plus one, and slot 0 is left for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.call_number, 1);
    sViewsWithIds.put(R.id.player_layout, 2);
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.play_pause_button, 4);
    sViewsWithIds.put(R.id.seek_bar, 5);
    sViewsWithIds.put(R.id.correct_incorrect_icon, 6);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll then replaces this with 2.
   */
  private long mDirtyFlags = -1L;
  public CallPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CallPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.sampleCall == variableId) {
      setSampleCall((com.alravan.frapp.models.SampleCall) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setSampleCall(SampleCall sampleCall) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
