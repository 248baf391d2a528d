/*
 * Connects the edit-profile layout to an EditProfileViewModel in both directions: five LiveData
 * values (user, mobile, email, date and full name) fill the avatar and text fields, and text
 * watchers push edited text back into the matching MutableLiveData. Each change source sets its
 * own bit in dirtyFlags, and requestRebind later runs executeBindings, which takes and clears the
 * bits and touches only the views whose inputs changed. Four ClickHandler listeners route taps
 * through _internalCallbackOnClick to the current view model. Values and clicks reach the model
 * only after setViewModel, because every path skips its work while mViewModel is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.editProfile.EditProfileViewModel;

import listeners.ClickHandler;

public class EditProfileBinding2 extends EditProfileBinding implements ClickHandler.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 8 to 15 hold views found by id, slots 1
     * to 7 hold tagged views, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.profile_pic, 9);
        sViewsWithIds.put(R.id.full_name_text, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.mobile_text, 12);
        sViewsWithIds.put(R.id.dob_text, 13);
        sViewsWithIds.put(R.id.gender_text, 14);
        sViewsWithIds.put(R.id.gender_spinner, 15);
    }

    @NonNull
    private final ConstraintLayout root;

    /**
     * Created once in the constructor and reused on every full rebind, so reattaching them never
     * allocates.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener saveClickListener;
    @NonNull
    private final View.OnClickListener dobClickListener;
    @NonNull
    private final View.OnClickListener pictureClickListener;

    /**
     * Runs after the user edits nameEdit and copies the new text into the full-name LiveData;
     * setValue then reaches onChangeNameData, which sets 0x10 and schedules a rebind. With no view
     * model, or a null LiveData, the edit is dropped and the model keeps its old value.
     */
    private InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inUserModelNewNameInputString = TextViewBindingAdapter.getTextString(nameEdit);


            EditProfileViewModel viewModel = EditProfileBinding2.this.mViewModel;
            boolean dataSetUserModelNameIs1 = (viewModel != null);
            if (dataSetUserModelNameIs1) {

                MutableLiveData<String> userModelName = viewModel.getFullName();
                if (userModelName != null) {
                    userModelName.setValue(inUserModelNewNameInputString);
                }
            }
        }
    };
    /**
     * Follows the same round trip as nameCallback, but for emailEdit and getEmail, with bit 0x4.
     */
    private InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inUserModelNewEmailInputString = TextViewBindingAdapter.getTextString(emailEdit);


            EditProfileViewModel viewModel = EditProfileBinding2.this.mViewModel;
            boolean dataSetUserModelEmailIs1 = (viewModel != null);
            if (dataSetUserModelEmailIs1) {

                MutableLiveData<String> userModelEmail = viewModel.getEmail();
                if (userModelEmail != null) {
                    userModelEmail.setValue(inUserModelNewEmailInputString);
                }
            }
        }
    };
    /**
     * Follows the same round trip for phoneEdit and getMobile, with bit 0x2.
     */
    private InverseBindingListener mobileCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inUserModelNewMobileInputString = TextViewBindingAdapter.getTextString(phoneEdit);


            EditProfileViewModel viewModel = EditProfileBinding2.this.mViewModel;
            boolean dataSetUserModelMobileIs1 = (viewModel != null);
            if (dataSetUserModelMobileIs1) {

                MutableLiveData<String> userModelMobile = viewModel.getMobile();
                if (userModelMobile != null) {
                    userModelMobile.setValue(inUserModelNewMobileInputString);
                }
            }
        }
    };
    /**
     * Reads bioEdit and stores its text in getDate(), which is the LiveData that executeBindings
     * writes into bioEdit, so edits and updates use the same field.
     */
    private InverseBindingListener dobCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inUserModelNewBioInputString = TextViewBindingAdapter.getTextString(bioEdit);


            EditProfileViewModel viewModel = EditProfileBinding2.this.mViewModel;
            boolean dataSetUserModelDobIs1 = (viewModel != null);
            if (dataSetUserModelDobIs1) {

                MutableLiveData<String> userModelDob = viewModel.getDate();
                if (userModelDob != null) {
                    userModelDob.setValue(inUserModelNewBioInputString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 user, 0x2 mobile, 0x4 email, 0x8 date, 0x10 full name, 0x20 view model, 0x40 full
     * rebind. The field starts at -1 so that every bit is set until the constructor's
     * invalidateAll replaces it with 0x40, and every write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 16-slot array, indexed 0 to 15, which the
     * private constructor then unpacks into typed view fields.
     */
    public EditProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which matches localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.view.View) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views, so those tags stay out of
        // the view's own tag.
        this.nameEdit.setTag(null);
        this.saveButton.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bioEdit.setTag(null);
        this.cancelButton.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Each id picks a case in _internalCallbackOnClick: 1 calls onBackClicked, 2 calls
        // onSaveClick, 3 calls startRefresh and 4 calls saveUserData.
        this.backClickListener = new ClickHandler(this, 1);
        this.saveClickListener = new ClickHandler(this, 2);
        this.dobClickListener = new ClickHandler(this, 4);
        this.pictureClickListener = new ClickHandler(this, 3);
        // Sets the full-rebind bit, so the first executeBindings attaches every listener and reads
        // every LiveData.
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
        // Replaces the flags rather than ORing them; 0x40 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.editProfile.EditProfileViewModel) variable);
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
                return onChangeUserData((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User>) object, fieldId);
            case 1 :
                return onChangeMobileData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDobData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; any other id is ignored and requests no
     * rebind, and the other four handlers follow the same rule.
     */
    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData<java.lang.String> NameData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> EmailData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMobileData(androidx.lifecycle.MutableLiveData<java.lang.String> MobileData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDobData(androidx.lifecycle.MutableLiveData<java.lang.String> DobData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserData(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User> UserData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable EditProfileViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                EditProfileViewModel viewModel = this.mViewModel;

                boolean viewModelIsNotNull2 = (viewModel != null);
                if (viewModelIsNotNull2) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                EditProfileViewModel viewModel = this.mViewModel;

                boolean viewModelIsNotNull3 = (viewModel != null);
                if (viewModelIsNotNull3) {

                    viewModel.onSaveClick();
                }
                break;
            }
            case 3: {
                EditProfileViewModel viewModel = this.mViewModel;

                boolean viewModelIsNotNull4 = (viewModel != null);
                if (viewModelIsNotNull4) {

                    viewModel.startRefresh();
                }
                break;
            }
            case 4: {
                EditProfileViewModel viewModel = this.mViewModel;

                boolean viewModelIsNotNull5 = (viewModel != null);
                if (viewModelIsNotNull5) {

                    viewModel.saveUserData();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alravan.frapp.models.User userDataUserInput = null;
        java.lang.String userDataUserPicture = null;
        java.lang.String nameDataNameInput = null;
        java.lang.String emailDataEmailInput = null;
        androidx.lifecycle.LiveData<java.lang.String> emailDataLiveData = null;
        java.lang.String mobileDataValue = null;
        java.lang.String dobDataValue = null;
        androidx.lifecycle.LiveData<com.alravan.frapp.models.User> userDataLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> mobileDataLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> nameDataLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> dobDataLiveData = null;

        com.alravan.frapp.ui.editProfile.EditProfileViewModel viewModel = this.mViewModel;




        // 0x7f covers every change bit, and each inner mask is one LiveData bit plus 0x20 and
        // 0x40. Example: if only the email changes, the flags are 0x4, so only the 0x64 block and
        // the email setText run, and the other fields keep their text.
        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {

                        userDataLiveData = viewModel.getUser();
                    }
                    // Points local field 0 at the current LiveData and replaces the previous
                    // observer; with a null view model it passes null, which drops the
                    // observation.
                    updateLiveDataRegistration(0, userDataLiveData);

                if (userDataLiveData != null) {

                    userDataUserInput = userDataLiveData.getValue();
                }
                // A null user, or a user with no picture, leaves userDataUserPicture null, and
                // that null is handed to loadProfileImage.
                if (userDataUserInput != null) {

                    userDataUserPicture = userDataUserInput.getPicture();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {

                        mobileDataLiveData = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(1, mobileDataLiveData);

                if (mobileDataLiveData != null) {

                    mobileDataValue = mobileDataLiveData.getValue();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {

                        emailDataLiveData = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, emailDataLiveData);

                if (emailDataLiveData != null) {

                    emailDataEmailInput = emailDataLiveData.getValue();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {

                        dobDataLiveData = viewModel.getDate();
                    }
                    updateLiveDataRegistration(3, dobDataLiveData);

                if (dobDataLiveData != null) {

                    dobDataValue = dobDataLiveData.getValue();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {

                        nameDataLiveData = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(4, nameDataLiveData);

                if (nameDataLiveData != null) {

                    nameDataNameInput = nameDataLiveData.getValue();
                }
            }
        }

        // Listeners and text watchers are attached only on a full rebind; the callbacks read
        // mViewModel when they fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.avatarImage.setOnClickListener(this.pictureClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameCallback);
            this.saveButton.setOnClickListener(this.dobClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, mobileCallback);
            this.bioEdit.setOnClickListener(this.saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.bioEdit, null, null, null, dobCallback);
            this.cancelButton.setOnClickListener(this.backClickListener);
        }
        // The view updates run only after all values have been read; this
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, which
        // ends the round trip begun by an edit.
        if (((dirtyFlags & 0x70L) != 0)) {


            TextViewBindingAdapter.setText(this.nameEdit, nameDataNameInput);
        }
        if (((dirtyFlags & 0x64L) != 0)) {


            TextViewBindingAdapter.setText(this.emailEdit, emailDataEmailInput);
        }
        if (((dirtyFlags & 0x62L) != 0)) {


            TextViewBindingAdapter.setText(this.phoneEdit, mobileDataValue);
        }
        // Example: after setViewModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so the
        // avatar reloads from the new user's picture.
        if (((dirtyFlags & 0x61L) != 0)) {


            com.alravan.frapp.ui.home.HomeBindingsKt.loadProfileImage(this.avatarImage, userDataUserPicture);
        }
        if (((dirtyFlags & 0x68L) != 0)) {


            TextViewBindingAdapter.setText(this.bioEdit, dobDataValue);
        }
    }
}
