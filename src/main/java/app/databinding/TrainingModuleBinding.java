/*
 * Binds a sheet with a checkbox and a confirm button to a TrainingModuleViewModel. The checkbox is
 * two-way bound to the getTermsAccepted LiveData. The LiveData sets the checked state and is
 * passed to ViewUtils.setEnabledState for the button, and each toggle writes the new state back
 * through checkedChangeListener. A click on the confirm button calls submit. mDirtyFlags uses 0x1
 * for the LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;

import listeners.ClickHandler;

public class TrainingModuleBinding extends FragmentTrainingModuleCheckBottomSheetBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close button is found by id, at slot 3. The checkbox and confirm button are the
     * tagged slots 1 and 2, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 3);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The one click listener, attached to confirmButton on a full-invalidation pass; its id 1 is
     * never checked by _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mDirtyListener;

    public TrainingModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainingModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 for the getTermsAccepted LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mDirtyListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives the listener setup and, through mask 0x7, the first read of the
                // LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        // Only a LiveData change, which arrives as BR._all, sets 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.MutableLiveData<Boolean> viewModelChecked = null;
        boolean viewModelCheckedGetValue = false;
        com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel viewModel = mViewModel;
        boolean viewModelCheckedGetValueBoolVar0Boolean = false;

        // Any of the three bits re-reads the LiveData. A null view model, LiveData or value
        // unboxes to false, leaving the box unchecked.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getTermsAccepted();
                }
                updateLiveDataRegistration(0, viewModelChecked);


                // read viewModel.checked.getValue()
                viewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);


                // read !(viewModel.checked.getValue())
                viewModelCheckedGetValueBoolVar0Boolean = !viewModelCheckedGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked does nothing when the state already matches, so the write-back from
            // checkedChangeListener ends here instead of looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGetValue);
            // The button is enabled once the box is checked.
            utils.ViewUtils.setEnabledState(this.confirmButton, viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once: there is no plain change listener, only the inverse listener that
            // copies the box's state into the LiveData on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
            this.confirmButton.setOnClickListener(mDirtyListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submit();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        // Example: the user ticks the box, this sets the LiveData to true, slot 0 sets 0x1, and
        // the next pass hands true to setChecked and setEnabledState. Nothing happens while the
        // view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.checked.getValue()
            boolean isChecked = checkBox.isChecked();
            // viewModel
            com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.checked
                androidx.lifecycle.MutableLiveData<Boolean> viewModelChecked = viewModel.getTermsAccepted();

                if (viewModelChecked != null) {
                    viewModelChecked.setValue(isChecked);
                }
            }
        }
    };
}
