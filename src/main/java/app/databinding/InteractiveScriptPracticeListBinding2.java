/*
 * Binds the script practice list screen to its view model. While loading is true the scroll view
 * is hidden and the progress bar shown; when emptyState is true the content group is hidden and
 * the included empty state layout shown. Observed LiveData and the view model setter each set a
 * bit in mDirtyFlags under the binding's lock and request a rebind. executeBindings then clears
 * the flags and updates only the views whose mask overlaps them. The included layout lives in
 * toolbar as a contained binding, so lifecycle owner, invalidation, pending checks and execution
 * are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel;

public class InteractiveScriptPracticeListBinding2 extends InteractiveScriptPracticeListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 loading LiveData, 2 emptyState LiveData, 4 included layout, 8 view model
     * replaced, 16 full rebind; higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final NestedScrollView mboundView1;
    private final ProgressBar mboundView3;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The root view (index 0) includes layout_empty_state, and that included binding is stored
        // at index 5 of the nine-entry array built by mapBindings.
        includedLayouts.setIncludes(0, new String[]{"layout_empty_state"}, new int[]{5}, new int[]{R.layout.layout_empty_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by these ids fill slots 4, 6, 7 and 8 of the same array.
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.imp_text, 6);
        sparseIntArray.put(R.id.info_recyclerview, 7);
        sparseIntArray.put(R.id.script_practice_recyclerview, 8);
    }

    public InteractiveScriptPracticeListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a nine-slot array from binding tags,
        // the include table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2; any fieldId other than 0 returns false, so no rebind is requested.
     */
    private boolean onChangeEmptyStateLayout(EmptyStateBinding emptyStateLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 1, the LiveData that executeBindings registers from getEmptyState(), by
     * marking bit 2.
     */
    private boolean onChangeViewModelHasItems(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 0, the LiveData from getLoading(), by marking bit 1.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index passed to updateLiveDataRegistration: 0 loading, 1 empty
        // state, 2 the included layout; unknown slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeEmptyStateLayout((EmptyStateBinding) object, fieldId);
            }
            return onChangeViewModelHasItems((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included binding's LiveData observers tied to the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows it was not handled here.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptPracticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.InteractiveScriptPracticeListBinding
    public void setViewModel(InteractiveScriptPracticeListViewModel viewModel2) {
        this.mViewModel = viewModel2;
        // Bit 8 lies in both mask 25 and mask 26, so the next pass reads loading and emptyState
        // from the new view model and moves both observers to it.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InteractiveScriptPracticeListViewModel viewModel2 = this.mViewModel;
        int emptyStateContainerVisibilityImpl2Int = 0;
        int scrollViewVisibilityImpl2Int;
        int progressVisibilityImpl2Int;
        int groupVisibilityImpl2Int;
        // Mask 27 is 16|8|2|1; 25 (16|8|1) covers loading and 26 (16|8|2) covers empty state.
        // Example: a loading change alone sets bit 1, so only the loading branch runs and the
        // later mask-26 check leaves the empty state views alone.
        if ((27 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 25) != 0) {
                LiveData<Boolean> loading = viewModel2 != null ? viewModel2.getLoading() : null;
                // Registering slot 0 replaces any observer on an earlier LiveData; with no view
                // model null is registered and safeUnbox turns the missing value into false.
                updateLiveDataRegistration(0, loading);
                boolean loadingGet = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags2 & 25) != 0) {
                    if (loadingGet) {
                        dirtyFlags2 = (dirtyFlags2 | 256) | 1024;
                    } else {
                        dirtyFlags2 = (dirtyFlags2 | 128) | 512;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE: loading true hides the scroll view and
                // shows the progress bar, false does the reverse.
                scrollViewVisibilityImpl2Int = loadingGet ? 8 : 0;
                progressVisibilityImpl2Int = loadingGet ? 0 : 8;
            } else {
                progressVisibilityImpl2Int = 0;
                scrollViewVisibilityImpl2Int = 0;
            }
            if ((dirtyFlags2 & 26) != 0) {
                LiveData<Boolean> emptyState = viewModel2 != null ? viewModel2.getEmptyState() : null;
                updateLiveDataRegistration(1, emptyState);
                boolean emptyStateGet = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
                if ((dirtyFlags2 & 26) != 0) {
                    if (emptyStateGet) {
                        dirtyFlags2 = (dirtyFlags2 | 64) | 4096;
                    } else {
                        dirtyFlags2 = (dirtyFlags2 | 32) | 2048;
                    }
                }
                // emptyState true gives the group GONE and leaves the included root at its initial
                // 0 (VISIBLE); false gives the group VISIBLE and the included root GONE.
                groupVisibilityImpl2Int = emptyStateGet ? 8 : 0;
                if (!emptyStateGet) {
                    emptyStateContainerVisibilityImpl2Int = 8;
                }
            } else {
                groupVisibilityImpl2Int = 0;
            }
        } else {
            // When no bit in 27 is set, these defaults are never applied, because every
            // setVisibility call below is guarded by a mask built only from those bits.
            progressVisibilityImpl2Int = 0;
            scrollViewVisibilityImpl2Int = 0;
            groupVisibilityImpl2Int = 0;
        }
        if ((dirtyFlags2 & 26) != 0) {
            this.toolbar.getRoot().setVisibility(emptyStateContainerVisibilityImpl2Int);
            this.emptyGroup.setVisibility(groupVisibilityImpl2Int);
        }
        // The icon and texts of the included layout never change, so they are set only on a full
        // rebind (bit 16), which the constructor requests.
        if ((dirtyFlags2 & 16) != 0) {
            this.toolbar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_available_empty_state));
            this.toolbar.setSubtitle("No script to practice");
            this.toolbar.setActionText("Currently there are noscripts available for practice");
        }
        if ((dirtyFlags2 & 25) != 0) {
            this.mboundView1.setVisibility(scrollViewVisibilityImpl2Int);
            this.mboundView3.setVisibility(progressVisibilityImpl2Int);
        }
        // Runs the included binding's own pending updates after this pass has pushed its values to
        // it.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Dirty bits here or pending work in the included binding both count as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed: 16 alone satisfies every mask in executeBindings, so all
            // views are recomputed.
            this.mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private InteractiveScriptPracticeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (EmptyStateBinding) bindings[5], (AppCompatTextView) bindings[6], (RecyclerView) bindings[7], (Group) bindings[2], (RecyclerView) bindings[8], (View) bindings[4]);
        // Every bit starts set; invalidateAll at the end narrows this to 16, which still selects
        // every branch.
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Binding tags are cleared on the views this class keeps once mapBindings has found them.
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.mboundView1 = nestedScrollView;
        nestedScrollView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.mboundView3 = progressBar;
        progressBar.setTag(null);
        this.emptyGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
