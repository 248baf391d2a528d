/*
 * Two-way binds a terms screen to a SupportViewModel. The checkbox mirrors termsAccepted in both
 * directions, the progress bar's visibility follows loading, and the continue button calls
 * validateTerms. executeBindings reads each LiveData only when its own flag, the viewModel flag or
 * the full-invalidate flag is set, and then registers it again as an observed field. Listeners are
 * attached only on a full invalidate. A checkbox tick flows back through mCheckedAttrChanged into
 * termsAccepted, the same LiveData that executeBindings reads to set the checkbox.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.ClickHandler;

public class SupportTermsBinding extends SupportAccountDeletionTermsBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // bottom_layout and the terms recycler are found by id and put in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.bottom_layout, 4);
        sViewsWithIds.put(com.alravan.frapp.R.id.terms_recyclerview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * Routes continue-button clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through CompoundButtonBindingAdapter on each check change. It reads the checkbox
        // state and writes it into termsAccepted; with a null model or null LiveData, the new
        // state is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted.getValue()
            //         is viewModel.termsAccepted.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.alravan.frapp.ui.support.SupportViewModel viewModel = SupportTermsBinding.this.viewModel;
            // viewModel.termsAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAccepted = null;
            // viewModel.termsAccepted != null
            boolean viewModelTermsAcceptedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read from the outer binding at call time, so a model set after the
            // listener was attached is the one used.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTermsAccepted = viewModel.getTermsAccepted();

                viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                if (viewModelTermsAcceptedJavaLangObjectNull) {




                    viewModelTermsAccepted.setValue((boolean) callbackArg_0);
                }
            }
        }
    };

    public SupportTermsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, checkbox 1, button 2, progress bar 3, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SupportTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: loading at local id 0 and termsAccepted at id 1, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.acceptCheckBox.setTag(null);
        this.continueButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback is assigned, so the full bind it schedules attaches a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks in executeBindings (0xd, 0xe, 0x8), so every value
                // and listener is applied.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable com.alravan.frapp.ui.support.SupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both 0xd and 0xe, so a new model rereads loading and termsAccepted
            // and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for loading, 1 for
        // termsAccepted.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x1 is matched only by mask 0xd, so only the progress bar is rebound.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAccepted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x2 is matched only by mask 0xe, so only the checkbox is rebound.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelTermsAcceptedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAccepted = null;
        java.lang.Boolean viewModelTermsAcceptedValue = null;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0xf covers the four external bits; bits 4 and 5 are only set in the local copy further
        // down.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: loading changed (0x1), model replaced (0x4) or full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Slot 0 is re-pointed at the current loading LiveData, or cleared when the model
                // is null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                 // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // Bits 0x20 and 0x10 go only into the local dirtyFlags; mDirtyFlags never receives
                // them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe: termsAccepted changed (0x2), model replaced or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAccepted
                        viewModelTermsAccepted = viewModel.getTermsAccepted();
                    }
                // safeUnbox below turns a null Boolean into false, so a missing model, LiveData or
                // value leaves the box unchecked.
                updateLiveDataRegistration(1, viewModelTermsAccepted);


                if (viewModelTermsAccepted != null) {
                    // read viewModel.termsAccepted.getValue()
                    viewModelTermsAcceptedValue = viewModelTermsAccepted.getValue();
                }


                 // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.termsAccepted.getValue())
                viewModelTermsAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsAcceptedValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // setChecked is reached only when mask 0xe matched, so a loading-only change leaves
            // the checkbox alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, viewModelTermsAcceptedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full invalidate. Only the inverse listener is passed, so no plain
            // check-change listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedAttrChanged);
            this.continueButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null loading value unboxes to false, which gives View.GONE; for example, before
            // the model is set the progress bar stays hidden.
            this.loadingProgress.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;



        // The source id is not examined, since mCallback is the only ClickHandler; a null model
        // makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validateTerms();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.termsAccepted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): not loading, View.GONE
        flag 5 (0x20L): loading, View.VISIBLE
    flag mapping end*/
}
