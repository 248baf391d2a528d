/*
 * Binds the work-preference screen to a WorkPreferenceViewModel. While the view model's isLoading
 * LiveData is true, the progress bar replaces the scroll view, and the save button forwards clicks
 * to validateAndSave. setViewModel, invalidateAll and changes of that LiveData set dirtyFlags bits
 * and request a rebind. executeBindings clears the bits, re-registers the observer and applies
 * visibility, attaching the click listener only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel;
import listeners.ClickHandler;

public class WorkPreferenceBinding2 extends WorkPreferenceBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are mapped to slots 4 to 13. Slots 0 to 3 hold the root, the scroll view, the save
        // button and the progress bar, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.work_preference_subtitle, 5);
        sViewsWithIds.put(R.id.choose_days_title, 6);
        sViewsWithIds.put(R.id.choose_days_subtitle, 7);
        sViewsWithIds.put(R.id.days_chip_group, 8);
        sViewsWithIds.put(R.id.choose_slots_title, 9);
        sViewsWithIds.put(R.id.choose_slots_subtitle, 10);
        sViewsWithIds.put(R.id.slots_chip_group, 11);
        sViewsWithIds.put(R.id.stats_title, 12);
        sViewsWithIds.put(R.id.info_recyclerview, 13);

    }

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * This field is held here rather than in the superclass; executeBindings always sets its
     * visibility opposite to the scroll view's.
     */
    private final android.widget.ProgressBar progressBar;
    /**
     * Built with id 1, but _internalCallbackOnClick does not branch on the id, because this is the
     * only click listener the binding creates.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 1 is an isLoading change, bit 2 a new view model, and bit 4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public WorkPreferenceBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WorkPreferenceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.chip.ChipGroup) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.saveButton.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((WorkPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData from isLoading, registered in executeBindings and
                // cast here to MutableLiveData.
                return onChangeChecked(
                        (MutableLiveData<Boolean>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeChecked(MutableLiveData<Boolean> Checked, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WorkPreferenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes mask 7, so a new view model has its isLoading LiveData read and
            // observed in the next pass.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarInt0 = 0;
        int scrollViewInt0 = 0;
        com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model registers null, which drops any observer left on an earlier view
            // model's LiveData.
            LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            // update LiveData<Boolean> for viewModel.isLoading
            updateLiveDataRegistration(0, viewModelIsLoading);

            java.lang.Boolean viewModelIsLoadingGetValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            // safeUnbox maps a null value to false, so before the first value arrives the scroll
            // view is shown and the progress bar is gone.
            boolean viewModelIsLoadingGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValueJavaLangObjectNull1) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
            }

            progressBarInt0 = (viewModelIsLoadingGetValueJavaLangObjectNull1) ? android.view.View.VISIBLE : android.view.View.GONE;
            scrollViewInt0 = (viewModelIsLoadingGetValueJavaLangObjectNull1) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a full invalidation attaches the listener. For example, an isLoading change gives
        // flags 1, and 1 & 4 = 0 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.progressBar.setVisibility(progressBarInt0);
                this.scrollView.setVisibility(scrollViewInt0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WorkPreferenceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        if (viewModelJavaLangObjectNull1) {


            viewModel.validateAndSave();
        }
    }
}
