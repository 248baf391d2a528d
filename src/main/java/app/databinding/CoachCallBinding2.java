/*
 * Binds the coach-call screen to a CoachCallViewModel, switching between a scrolling content area
 * and a progress bar according to the view model's loading LiveData. The constructor maps the
 * inflated tree into 20 slots, hands the typed views to the superclass and marks everything dirty.
 * Setting a view model, or a change in the observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the object's lock and
 * applies both visibilities together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel;

public class CoachCallBinding2 extends CoachCallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed, and those
     * are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final NestedScrollView scrollView;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this): 1 means the loading
     * LiveData changed, 2 means the view model was replaced, and 4 means a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,3);
        sViewsWithIds.put(R.id.imp_text,4);
        sViewsWithIds.put(R.id.info_card,5);
        sViewsWithIds.put(R.id.info_recyclerview,6);
        sViewsWithIds.put(R.id.choose_text,7);
        sViewsWithIds.put(R.id.choose_days_title,8);
        sViewsWithIds.put(R.id.days_chip_group,9);
        sViewsWithIds.put(R.id.choose_slots_title,10);
        sViewsWithIds.put(R.id.time_chip_group,11);
        sViewsWithIds.put(R.id.selecting_slots_group,12);
        sViewsWithIds.put(R.id.mock_button,13);
        sViewsWithIds.put(R.id.schedule_date_time_text,14);
        sViewsWithIds.put(R.id.receive_call_text,15);
        sViewsWithIds.put(R.id.coach_card,16);
        sViewsWithIds.put(R.id.coach_name,17);
        sViewsWithIds.put(R.id.coach_email,18);
        sViewsWithIds.put(R.id.coach_group,19);
    }

    public CoachCallBinding2(DataBindingComponent bindingComponent, View view) {
        // The slot count 20 covers indexes 0 through 19: the three untabled views plus the
        // seventeen ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private CoachCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that there is one observable local field, slot 0, which holds
        // the loading LiveData. The casts select views by slot; for example, bindings[2] is the
        // progress bar.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (LinearLayout) bindings[16], (AppCompatTextView) bindings[18], (Group) bindings[19], (AppCompatTextView) bindings[17], (ChipGroup) bindings[9], (AppCompatTextView) bindings[4], (MaterialCardView) bindings[5], (RecyclerView) bindings[6], (MaterialButton) bindings[13], (ProgressBar) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (Group) bindings[12], (ChipGroup) bindings[11], (View) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by 4. Because
            // executeBindings tests the mask 7 (1|2|4), a value of 4 alone still runs the full
            // visibility pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the LiveData registered in executeBindings, so changes
        // reported for any other field never schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeData(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // A fieldId of 0 marks the LiveData as changed and returns true so that a rebind follows;
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CoachCallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        // The bit set above makes the scheduled executeBindings fetch the loading LiveData from
        // the new model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int progressBarVisibility;
        int scrollViewVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and then cleared inside the lock. A change that arrives while
            // binding is running sets new bits and causes another pass, so it is not lost.
            this.mDirtyFlags = 0;
        }
        CoachCallViewModel model = this.mViewModel;
        if ((7 & dirtyFlags) != 0) {
            LiveData<Boolean> loading = model != null ? model.getLoading() : null;
            // Re-registering slot 0 on every pass moves the observer to the current model's
            // LiveData; when there is no model, null is registered in that slot.
            updateLiveDataRegistration(0, loading);
            // A missing model, a missing LiveData and a null value all unbox to false, so in each
            // of those cases the content shows and the progress bar hides.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (isLoading) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // While loading, the content is hidden and the progress bar shown
            scrollViewVisibility = isLoading ? View.GONE : View.VISIBLE;
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            // These values are never applied, because the block below runs only when a dirty bit
            // was set.
            scrollViewVisibility = 0;
            progressBarVisibility = 0;
        }
        // For example, if loading is true, the scroll view becomes GONE and the progress bar
        // VISIBLE, and both change in the same pass.
        if ((7 & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
