/*
 * Binds the interactive-script outcomes layout to its navigation view model. The constructor maps
 * thirteen views, passes them to the parent binding, creates one click callback and calls
 * invalidateAll to schedule the first bind. The only view change executeBindings ever makes is
 * attaching the click listener to secondCardView, and only when the full-rebind bit is dirty. A
 * click calls triggerFinish on whichever view model is set at that moment. mDirtyFlags is guarded
 * by a lock on the instance: setViewModel and invalidateAll set bits in it, and executeBindings
 * reads and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel;

import listeners.ClickHandler;

public class ActivityInteractiveScriptOutcomesBinding extends InteractiveScriptNavigationBinding implements ClickHandler.Listener {
  /**
   * Null because this layout has no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has no
   * entry here, so mapBindings finds it by its tag.
   */
  private static final SparseIntArray sViewsWithIds;

  // Bit 0 marks a new view model, bit 1 a full rebind.
  private long mDirtyFlags = -1L;

  private final View.OnClickListener mCallback1;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.app_blue_toolbar, 3);
    sViewsWithIds.put(R.id.toolbarTitle, 4);
    sViewsWithIds.put(R.id.live_action_layout, 5);
    sViewsWithIds.put(R.id.live_action_button, 6);
    sViewsWithIds.put(R.id.live_action_text, 7);
    sViewsWithIds.put(R.id.divider_live_action, 8);
    sViewsWithIds.put(R.id.outcome_recyclerview, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.button_text, 11);
    sViewsWithIds.put(R.id.call_disconnected_text, 12);
  }

  public ActivityInteractiveScriptOutcomesBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the length of the bindings array, covering slots 0 to 12 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityInteractiveScriptOutcomesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched, so onFieldChange is never
    // triggered. Note the slots: the view with id toolbar sits at index 2 and is passed as the
    // AppBarLayout, while app_blue_toolbar at index 3 is the Toolbar.
    super(bindingComponent, root, 0, (Toolbar) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (View) bindings[10], (View) bindings[8], (MaterialCardView) bindings[6], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[7], (MaterialCardView) bindings[1], (RecyclerView) bindings[9], (AppBarLayout) bindings[2], (AppCompatTextView) bindings[4]);
    // Clears the binding tag that mapBindings used to locate this view.
    this.secondCardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // The id 1 passed here is the callbackId that _internalCallbackOnClick receives.
    this.mCallback1 = new ClickHandler(this, 1);

    // Replaces the initial -1 dirty value with the full-rebind bit and schedules the first
    // executeBindings, which attaches the click listener.
    invalidateAll();
  }

  @Override
  public void setViewModel(InteractiveScriptNavigationViewModel viewModel) {
    // The field is written before the flag is set, so a bind that picks up bit 0 sees the new
    // model. executeBindings only acts on bit 1, so a new view model changes no view. The click
    // callback reads this.viewModel at click time instead.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id other than viewModel is ignored and reported as not set by returning false.
    boolean variableSet = true;
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void _internalCallbackOnClick(int callbackId, View view) {
    // Reading the field once into a local makes the null check and the call use the same instance.
    // With no view model set, the click does nothing. callbackId is not checked because only one
    // callback exists.
    InteractiveScriptNavigationViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull0 = false;

    viewModelJavaLangObjectNull0 = (viewModel != null);
    if (viewModelJavaLangObjectNull0) {
      viewModel.triggerFinish();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a change made during the bind sets fresh bits and
    // triggers another pass, rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.secondCardView.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings has cleared every bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; bit 1 alone is enough, because executeBindings tests only that
      // bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
