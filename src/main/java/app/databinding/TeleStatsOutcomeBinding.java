/*
 * Binds a TeleStatsOutcome into a row with a count and a title label. setOutcome stores the model,
 * sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, derives the count text, and applies both texts when bit 1 or the full-invalidation bit 2
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TeleStatsOutcomeBinding extends CellTeleStatsOutcomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both bound views carry binding tags, so no id table is needed. mapBindings fills slot 0 with
   * the root and slots 1 and 2 with the two text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public TeleStatsOutcomeBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private TeleStatsOutcomeBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.valueView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(_root);
    // Replaces the initial -1 with bit 2, so the first pass writes "00" and a null title even
    // before any outcome is set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alravan.frapp.models.TeleStatsOutcome outcome = this.outcome;
    // These defaults stand in for a missing outcome: a zero count and a null title.
    int outcomeOutcomeCount = 0;
    java.lang.String outcomeCountText = null;
    java.lang.String outcomeOutcomeTitle = null;
    // Example: a count of 7 becomes "07", while 42 stays "42" and 123 stays "123", because %02d
    // only pads and never truncates. A null outcome gives "00".
    if ((dirtyFlags & 0x3L) != 0) {
      if (outcome != null) {
        outcomeOutcomeTitle = outcome.getOutcomeTitle();
        outcomeOutcomeCount = outcome.getOutcomeCount();
      }
      // count shown with at least two digits
      outcomeCountText = String.format("%02d", outcomeOutcomeCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, outcomeCountText);
      TextViewBindingAdapter.setText(this.labelView, outcomeOutcomeTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Other variable ids return false without changing state.
      if (com.alravan.frapp.BR.outcome == variableId) {
          setOutcome((com.alravan.frapp.models.TeleStatsOutcome) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count is 0, so there are no observed fields and every change callback is
    // ignored.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void setOutcome(@Nullable com.alravan.frapp.models.TeleStatsOutcome outcome) {
    this.outcome = outcome;
    synchronized(this) {
      // Only the flag update is locked, matching the lock executeBindings takes when it swaps the
      // flags out.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
}
