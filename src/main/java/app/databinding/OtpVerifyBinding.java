/*
 * Binds the OTP entry screen to an OTPViewModel: four digit fields, a timer text, a loading state,
 * a back button and a submit button. Six LiveData values are observed through local field ids 0 to
 * 5, and each change sets one dirty bit and reruns executeBindings. A new view model uses bit 0x40
 * and invalidateAll uses 0x80. Text typed into a digit field flows back through an
 * InverseBindingListener into its LiveData, and that change then rebinds the field, giving two-way
 * binding. Clicks go through ClickHandler into _internalCallbackOnClick, which calls the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.otp.OTPViewModel;

import listeners.ClickHandler;

public class OtpVerifyBinding extends OtpBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 7. Its click listener carries id 2, which calls verifyOtp, and its
     * visibility is the opposite of the loading state.
     */
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    /**
     * ProgressBar from slot 8, shown only while loading is true.
     */
    private final android.widget.ProgressBar mboundView8;
    /**
     * Writes otpFour's text back into otp4, not otp1; executeBindings reads otp4 into the same
     * field, so the pairing must change in both places together.
     */
    private InverseBindingListener digit1EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtp4()
            //         is viewModel.getOtp4().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpFour);
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelOtp4 = null;
            OTPViewModel viewModel = mViewModel;
            boolean viewModelOtp4JavaLangObjectNull = false;



            // mViewModel is read at edit time. With no view model, or no otp4 LiveData, the typed
            // text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp4 = viewModel.getOtp4();

                viewModelOtp4JavaLangObjectNull = (viewModelOtp4) != (null);
                if (viewModelOtp4JavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there. The new value comes back through local field 4 (bit
                    // 0x10).
                    viewModelOtp4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes otpOne's text into otp1, matching the otp1 read in executeBindings.
     */
    private InverseBindingListener digit2EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtp1()
            //         is viewModel.getOtp1().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpOne);
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelOtp1 = null;
            OTPViewModel viewModel = mViewModel;
            boolean viewModelOtp1JavaLangObjectNull = false;



            // Same null guards as the other listeners: an edit made before setViewModel is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp1 = viewModel.getOtp1();

                viewModelOtp1JavaLangObjectNull = (viewModelOtp1) != (null);
                if (viewModelOtp1JavaLangObjectNull) {




                    // The change comes back through local field 3 (bit 0x8) and rewrites otpOne.
                    viewModelOtp1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes otpThree's text into otp3, the one field whose index matches its LiveData name.
     */
    private InverseBindingListener digit3EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtp3()
            //         is viewModel.getOtp3().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpThree);
            boolean viewModelJavaLangObjectNull = false;
            OTPViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelOtp3 = null;
            boolean viewModelOtp3JavaLangObjectNull = false;



            // A missing view model or a missing otp3 LiveData drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp3 = viewModel.getOtp3();

                viewModelOtp3JavaLangObjectNull = (viewModelOtp3) != (null);
                if (viewModelOtp3JavaLangObjectNull) {




                    // Comes back through local field 2 (bit 0x4) and rewrites otpThree.
                    viewModelOtp3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes otpTwo's text into otp2, matching the otp2 read in executeBindings.
     */
    private InverseBindingListener digit4EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtp2()
            //         is viewModel.getOtp2().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpTwo);
            MutableLiveData<String> viewModelOtp2 = null;
            boolean viewModelOtp2JavaLangObjectNull = false;
            OTPViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            // Checked at edit time, so the listener follows whichever view model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp2 = viewModel.getOtp2();

                viewModelOtp2JavaLangObjectNull = (viewModelOtp2) != (null);
                if (viewModelOtp2JavaLangObjectNull) {




                    // Comes back through local field 0 (bit 0x1) and rewrites otpTwo.
                    viewModelOtp2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Set on mboundView1 with source id 2; mCallback34 carries id 1 and is set on backButton.
     */
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frapp_logo and verify_otp_text carry no expressions, so they are found by id into slots
        // 9 and 10.
        sViewsWithIds.put(R.id.frapp_logo, 9);
        sViewsWithIds.put(R.id.verify_otp_text, 10);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: nine tagged views counting the root, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed fields. It matches local ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.otpFour.setTag(null);
        this.otpOne.setTag(null);
        this.otpThree.setTag(null);
        this.otpTwo.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ClickHandler(this, 2);
        mCallback34 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: local field n uses bit 1<<n (0x1 otp2, 0x2 loading, 0x4 otp3, 0x8
                // otp1, 0x10 otp4, 0x20 timerText), 0x40 is the view model and 0x80 is everything.
                // Only 0x80 attaches listeners.
                mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. The casts rely on that
        // pairing: id 1 is the Boolean loading value and the others are Strings. Changing an id in
        // executeBindings means changing it here too.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeField2((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(MutableLiveData<java.lang.String> Field, int fieldId) {
        // fieldId 0 is how a LiveData value change is reported. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(MutableLiveData<java.lang.Boolean> Field, int fieldId) {
        // Loading changed: bit 0x2 reruns both visibility updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(MutableLiveData<java.lang.String> Field, int fieldId) {
        // otp3 changed: bit 0x4 rewrites otpThree only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(MutableLiveData<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(MutableLiveData<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(MutableLiveData<java.lang.String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                // Only the viewModel id is accepted; any other id returns false.
                if (com.alravan.frapp.BR.viewModel == variableId) {
                        setViewModel((OTPViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

    @Override
    public void setViewModel(OTPViewModel ViewModel) {
        // Bit 0x40 is part of every inner mask, so every LiveData is re-read and re-registered
        // against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set while binding runs wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelOtp2GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp1 = null;
        java.lang.String viewModelOtp3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp4 = null;
        int mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE = 0;
        java.lang.String viewModelOtp1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimerText = null;
        com.alravan.frapp.ui.otp.OTPViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp2 = null;
        java.lang.String viewModelTimerTextGetValue = null;
        java.lang.String viewModelOtp4GetValue = null;
        int viewGONEViewVISIBLE = 0;

        // 0xff covers every input bit. Each inner mask is 0xc0 (view model or all) plus the bit of
        // the one LiveData it reads. Example: otp1 changes, so dirtyFlags is 0x8; only the 0xc8
        // branch runs and only otpOne is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.getOtp2() : null
                    viewModelOtp2 = ((viewModel) != null) ? (viewModel.getOtp2()) : (null);
                    // Observes the current otp2 LiveData under id 0, replacing any earlier
                    // registration. With a null view model it passes null, and observation stops.
                    updateLiveDataRegistration(0, viewModelOtp2);


                    // read viewModel.getOtp2().getValue()
                    viewModelOtp2GetValue = (viewModelOtp2 != null) ? (viewModelOtp2.getValue()) : (null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getLoading() : null
                    viewModelLoading = ((viewModel) != null) ? (viewModel.getLoading()) : (null);
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? (viewModelLoading.getValue()) : (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                    mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getOtp3() : null
                    viewModelOtp3 = ((viewModel) != null) ? (viewModel.getOtp3()) : (null);
                    updateLiveDataRegistration(2, viewModelOtp3);


                    // read viewModel.getOtp3().getValue()
                    viewModelOtp3GetValue = (viewModelOtp3 != null) ? (viewModelOtp3.getValue()) : (null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.getOtp1() : null
                    viewModelOtp1 = ((viewModel) != null) ? (viewModel.getOtp1()) : (null);
                    updateLiveDataRegistration(3, viewModelOtp1);


                    // read viewModel.getOtp1().getValue()
                    viewModelOtp1GetValue = (viewModelOtp1 != null) ? (viewModelOtp1.getValue()) : (null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.getOtp4() : null
                    viewModelOtp4 = ((viewModel) != null) ? (viewModel.getOtp4()) : (null);
                    updateLiveDataRegistration(4, viewModelOtp4);


                    // read viewModel.getOtp4().getValue()
                    viewModelOtp4GetValue = (viewModelOtp4 != null) ? (viewModelOtp4.getValue()) : (null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.getTimerText() : null
                    viewModelTimerText = ((viewModel) != null) ? (viewModel.getTimerText()) : (null);
                    updateLiveDataRegistration(5, viewModelTimerText);


                    // read viewModel.getTimerText().getValue()
                    viewModelTimerTextGetValue = (viewModelTimerText != null) ? (viewModelTimerText.getValue()) : (null);
            }
        }
        // Only on a full invalidate, including the constructor's: click listeners and text
        // watchers are attached once, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback35);
            // The three TextWatcher callbacks are null and only the inverse listener is passed,
            // which the adapter calls on each text change. Each field's listener writes to the
            // same LiveData that its setText below reads.
            TextViewBindingAdapter.setTextWatcher(this.otpFour
                    , null
                    , null
                    , null
                    , digit1EditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpOne
                    , null
                    , null
                    , null
                    , digit2EditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpThree
                    , null
                    , null
                    , null
                    , digit3EditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpTwo
                    , null
                    , null
                    , null
                    , digit4EditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The two visibilities are opposites. Loading true shows mboundView8 and hides
            // mboundView1; false shows the button and hides the progress bar.
            this.mboundView1.setVisibility(viewGONEViewVISIBLE);
            this.mboundView8.setVisibility(mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText leaves the field alone when the text already matches, which ends the round
            // trip started by the inverse listener.
            TextViewBindingAdapter.setText(this.otpFour, viewModelOtp4GetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.otpOne, viewModelOtp1GetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.otpThree, viewModelOtp3GetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.otpTwo, viewModelOtp2GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null timer value clears timerText.
            TextViewBindingAdapter.setText(this.timerText, viewModelTimerTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so the handler follows later setViewModel
        // calls.
        OTPViewModel viewModel = mViewModel;
        OTPViewModel viewModel_1 = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to ClickHandler: 2 from mboundView1 submits the code, and 1
        // from backButton posts the close event. A null view model makes either click do nothing,
        // and any other id is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.verifyOtp();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.postCloseEvent();
                }
                break;
            }
        }
    }
}
