/*
 * Binds a call-feedback layout to a TringCallViewModel. The note input is two-way bound to the
 * model's status text LiveData, the outcome LiveData's description fills durationText and hides
 * callCard when empty, and two buttons report a thumbs-up or thumbs-down experience. Each LiveData
 * is read and registered again only when its own flag, the viewModel flag or the full-invalidate
 * flag is set. Click and text-watcher listeners are attached only on a full invalidate. Typed text
 * returns through mFeedbackTextAttrChanged into the same LiveData that executeBindings writes back
 * into the input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.ClickHandler;

public class TringCallFeedbackBinding3 extends TringCallBinding5 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 6 to 14 are views located by id; they carry no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.outcome_title, 6);
        sViewsWithIds.put(com.alravan.frapp.R.id.call_status_text, 7);
        sViewsWithIds.put(com.alravan.frapp.R.id.outcome_spinner, 8);
        sViewsWithIds.put(com.alravan.frapp.R.id.other_feedback_text, 9);
        sViewsWithIds.put(com.alravan.frapp.R.id.optional_text, 10);
        sViewsWithIds.put(com.alravan.frapp.R.id.how_was_your_call_text, 11);
        sViewsWithIds.put(com.alravan.frapp.R.id.bottom_layout, 12);
        sViewsWithIds.put(com.alravan.frapp.R.id.bottom_divider, 13);
        sViewsWithIds.put(com.alravan.frapp.R.id.submit_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Both ClickHandlers lead to _internalCallbackOnClick, which switches on the source id given
     * at construction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mFeedbackTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of noteInput. It reads the current text and
        // stores it in statusText; with a null model or LiveData, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.statusText.getValue()
            //         is viewModel.statusText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel
            com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = TringCallFeedbackBinding3.this.viewModel;
            // viewModel.statusText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
            // viewModel.statusText != null
            boolean viewModelStatusTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read from the outer binding at call time, so a later setViewModel is
            // respected.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStatusText = viewModel.getStatustext();

                viewModelStatusTextJavaLangObjectNull = (viewModelStatusText) != (null);
                if (viewModelStatusTextJavaLangObjectNull) {




                    viewModelStatusText.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public TringCallFeedbackBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root 0, bound views 1 to 5, id-mapped views 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TringCallFeedbackBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: status text at local id 0 and outcome at id 1, the same ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.acceptButton.setTag(null);
        this.endCallButton.setTag(null);
        this.callCard.setTag(null);
        this.durationText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.noteInput.setTag(null);
        // Clearing the tags set by mapBindings completes the view lookup before listeners are
        // made.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Comes after both callbacks are assigned, so the full bind attaches non-null click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks (0xd, 0xe, 0x8), so values and listeners are all
                // applied.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.tringCall.TringCallViewModel) variable);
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
            return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelOutcome((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.Outcome>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x1 is matched only by mask 0xd, so only the note input is rewritten.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOutcome(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.Outcome> ViewModelOutcome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x2 is matched only by mask 0xe, so only callCard and durationText are
                    // refreshed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.alravan.frapp.ui.tring.tringCall.TringCallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both 0xd and 0xe, so both LiveData are reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.viewModel;
        java.lang.String viewModelOutcomeDescription = null;
        androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.Outcome> viewModelOutcome = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
        com.alravan.frapp.models.Outcome viewModelOutcomeValue = null;
        int viewModelOutcomeDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStatusTextValue = null;
        boolean viewModelOutcomeDescriptionJavaLangStringEmpty = false;

        // 0xf covers the four external bits; bits 0x10 and 0x20 are set only in the local copy
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: status text changed, model replaced or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatustext();
                    }
                // Slot 0 is re-pointed at the current status LiveData, or cleared when the model
                // is null.
                updateLiveDataRegistration(0, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextValue = viewModelStatusText.getValue();
                }
            }
            // Mask 0xe: outcome changed, model replaced or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outcome
                        viewModelOutcome = viewModel.getOutcome();
                    }
                // Slot 1 follows the current outcome LiveData in the same way.
                updateLiveDataRegistration(1, viewModelOutcome);


                if (viewModelOutcome != null) {
                    // read viewModel.outcome.getValue()
                    viewModelOutcomeValue = viewModelOutcome.getValue();
                }


                // A null outcome value leaves the description null.
                if (viewModelOutcomeValue != null) {
                    // read viewModel.outcome.getValue().getDescription()
                    viewModelOutcomeDescription = viewModelOutcomeValue.getDescription();
                }


                 // read TextUtils.isEmpty(viewModel.outcome.getValue().getDescription())
                viewModelOutcomeDescriptionJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelOutcomeDescription);
                // TextUtils.isEmpty is true for null or zero-length text. For example, with no
                // outcome set the description is null, so bit 0x20 is set and the result is GONE;
                // any non-empty description gives VISIBLE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOutcomeDescriptionJavaLangStringEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.outcome.getValue().getDescription()) ? View.GONE : View.VISIBLE
                viewModelOutcomeDescriptionViewGONEViewVISIBLE = ((viewModelOutcomeDescriptionJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // callCard is hidden exactly when durationText would be set to an empty or null
            // description.
            this.callCard.setVisibility(viewModelOutcomeDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelOutcomeDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback2 (source 2) goes on acceptButton and mCallback1 (source 1) on
            // endCallButton, and the switch in _internalCallbackOnClick relies on that mapping.
            this.acceptButton.setOnClickListener(mCallback2);
            this.endCallButton.setOnClickListener(mCallback1);
            // Only the inverse-binding listener is supplied; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mFeedbackTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The status text is written into the note input whenever mask 0xd matched; a null
            // value is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelStatusTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.viewModel;



        // Source 1 is the endCallButton (thumbs up), source 2 the acceptButton; a null view model
        // makes the click do nothing.
        switch(mSourceId) {
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setExperience("thumbsup");
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setExperience("thumbsdown");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.outcome
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): description present, View.VISIBLE
        flag 5 (0x20L): description empty, View.GONE
    flag mapping end*/
}
