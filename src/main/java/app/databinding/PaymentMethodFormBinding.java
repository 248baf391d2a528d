/*
 * Keeps a payment-method view model and fifteen views in two-way sync: text inputs with labels, a
 * checkbox and a submit button. The view model's eight LiveData values (UPI id, email, beneficiary
 * name, default-method flag, account number, IFSC code, selected payment method, mobile) are
 * registered under local field ids 0 to 7. A change to one reaches onFieldChange, which sets that
 * value's dirty bit, and executeBindings then re-reads only the flagged values and writes them to
 * their views. The selected method's input type decides which input groups are shown. Inverse
 * listeners copy user edits back into the LiveData, and a submit click calls triggerSuccess.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.models.PaymentMethod;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

public class PaymentMethodFormBinding extends InputBottomSheetBinding implements ClickHandler.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor as a ClickHandler with source id 1 that forwards clicks to
     * _internalCallbackOnClick. It is attached to the submit button during a full-invalidation
     * pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copies titleInput's text into the beneficiary-name LiveData. The edit is dropped when no
     * view model is set or the LiveData is null. Once the LiveData is registered, writing it makes
     * the observer set bit 0x4, so the next pass writes the text back into titleInput.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(titleInput);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getBeneficiaryName();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the checkbox: its checked state goes into the default-method flag, which
     * feeds bit 0x8.
     */
    private androidx.databinding.InverseBindingListener checkedWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            boolean flag = saveCheckBox.isChecked();
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<Boolean> data = model.getDefaultMethodFlag();
                if (data != null)
                {
                    data.setValue(flag);
                }
            }
        }
    };
    /**
     * inputTwo's text goes into the email LiveData, which feeds bit 0x2.
     */
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(inputTwo);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getEmail();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * inputThree's text goes into the account-number LiveData, which feeds bit 0x10.
     */
    private androidx.databinding.InverseBindingListener accountNumberWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(inputThree);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getAccountNumber();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * inputFour's text goes into the mobile LiveData, which feeds bit 0x80.
     */
    private androidx.databinding.InverseBindingListener mobileWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(inputFour);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getMobile();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * inputFive's text goes into the IFSC-code LiveData, which feeds bit 0x20 through
     * onBankChanged.
     */
    private androidx.databinding.InverseBindingListener bankWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(inputFive);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getIfscCode();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * inputSix's text goes into the UPI-id LiveData, which feeds bit 0x1.
     */
    private androidx.databinding.InverseBindingListener upiWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange()
        {
            String text = TextViewBindingAdapter.getTextString(inputSix);
            PaymentMethodViewModel model = viewModel;
            if (model != null)
            {
                MutableLiveData<String> data = model.getUpiId();
                if (data != null)
                {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 match LiveData fields 0 to 7, 0x100 marks a new view model and 0x200 a full
     * invalidation. The -1 value holds only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // With no id map, all 16 slots come from the layout's tagged views: the root at 0 and
        // fifteen views at 1 to 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private PaymentMethodFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // 8 is the number of observed fields, matching local ids 0 to 7 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, view, 8, (AppCompatEditText)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (AppCompatCheckBox)bindings[14], (MaterialButton)bindings[15], (AppCompatEditText)bindings[11], (TextView)bindings[10], (AppCompatEditText)bindings[5], (TextView)bindings[4], (AppCompatEditText)bindings[9], (TextView)bindings[8], (AppCompatEditText)bindings[7], (TextView)bindings[6], (AppCompatEditText)bindings[13], (TextView)bindings[12]);
        titleInput.setTag(null);
        titleLabel.setTag(null);
        subtitleLabel.setTag(null);
        saveCheckBox.setTag(null);
        submitButton.setTag(null);
        inputTwo.setTag(null);
        labelTwo.setTag(null);
        inputThree.setTag(null);
        labelThree.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        inputFour.setTag(null);
        labelFour.setTag(null);
        inputFive.setTag(null);
        labelFive.setTag(null);
        inputSix.setTag(null);
        labelSix.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first binding pass, which attaches it to the submit
        // button, never sees a null listener.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }


    /**
     * fieldId 0 is what the base class reports when a LiveData value changes. Only then is bit
     * 0x20 set and true returned, which makes the base class request a rebind; any other id
     * returns false and changes nothing.
     */
    private boolean onBankChanged(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x8 for the default-method flag.
     */
    private boolean onCheckedChanged(MutableLiveData<Boolean> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x2 for email.
     */
    private boolean onEmailChanged(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x10 for the account number.
     */
    private boolean onAccountNumberChanged(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x4 for the beneficiary name.
     */
    private boolean onName(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x40 for the selected payment method, which drives visibility, the
     * subtitle and inputTwo's configuration.
     */
    private boolean onPaymentMethodChanged(MutableLiveData<PaymentMethod> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x1 for the UPI id.
     */
    private boolean onUpiIdChanged(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, setting bit 0x80 for mobile.
     */
    private boolean onMobileChanged(MutableLiveData<String> data, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The cases must stay in step with the registration ids in executeBindings. If a LiveData
        // were registered under one id but handled under another, the wrong bit would be set and
        // the wrong view refreshed.
        switch (localFieldId)
        {
        case 0:
            return onUpiIdChanged((MutableLiveData)object, fieldId);

        case 1:
            return onEmailChanged((MutableLiveData)object, fieldId);

        case 2:
            return onName((MutableLiveData)object, fieldId);

        case 3:
            return onCheckedChanged((MutableLiveData)object, fieldId);

        case 4:
            return onAccountNumberChanged((MutableLiveData)object, fieldId);

        case 5:
            return onBankChanged((MutableLiveData)object, fieldId);

        case 6:
            return onPaymentMethodChanged((MutableLiveData)object, fieldId);

        case 7:
            return onMobileChanged((MutableLiveData)object, fieldId);

        default:
            return false;
        }
    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                // Only the view model variable is accepted; any other id returns false.
                if (com.alravan.frapp.BR.viewModel == variableId) {
                        setViewModel((PaymentMethodViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

    @Override
    public void setViewModel(PaymentMethodViewModel paymentMethodViewModel)
    {
        // Bit 0x100 is part of every per-value mask in executeBindings (0x301 to 0x380), so the
        // next pass re-reads all eight LiveData from the new model and moves each registration
        // onto it. Listeners are not attached again, because they read the viewModel field when an
        // event fires.
        viewModel = paymentMethodViewModel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 256L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        // The click is ignored while no view model is set. sourceId is not checked because this
        // binding creates only one callback.
        PaymentMethodViewModel paymentMethodViewModel = viewModel;
        if (paymentMethodViewModel != null)
        {
            paymentMethodViewModel.triggerSuccess();
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Taking and clearing the mask in one locked step keeps any bit set by a concurrent
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentMethodViewModel model = viewModel;
        String email;
        String name;
        String accountNumber;
        PaymentMethod paymentMethod;
        String alertTitle;
        int bankAccountVisibility;
        String mobile;
        String bank;
        int mobileVisibility;
        boolean checked;
        int upiIdVisibility;
        int emailVisibility;
        String upiId;
        // 0x3ff covers bits 0x1 to 0x200. When none is set, the reads are skipped and the locals
        // get only defaults.
        if ((0x3ffL & dirtyFlags) != 0L)
        {
            // 0x301 is the UPI bit plus the view-model and invalidation bits. After setViewModel
            // the mask is 0x100, so this block and every similar one below run.
            if ((0x301L & dirtyFlags) != 0L)
            {
                LiveData<String> upiIdData;
                if (model != null)
                {
                    upiIdData = model.getUpiId();
                } else
                {
                    upiIdData = null;
                }
                // Registering under field 0 replaces the observer on any earlier LiveData; passing
                // null leaves the field unobserved.
                updateLiveDataRegistration(0, upiIdData);
                if (upiIdData != null)
                {
                    upiId = upiIdData.getValue();
                } else
                {
                    upiId = null;
                }
            } else
            {
                upiId = null;
            }
            if ((0x302L & dirtyFlags) != 0L)
            {
                LiveData<String> emailData;
                if (model != null)
                {
                    emailData = model.getEmail();
                } else
                {
                    emailData = null;
                }
                updateLiveDataRegistration(1, emailData);
                if (emailData != null)
                {
                    email = emailData.getValue();
                } else
                {
                    email = null;
                }
            } else
            {
                email = null;
            }
            if ((0x304L & dirtyFlags) != 0L)
            {
                LiveData<String> nameData;
                if (model != null)
                {
                    nameData = model.getBeneficiaryName();
                } else
                {
                    nameData = null;
                }
                updateLiveDataRegistration(2, nameData);
                if (nameData != null)
                {
                    name = nameData.getValue();
                } else
                {
                    name = null;
                }
            } else
            {
                name = null;
            }
            if ((0x308L & dirtyFlags) != 0L)
            {
                LiveData<Boolean> checkedData;
                if (model != null)
                {
                    checkedData = model.getDefaultMethodFlag();
                } else
                {
                    checkedData = null;
                }
                updateLiveDataRegistration(3, checkedData);
                // safeUnbox turns a missing LiveData or a null value into false.
                checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
            } else
            {
                checked = false;
            }
            if ((0x310L & dirtyFlags) != 0L)
            {
                LiveData<String> accountNumberData;
                if (model != null)
                {
                    accountNumberData = model.getAccountNumber();
                } else
                {
                    accountNumberData = null;
                }
                updateLiveDataRegistration(4, accountNumberData);
                if (accountNumberData != null)
                {
                    accountNumber = accountNumberData.getValue();
                } else
                {
                    accountNumber = null;
                }
            } else
            {
                accountNumber = null;
            }
            if ((0x320L & dirtyFlags) != 0L)
            {
                LiveData<String> bankData;
                if (model != null)
                {
                    bankData = model.getIfscCode();
                } else
                {
                    bankData = null;
                }
                updateLiveDataRegistration(5, bankData);
                if (bankData != null)
                {
                    bank = bankData.getValue();
                } else
                {
                    bank = null;
                }
            } else
            {
                bank = null;
            }
            // 0x340 is the selected-method bit plus the view-model and invalidation bits. The same
            // mask gates the visibility and subtitle writes below.
            long paymentMethodDirty = dirtyFlags & 0x340L;
            if (paymentMethodDirty != 0L)
            {
                LiveData<PaymentMethod> paymentMethodData;
                if (model != null)
                {
                    paymentMethodData = model.getSelectedPaymentMethod();
                } else
                {
                    paymentMethodData = null;
                }
                updateLiveDataRegistration(6, paymentMethodData);
                if (paymentMethodData != null)
                {
                    paymentMethod = paymentMethodData.getValue();
                } else
                {
                    paymentMethod = null;
                }
                String inputType;
                if (paymentMethod != null)
                {
                    inputType = paymentMethod.getInputType();
                    alertTitle = paymentMethod.getAlertTitle();
                } else
                {
                    inputType = null;
                    alertTitle = null;
                }
                boolean isUpiId;
                boolean isBankAccount;
                boolean isEmail;
                boolean isMobile;
                // Matching ignores case, so "Email" counts as email. A null or unrecognized input
                // type leaves all four flags false and hides every group.
                if (inputType != null)
                {
                    isUpiId = inputType.equalsIgnoreCase("upiId");
                    isBankAccount = inputType.equalsIgnoreCase("bankAccount");
                    isEmail = inputType.equalsIgnoreCase("email");
                    isMobile = inputType.equalsIgnoreCase("mobile");
                } else
                {
                    isUpiId = false;
                    isMobile = false;
                    isBankAccount = false;
                    isEmail = false;
                }
                if (paymentMethodDirty != 0L)
                {
                    if (isUpiId)
                    {
                        dirtyFlags |= 0x20000L;
                    } else
                    {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((0x340L & dirtyFlags) != 0L)
                {
                    if (isBankAccount)
                    {
                        dirtyFlags |= 0x2000L;
                    } else
                    {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((0x340L & dirtyFlags) != 0L)
                {
                    if (isEmail)
                    {
                        dirtyFlags |= 0x8000L;
                    } else
                    {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((0x340L & dirtyFlags) != 0L)
                {
                    if (isMobile)
                    {
                        dirtyFlags |= 2048L;
                    } else
                    {
                        dirtyFlags |= 1024L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, input type "mobile" gives
                // mobileVisibility 0 and the other three 8, so among the inputs and labels only
                // inputFour and labelFour stay shown.
                if (isUpiId)
                {
                    upiIdVisibility = 0;
                } else
                {
                    upiIdVisibility = 8;
                }
                if (isBankAccount)
                {
                    bankAccountVisibility = 0;
                } else
                {
                    bankAccountVisibility = 8;
                }
                if (isEmail)
                {
                    emailVisibility = 0;
                } else
                {
                    emailVisibility = 8;
                }
                if (isMobile)
                {
                    mobileVisibility = 0;
                } else
                {
                    mobileVisibility = 8;
                }
            } else
            {
                // These values only satisfy definite assignment. This branch runs when 0x340 is
                // clear, and the views they would feed are written only when it is set.
                upiIdVisibility = 0;
                paymentMethod = null;
                bankAccountVisibility = 0;
                alertTitle = null;
                mobileVisibility = 0;
                emailVisibility = 0;
            }
            if ((0x380L & dirtyFlags) != 0L)
            {
                LiveData<String> mobileData;
                if (model != null)
                {
                    mobileData = model.getMobile();
                } else
                {
                    mobileData = null;
                }
                updateLiveDataRegistration(7, mobileData);
                if (mobileData != null)
                {
                    mobile = mobileData.getValue();
                } else
                {
                    mobile = null;
                }
            } else
            {
                mobile = null;
            }
        } else
        {
            // Same reasoning applies here: every write mask below lies inside 0x3ff, so none of
            // these defaults reaches a view.
            mobile = null;
            emailVisibility = 0;
            mobileVisibility = 0;
            upiId = null;
            email = null;
            name = null;
            upiIdVisibility = 0;
            checked = false;
            bank = null;
            paymentMethod = null;
            bankAccountVisibility = 0;
            accountNumber = null;
            alertTitle = null;
        }
        if ((0x304L & dirtyFlags) != 0L)
        {
            // titleInput carries the beneficiary name, which is why it shares the bank-account
            // visibility below.
            TextViewBindingAdapter.setText(titleInput, name);
        }
        // Visibility groups: bank account covers titleInput, inputThree and inputFive with their
        // labels; email covers inputTwo, mobile covers inputFour and UPI covers inputSix.
        // subtitleLabel takes the method's alert title, and configureInputField receives the
        // method for inputTwo.
        if ((0x340L & dirtyFlags) != 0L)
        {
            titleInput.setVisibility(bankAccountVisibility);
            titleLabel.setVisibility(bankAccountVisibility);
            TextViewBindingAdapter.setText(subtitleLabel, alertTitle);
            inputTwo.setVisibility(emailVisibility);
            HomeBindingsKt.configureInputField(inputTwo, paymentMethod);
            labelTwo.setVisibility(emailVisibility);
            inputThree.setVisibility(bankAccountVisibility);
            labelThree.setVisibility(bankAccountVisibility);
            inputFour.setVisibility(mobileVisibility);
            labelFour.setVisibility(mobileVisibility);
            inputFive.setVisibility(bankAccountVisibility);
            labelFive.setVisibility(bankAccountVisibility);
            inputSix.setVisibility(upiIdVisibility);
            labelSix.setVisibility(upiIdVisibility);
        }
        // 0x200 is set only by invalidateAll, so the watchers and the click callback are attached
        // once per full invalidation rather than on every change.
        if ((0x200L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, nameWatcher);
            CompoundButtonBindingAdapter.setListeners(saveCheckBox, null, checkedWatcher);
            submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(inputTwo, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(inputThree, null, null, null, accountNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(inputFour, null, null, null, mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(inputFive, null, null, null, bankWatcher);
            TextViewBindingAdapter.setTextWatcher(inputSix, null, null, null, upiWatcher);
        }
        if ((0x308L & dirtyFlags) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(saveCheckBox, checked);
        }
        // Each text write is gated by its own value bit together with the view-model and
        // invalidation bits. For example, a UPI change sets only 0x1: of these masks only 0x301
        // matches, so only inputSix is written.
        if ((0x302L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(inputTwo, email);
        }
        if ((0x310L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(inputThree, accountNumber);
        }
        if ((0x380L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(inputFour, mobile);
        }
        if ((0x320L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(inputFive, bank);
        }
        if ((0x301L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(inputSix, upiId);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x200 lies in every mask executeBindings uses, so a full invalidation re-reads all
            // values, rewrites every bound view and attaches the listeners.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }


}
