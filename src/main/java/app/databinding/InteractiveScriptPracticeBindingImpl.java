/*
 * Maps the practice layout's root and nineteen views that have ids into slots, then passes them to
 * the base class as typed fields that the screen's code uses directly. The dirty flags follow the
 * usual cycle: setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * clears them. Because that pass writes to no view, a rebind only makes hasPendingBindings false
 * again, and the view model is available to callers without affecting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeViewModel;

/**
 * Binding for the script practice screen. The screen builds and fills its views itself, so the
 * view model is held but binds no expression; every view is found by id.
 */
public class InteractiveScriptPracticeBindingImpl extends InteractiveScriptPracticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id listed here gets the matching slot in the array that mapBindings returns. The slot
    // numbers must agree with the casts in the constructor, or those casts fail at runtime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.audio_record_view, 2);
    sViewsWithIds.put(R.id.arrow_back, 3);
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.script_text, 5);
    sViewsWithIds.put(R.id.container_layout, 6);
    sViewsWithIds.put(R.id.card_view, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.timer_text, 9);
    sViewsWithIds.put(R.id.scroll_view, 10);
    sViewsWithIds.put(R.id.animation_view, 11);
    sViewsWithIds.put(R.id.card_view_two, 12);
    sViewsWithIds.put(R.id.content_group, 13);
    sViewsWithIds.put(R.id.calendar_icon, 14);
    sViewsWithIds.put(R.id.status_text, 15);
    sViewsWithIds.put(R.id.record_card, 16);
    sViewsWithIds.put(R.id.arrow_forward, 17);
    sViewsWithIds.put(R.id.app_bar_layout, 18);
    sViewsWithIds.put(R.id.subtitle_text, 19);
  }

  /**
   * The root CoordinatorLayout, which has no id entry and always sits at slot 0.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // Bit 0x1 is the view model, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public InteractiveScriptPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root at 0 and nineteen views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private InteractiveScriptPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so nothing here reacts to LiveData or observables. The arguments
    // follow slot order 1 to 19, each cast to the type of view laid out there.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.alravan.frapp.widgets.AudioRecordView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (com.google.android.material.appbar.AppBarLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the marker tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces all flags with 0x2; setViewModel sets the view model bit separately.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from any invalidation or model change until executeBindings runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only viewModel is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((InteractiveScriptPracticeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InteractiveScriptPracticeViewModel viewModel) {
    // Stored in the base class's mViewModel field, and notifyPropertyChanged lets callbacks
    // registered on this binding see the change.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, there is never a change to report.
    return false;
  }

  /**
   * Only clears the flags; the screen fills the views itself.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
