/*
 * Binds the login layout to a LoginViewModel in both directions: the view model's phone-number
 * LiveData fills the input field, and edits to the field are written back through an inverse
 * listener. Changes are tracked as bits in mDirtyFlags: 0x1 means the LiveData changed, 0x2 means
 * a view model was set, and 0x4 means a full invalidation. Setters and change callbacks set bits
 * and request a rebind, and executeBindings reads and clears them in one locked step. Two
 * ClickHandler objects route taps on the login button and the message text to
 * _internalCallbackOnClick, which calls into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.extensions.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.newOnboarding.login.LoginViewModel;
import listeners.ClickHandler;

public class LoginBinding2  extends LoginBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        // Slots 4 and 5 come from IDs. Slots 1 to 3, whose tags the constructor clears, are found
        // by tag.
        sViewsWithIds.put(com.alravan.frapp.R.id.nine_one_text, 5);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    // click listeners
    private final android.view.View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    public LoginBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeData(MutableLiveData<String> data, int i) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind
        // follows.
        if (i != 0) {
            return false;
        }
        synchronized ((LoginBinding2) this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only LiveData slot: the phone number registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickIndex, View view) {
        LoginViewModel viewModel;
        // Case 1 comes from firstClickListener on the login button and case 2 from
        // secondClickListener on the message text. With a null view model a tap does nothing.
        switch (clickIndex) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateNumber();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestRetry();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        MutableLiveData<String> phoneNumberLD = null;
        String number = null;
        // Any of the three bits refreshes the text. Example: a fresh binding given a view model
        // holds 0x4 | 0x2 = 0x6. Since 0x6 & 0x7 is non-zero, the number is read, and since 0x6 &
        // 0x4 is non-zero, the listeners are wired as well.
        long tempNumber = dirtyFlags & 0x7;
        if (tempNumber != 0L) {
            if (viewModel != null) {
                phoneNumberLD = viewModel.getPhoneNumber();
            }
            // Registering slot 0 again moves observation to the current LiveData, or drops it when
            // the view model or its LiveData is null.
            updateLiveDataRegistration(0, phoneNumberLD);
            if (phoneNumberLD != null) {
                number = phoneNumberLD.getValue();
            }
        }
        // The click listeners and the text watcher are attached only on a full invalidation, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x4) != 0) {
            this.loginButton.setOnClickListener(firstClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inputTextWatcher);
            this.messageText.setOnClickListener(secondClickListener);
        }
        if (tempNumber != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, number);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 1 reserves the single LiveData slot used for the phone number.
        super(bindingComponent, view, 1, (MaterialButton) objects[2], (AppCompatEditText) objects[1], (AppCompatTextView) objects[5], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3]);
        loginButton.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        emailInput.setTag(null);
        messageText.setTag(null);
        setRootTag(view);
        secondClickListener = new ClickHandler(this, 2);
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * This field is declared after the constructor, but it is initialized before the constructor
     * body runs, as every instance initializer is. Writing the field's text into the LiveData
     * fires onChangeData and a rebind that puts the same text back into emailInput through
     * TextViewBindingAdapter.setText.
     */
    private final InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumber = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel loginViewModel = viewModel;
            boolean viewModelVarPhoneNumberOBJ = loginViewModel != null;
            if (viewModelVarPhoneNumberOBJ) {
                MutableLiveData<String> phoneNumberOB = loginViewModel.getPhoneNumber();
                boolean phoneNumber2 = phoneNumberOB != null ? true : false;
                if (phoneNumber2) {
                    phoneNumberOB.setValue(phoneNumber);
                }
            }
        }
    };
}
