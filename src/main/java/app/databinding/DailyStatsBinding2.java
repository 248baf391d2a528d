/*
 * Maps the daily stats layout's views into slots and keeps three of them in step with LiveData
 * from the view model. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, renews the LiveData
 * registrations for the affected properties, and writes only the views whose bits were set. The
 * included header is a child binding: invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.stats.DailyStatsViewModel;

/**
 * Binding for the daily stats screen: the total minutes, the loading bar and the footer message
 * follow the view model; the header is an included toolbar.
 */
public class DailyStatsBinding2 extends DailyStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are the bound views, 4 the included header, 5 to 16 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The root (view 0) contains the include, and its binding goes into slot 4.
    sIncludes.setIncludes(0,
        new String[] {"included_layout"},
        new int[] {4},
        new int[] {R.layout.included_layout});
    // These views have ids but no expressions; mapBindings puts each one into its listed slot so
    // the base class can expose it as a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stats_item_value, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.chart_title, 7);
    sViewsWithIds.put(R.id.header_card, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.stats_card, 11);
    sViewsWithIds.put(R.id.value_text, 12);
    sViewsWithIds.put(R.id.unit_text, 13);
    sViewsWithIds.put(R.id.label_text, 14);
    sViewsWithIds.put(R.id.stats_item_divider, 15);
    sViewsWithIds.put(R.id.empty_card, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  /**
   * Bit 0x1 is the header include, 0x2 totalMinutes, 0x4 loading, 0x8 message, 0x10 the view
   * model, 0x20 a full rebind.
   */
  private long mDirtyFlags = -1L;

  /**
   * Maps the inflated tree into 17 slots and hands them to the private constructor.
   */
  public DailyStatsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DailyStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed fields: the header (0), totalMinutes (1), loading (2) and message (3).
    super(bindingComponent, root, 4
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (android.view.View) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (IncludedLayoutBinding) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (android.view.View) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (AppCompatTextView) bindings[3]
        );
    // Registers the header as a child, so its changes schedule a rebind of this binding.
    setContainedBinding(this.header);
    // Clearing the tags removes the markers that mapBindings used to find the bound views.
    this.footerText.setTag(null);
    this.loadingBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    // Schedules the first full pass.
    invalidateAll();
  }

  /**
   * Replaces the flags, rather than adding to them, with 0x20. Every property mask below contains
   * 0x20, so all three views are rewritten; the header is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    header.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if either this binding or its header still has work to do.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return header.hasPendingBindings();
  }

  /**
   * Returns false for any variable this layout does not have, so the caller can tell the id was
   * not used.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DailyStatsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 makes each property be read again from the new model, and its LiveData registration
   * moves to that model's objects.
   */
  @Override
  public void setViewModel(@Nullable DailyStatsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * LiveData registrations observe through this owner, so the header gets the same one and both
   * follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The local id selects which bit to set; returning true asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeField(0x1L, fieldId);
      case 1:
        return onChangeField(0x2L, fieldId);
      case 2:
        return onChangeField(0x4L, fieldId);
      case 3:
        return onChangeField(0x8L, fieldId);
    }
    return false;
  }

  /**
   * A LiveData update arrives as BR._all; any other property id is ignored and leaves the flags
   * unchanged.
   */
  private boolean onChangeField(long flag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means changes that arrive during the pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyStatsViewModel viewModel = this.viewModel;
    String totalMinutesText = null;
    int loadingVisibility = 0;
    String messageText = null;

    // 0x3e is every bit except the header's: 0x2, 0x4, 0x8, 0x10 and 0x20.
    if ((dirtyFlags & 0x3eL) != 0) {
      // 0x32 is totalMinutes, the view model or a full rebind.
      if ((dirtyFlags & 0x32L) != 0) {
        MutableLiveData<Integer> viewModelTotalMinutes = null;
        if (viewModel != null) {
          viewModelTotalMinutes = viewModel.getTotalMinutes();
        }
        // Observes slot 1 on the current LiveData and drops the observer on any earlier one; a
        // null model leaves the slot unobserved.
        updateLiveDataRegistration(1, viewModelTotalMinutes);
        Integer totalMinutes = viewModelTotalMinutes != null ? viewModelTotalMinutes.getValue() : null;
        // safeUnbox turns a missing value into 0, so the text reads "0" before the first value
        // arrives; a value of 75 shows "75".
        totalMinutesText = String.valueOf(ViewDataBinding.safeUnbox(totalMinutes));
      }
      // 0x34 is loading, the view model or a full rebind.
      if ((dirtyFlags & 0x34L) != 0) {
        MutableLiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(2, viewModelLoading);
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        // A null or missing value unboxes to false and hides the bar.
        loadingVisibility = loading ? View.VISIBLE : View.GONE;
      }
      // 0x38 is message, the view model or a full rebind.
      if ((dirtyFlags & 0x38L) != 0) {
        MutableLiveData<String> viewModelMessage = null;
        if (viewModel != null) {
          viewModelMessage = viewModel.getMessage();
        }
        updateLiveDataRegistration(3, viewModelMessage);
        // A missing message stays null, and setText then clears the footer.
        messageText = viewModelMessage != null ? viewModelMessage.getValue() : null;
      }
    }
    // Views are written outside the block above but with the same masks, so each view is written
    // only when its own inputs changed. The header bit 0x1 on its own writes nothing here.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, messageText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.loadingBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, totalMinutesText);
    }
    // Runs the header's pending bindings as part of this pass.
    executeBindingsOn(header);
  }
}
