/*
 * Binds a form layout to an AadhaarKycViewModel. Eight String LiveData values from the view model
 * fill an Aadhaar number field, six OTP digit fields and an info text. Edits in the seven editable
 * fields flow back into the same LiveData through inverse-binding listeners. Changes are recorded
 * as bits in mDirtyFlags: 0x1 to 0x80 for the eight observed LiveData slots, 0x100 for a new view
 * model and 0x200 for a full invalidation. Setters and LiveData callbacks only set bits and
 * request a rebind, and executeBindings later consumes the bits and touches just the views whose
 * masks match. Taps on the info text, error text and submit button reach sendOtp, clearFields and
 * submit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;

import listeners.ClickHandler;

/**
 * Implements ClickHandler.Listener through _internalCallbackOnClick, so all three ClickHandler
 * instances built in the constructor call back into one method and are told apart by the id each
 * was given.
 */
public class AadhaarKycBinding2 extends AadhaarKycBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 11 through 20 in the
     * bindings array. Slots 1 to 10 are the bound views located by tag, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 12);
        sViewsWithIds.put(R.id.info_recyclerview, 13);
        sViewsWithIds.put(R.id.number_card, 14);
        sViewsWithIds.put(R.id.number_text, 15);
        sViewsWithIds.put(R.id.otp_layout, 16);
        sViewsWithIds.put(R.id.otp_text, 17);
        sViewsWithIds.put(R.id.otp_edit_text, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x200
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listeners are built once and attached only in a full-invalidation pass. Their ids
     * 2, 3 and 1 choose the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mOldListener;
    private final android.view.View.OnClickListener mNewListener;
    private final android.view.View.OnClickListener mDirtyListener;

    public AadhaarKycBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array: the root, the ten tagged views and the ten views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AadhaarKycBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the eight updateLiveDataRegistration
        // ids 0 to 7 used in executeBindings. Each cast picks a view out of the array by its slot,
        // so a slot must hold a view of the cast type.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // The tags that mapBindings used to locate the bound views are cleared now that the
        // binding holds direct references to them.
        this.aadhaarInput.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpFive.setTag(null);
        this.otpFour.setTag(null);
        this.otpOne.setTag(null);
        this.otpSix.setTag(null);
        this.otpThree.setTag(null);
        this.otpTwo.setTag(null);
        this.infoText.setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mOldListener = new ClickHandler(this, 2);
        mNewListener = new ClickHandler(this, 3);
        mDirtyListener = new ClickHandler(this, 1);
        // Schedules the first full pass, so every view is filled and every listener attached even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
    public void setViewModel(com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel) variable);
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
                return onChangeAddressValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeOtpMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeNameValue((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCountryValue((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeGenderValue((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDobValue((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDobInputValue((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeNumberValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit for its slot only when fieldId is BR._all, the id a LiveData
     * change arrives with. Slot 0 sets 0x1, and each later slot doubles the bit, up to 0x80 for
     * slot 7. Any other fieldId is ignored and causes no rebind.
     */
    private boolean onChangeAddressValue(MutableLiveData<String> ViewModelAddressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpMessage(MutableLiveData<String> ViewModelOtpMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameValue(MutableLiveData<String> ViewModelNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryValue(MutableLiveData<String> ViewModelCountryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderValue(MutableLiveData<String> ViewModelGenderValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobValue(MutableLiveData<String> ViewModelDobValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobInputValue(MutableLiveData<String> ViewModelDobInputValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the getAadhaarNumber LiveData, owns 0x80, the highest of the eight field bits.
     */
    private boolean onChangeNumberValue(MutableLiveData<String> ViewModelNumberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Reads the field once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressValueGetValue = null;
        java.lang.String viewModelOtpMessageGetValue = null;
        java.lang.String viewModelNameValueGetValue = null;
        java.lang.String viewModelCountryValueGetValue = null;
        java.lang.String viewModelGenderValueGetValue = null;
        java.lang.String viewModelDobValueGetValue = null;
        java.lang.String viewModelDobInputValueGetValue = null;
        java.lang.String viewModelNumberValueGetValue = null;

        // 0x3ff covers all ten bits, and each inner mask is one slot bit plus 0x100 and 0x200.
        // Example: a change to the getOtpDigit1 LiveData sets only 0x1. Then dirtyFlags & 0x301 is
        // non-zero and that block runs, while 0x302 through 0x380 all give zero, so the other
        // seven LiveData are neither re-read nor re-registered.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelAddressValueGet = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddressValueGet = viewModel.getOtpDigit1();
                }
                // Replaces whatever LiveData slot 0 observed with the current one, or drops the
                // observer when it is null. After a view model swap, the old LiveData therefore no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelAddressValueGet);

                // A null LiveData leaves the value null, and that null is written to otpOne
                // further down.
                if (viewModelAddressValueGet != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressValueGetValue = viewModelAddressValueGet.getValue();
                }
            }
            // Slot 1 holds getResendText, which feeds only infoText. It has no inverse listener,
            // so the view never writes back into it.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelOtpMessageGet = null;
                if (viewModel != null) {
                    // read viewModel.otpMessage
                    viewModelOtpMessageGet = viewModel.getResendText();
                }
                updateLiveDataRegistration(1, viewModelOtpMessageGet);

                if (viewModelOtpMessageGet != null) {
                    // read viewModel.otpMessage.getValue()
                    viewModelOtpMessageGetValue = viewModelOtpMessageGet.getValue();
                }
            }
            // Slot order and field order differ: slot 2 feeds otpFive. Match a view to its
            // LiveData by the getter, not by position.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameValueGet = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameValueGet = viewModel.getOtpDigit5();
                }
                updateLiveDataRegistration(2, viewModelNameValueGet);

                if (viewModelNameValueGet != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValueGetValue = viewModelNameValueGet.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelCountryValueGet = null;
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountryValueGet = viewModel.getOtpDigit2();
                }
                updateLiveDataRegistration(3, viewModelCountryValueGet);

                if (viewModelCountryValueGet != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryValueGetValue = viewModelCountryValueGet.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelGenderValueGet = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGenderValueGet = viewModel.getOtpDigit3();
                }
                updateLiveDataRegistration(4, viewModelGenderValueGet);

                if (viewModelGenderValueGet != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderValueGetValue = viewModelGenderValueGet.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelDobValueGet = null;
                if (viewModel != null) {
                    // read viewModel.dob
                    viewModelDobValueGet = viewModel.getOtpDigit6();
                }
                updateLiveDataRegistration(5, viewModelDobValueGet);

                if (viewModelDobValueGet != null) {
                    // read viewModel.dob.getValue()
                    viewModelDobValueGetValue = viewModelDobValueGet.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelDobInputValueGet = null;
                if (viewModel != null) {
                    // read viewModel.dobInput
                    viewModelDobInputValueGet = viewModel.getOtpDigit4();
                }
                updateLiveDataRegistration(6, viewModelDobInputValueGet);

                if (viewModelDobInputValueGet != null) {
                    // read viewModel.dobInput.getValue()
                    viewModelDobInputValueGetValue = viewModelDobInputValueGet.getValue();
                }
            }
            // Slot 7 holds getAadhaarNumber, the only LiveData bound to aadhaarInput.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelNumberValueGet = null;
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumberValueGet = viewModel.getAadhaarNumber();
                }
                updateLiveDataRegistration(7, viewModelNumberValueGet);

                if (viewModelNumberValueGet != null) {
                    // read viewModel.number.getValue()
                    viewModelNumberValueGetValue = viewModelNumberValueGet.getValue();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip. Typing fires numberTextListener, which sets the LiveData, which
        // sets 0x80 and brings the same text back here without resetting the cursor.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarInput, viewModelNumberValueGetValue);
        }
        // Runs only on a full invalidation. The seven text watchers and three click listeners
        // depend on no view model value, since each reads mViewModel when it fires, so they are
        // attached once.
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the inverse listener is supplied; the null before, on and after callbacks mean
            // no other code runs on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaarInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberTextListener);
            this.submitButton.setOnClickListener(mNewListener);
            this.errorText.setOnClickListener(mOldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpSix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, genderTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextListener);
            // Tapping infoText, which shows the getResendText value, fires source id 1 and so
            // sendOtp.
            this.infoText.setOnClickListener(mDirtyListener);
        }
        // Each OTP field is refreshed independently, only when its own slot bit, 0x100 or 0x200 is
        // set.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpFive, viewModelNameValueGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpFour, viewModelDobInputValueGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpOne, viewModelAddressValueGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpSix, viewModelDobValueGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpThree, viewModelGenderValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpTwo, viewModelCountryValueGetValue);
        }
        // infoText is one-way: it only shows the getResendText value.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelOtpMessageGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendOtp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearFields();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of aadhaarInput and copies the text into the getAadhaarNumber
        // LiveData. It does nothing while the view model or that LiveData is null. The resulting
        // change comes back through slot 7 as bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.number.getValue()
            java.lang.String numberInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aadhaarInput);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelNumberValue = viewModel.getAadhaarNumber();
                if (viewModelNumberValue != null) {
                    viewModelNumberValue.setValue(numberInputValue);
                }
            }
        }
    };
    /**
     * Each remaining listener has the same shape and copies one OTP field into its LiveData:
     * otpFive to getOtpDigit5 here, then otpFour to getOtpDigit4, otpOne to getOtpDigit1, otpSix
     * to getOtpDigit6, otpThree to getOtpDigit3 and otpTwo to getOtpDigit2.
     */
    private androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            java.lang.String nameInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpFive);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameValue = viewModel.getOtpDigit5();
                if (viewModelNameValue != null) {
                    viewModelNameValue.setValue(nameInputValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dobInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dobInput.getValue()
            java.lang.String dobInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpFour);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelDobInputValue = viewModel.getOtpDigit4();
                if (viewModelDobInputValue != null) {
                    viewModelDobInputValue.setValue(dobInputValue);
                }
            }
        }
    };
    /**
     * otpOne writes into slot 0, so its echo returns with bit 0x1 and refreshes only otpOne.
     */
    private androidx.databinding.InverseBindingListener addressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            java.lang.String addressInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpOne);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelAddressValue = viewModel.getOtpDigit1();
                if (viewModelAddressValue != null) {
                    viewModelAddressValue.setValue(addressInputValue);
                }
            }
        }
    };
    /**
     * otpSix writes into slot 5, so its echo returns with bit 0x20.
     */
    private androidx.databinding.InverseBindingListener dobTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dob.getValue()
            java.lang.String dobValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpSix);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelDobValue = viewModel.getOtpDigit6();
                if (viewModelDobValue != null) {
                    viewModelDobValue.setValue(dobValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener genderTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.getValue()
            java.lang.String genderInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpThree);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelGenderValue = viewModel.getOtpDigit3();
                if (viewModelGenderValue != null) {
                    viewModelGenderValue.setValue(genderInputValue);
                }
            }
        }
    };
    /**
     * otpTwo writes into slot 3, so its echo returns with bit 0x8.
     */
    private androidx.databinding.InverseBindingListener countryTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country.getValue()
            java.lang.String countryInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpTwo);
            com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelCountryValue = viewModel.getOtpDigit2();
                if (viewModelCountryValue != null) {
                    viewModelCountryValue.setValue(countryInputValue);
                }
            }
        }
    };
}
