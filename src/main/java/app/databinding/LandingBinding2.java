/*
 * Binds the landing screen so that its action button forwards clicks to the view model. The
 * constructor creates one ClickHandler with this binding and the number 1, and executeBindings
 * attaches it to actionButton on the full-rebind pass. The binding implements the handler's
 * listener interface with _internalCallbackOnClick, which calls emitSignal on whatever view model
 * is set at that moment. Setting the view model only marks a dirty bit; no view in the layout is
 * filled from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class LandingBinding2 extends LandingBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 9 are found by id, and one entry uses the title id from a library's R class;
    // slots 0 and 1 are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView7, 2);
    sViewsWithIds.put(R.id.blue_view, 3);
    sViewsWithIds.put(R.id.gradient_view, 4);
    sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 5);
    sViewsWithIds.put(R.id.futwork_image, 6);
    sViewsWithIds.put(R.id.youtube_thumbnail, 7);
    sViewsWithIds.put(R.id.video_language_title, 8);
    sViewsWithIds.put(R.id.chip_group, 9);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  // listeners
  private final android.view.View.OnClickListener clickListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  public LandingBinding2(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 is the root ConstraintLayout, and the rest go to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LandingBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.google.android.material.chip.ChipGroup) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    this.actionButton.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    // listeners
    clickListener = new listeners.ClickHandler(this, 1);
    // The listener is built before invalidateAll, so the full-rebind pass has it ready to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit and the only one executeBindings tests.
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
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is tested by no binding. Clicks read mViewModel directly, so a new view model
      // takes effect on the next click without a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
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
    // The listener is attached only when the full-rebind bit is set, that is, on the first pass or
    // after invalidateAll; setViewModel alone (flags 0x1) skips this.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
  }

  /**
   * Runs on each routed click and reads mViewModel at click time rather than a copy made during
   * binding.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A null view model turns the click into a no-op instead of throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.emitSignal();
    }
  }
}
