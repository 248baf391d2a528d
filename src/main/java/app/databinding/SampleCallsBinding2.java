/*
 * Binds the sample-calls screen and drives a progress bar's visibility from the view model's
 * loading LiveData. setViewModel sets bit 2, invalidateAll sets bit 4, and a change reported for
 * the observed LiveData at local field 0 sets bit 1. executeBindings reads and clears the bits
 * under the lock, registers the LiveData taken from the current view model, unboxes its value, and
 * updates the progress bar only when one of those three bits was set. The constructor passes 1 as
 * the count of observed local fields, matching that single LiveData slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel;

public class SampleCallsBinding2 extends SampleCallsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 and 3 are the toolbar and the recycler view. Slot 0 is the root layout and slot
        // 1 the progress bar, both found without id entries, so four slots are needed.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.calls_recyclerview, 3);
    }

    public SampleCallsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SampleCallsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the loading LiveData registered in
        // executeBindings. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeLoading((MutableLiveData) object, fieldId);
        }
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        // Field id 0 means the observed value itself changed. Marking bit 1 and returning true
        // lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SampleCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SampleCallsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SampleCallsViewModel variable = this.viewModel;

        Boolean mModelLoading;
        // Mask 7 combines bits 1, 2 and 4. For example, right after construction the flags are 4,
        // so the LiveData lookup runs even if no view model has been set yet, and it yields null.
        long value_7 = dirtyFlags & 7L;

        if (value_7 == 0) {
            mModelLoading = null;
        } else {
            LiveData mModelLoadingFlag = variable != null ? variable.getLoading() : null;
            // Registering under local field 0 replaces any LiveData observed from an earlier view
            // model, so changes from the old one no longer reach onChangeLoading.
            this.updateLiveDataRegistration(0, mModelLoadingFlag);
            mModelLoading = mModelLoadingFlag != null ? (Boolean) mModelLoadingFlag.getValue() : null;
        }


        // safeUnbox turns a null Boolean into false, so a missing view model or an unset LiveData
        // counts as not loading.
        boolean value = ViewDataBinding.safeUnbox(mModelLoading);

        // Bits 16 and 8 record which branch the loading value took. They are only OR-ed into the
        // local copy and are masked off on the next line.
        long bit = dirtyFlags = value_7 != 0 ? dirtyFlags | (value ? 16L : 8L) : dirtyFlags;

        // the progress bar is shown only while loading
        bit &= 7L;
        // 0 is View.VISIBLE and 8 is View.GONE, so true shows the bar and false hides it. When no
        // bit is set, the value goes unused.
        int v_vis = bit != 0 ? value ? 0 : 8 : 0;

        if (bit != 0) {
            this.mboundView1.setVisibility(v_vis);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
