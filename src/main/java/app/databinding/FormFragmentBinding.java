/*
 * Binds a form layout to a FormViewModel in both directions. Six LiveData values are read from the
 * model: five fill five edit fields, and the sixth, loading, switches between the form container
 * and a progress bar. Each LiveData is observed under a local field id from 0 to 5. A change sets
 * one bit in mDirtyFlags, and the next executeBindings re-reads only the values whose mask
 * contains a set bit. A new view model (bit 0x40) or a full invalidation (bit 0x80) re-reads all
 * six, and only a full invalidation attaches the four click listeners and five text watchers that
 * send actions and edits back to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.newOnboarding.form.FormViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

/**
 * The ClickHandler.Listener role pairs with the four ClickHandler instances made in the
 * constructor, whose ids 1 to 4 match the cases of _internalCallbackOnClick.
 */
public class FormFragmentBinding extends FormBinding implements ClickHandler.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 20 of the bindings array. Slots 0 to 8 are the root and the
     * views found by their binding tags, which is why the constructor clears exactly nine tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.badge_icon, 9);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 10);
        sViewsWithIds.put(R.id.full_name_text, 11);
        sViewsWithIds.put(R.id.email_text, 12);
        sViewsWithIds.put(R.id.dob_text, 13);
        sViewsWithIds.put(R.id.gender_text, 14);
        sViewsWithIds.put(R.id.gender_spinner, 15);
        sViewsWithIds.put(R.id.languages_text, 16);
        sViewsWithIds.put(R.id.work_preference_text, 17);
        sViewsWithIds.put(R.id.wallet_preference_text, 18);
        sViewsWithIds.put(R.id.wallet_preference_optional_text, 19);
        sViewsWithIds.put(R.id.wallet_preference_spinner, 20);
    }

    /**
     * Built once in the constructor. The digit in each name is the source id the ClickHandler is
     * given.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback3;

    /**
     * Bits 0x1 to 0x20 stand for changes in local fields 0 to 5, 0x40 for a new view model and
     * 0x80 for a full invalidation. The field starts as all ones until invalidateAll replaces it
     * with 0x80, and later reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar from slot 8. It is visible while loading is true and gone otherwise, the
     * opposite of rootLayout.
     */
    @NonNull
    private final ProgressBar mboundView8;
    public FormFragmentBinding(@Nullable DataBindingComponent view, @NonNull View root) {
        // mapBindings fills a 21-slot array, indices 0 to 20, which covers the highest index in
        // sViewsWithIds.
        this(view, root, ViewDataBinding.mapBindings(view, root, 21, sIncludes, sViewsWithIds));
    }
    private FormFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one for each LiveData registered with
        // ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[9]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatSpinner) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (MaterialButton) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatSpinner) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatEditText) bindings[6]
            , (AppCompatTextView) bindings[17]
            );
        // Clears the lookup tags on the views found by tag, so those tags do not stay on the bound
        // views.
        this.editFirst.setTag(null);
        this.editLast.setTag(null);
        this.editEmail.setTag(null);
        this.editPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.submitButton.setTag(null);
        this.editAddress.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Runs last, after every final callback is assigned. The pass it requests reads mCallback1
        // to mCallback4 and the watcher fields, and the watcher fields are already initialised by
        // this point.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is consumed, through setViewModel. Any other id changes nothing
        // and returns false. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.newOnboarding.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with no view model every text field is cleared
        // and loading counts as false.
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelFullNameValue = null;
        LiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelDisplayDobValue = null;
        LiveData<java.lang.String> viewModelWorkPreferences = null;
        java.lang.String viewModelWorkPreferencesValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.String> viewModelDisplayDob = null;
        LiveData<java.lang.String> viewModelEmail = null;
        FormViewModel viewModel = this.mViewModel;
        int viewModelLoadingViewVISIBLEViewModelLoadingViewGONE1 = 0;
        int viewModelLoadingViewVISIBLEViewModelLoadingViewGONE0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        java.lang.String viewModelEmailValue = null;
        LiveData<java.lang.String> viewModelLanguageNames = null;
        java.lang.String viewModelLanguageNamesValue = null;

        // 0xff covers bits 0x1 to 0x80, so any field change, a view-model swap or a full
        // invalidation enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 or 0x40 or 0x1 (fullName). Example: a lone email change gives 0x2 &
            // 0xc1 = 0, so fullName is neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    // Registers fullName under local field 0 and replaces whatever was observed
                    // there before. Null stops the observing. LiveData changes arrive only while
                    // the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelFullName);

                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameValue = viewModelFullName.getValue();
                    }
            }
            // 0xc2 pairs bit 0x2 with local field 1, the email registration. onFieldChange hands
            // field 1 to onChangeLanguages, and that method is what sets 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            // 0xc4 serves workPreferences, local field 2. Its changes go through onChangeEmail to
            // bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workPreferences
                        viewModelWorkPreferences = viewModel.getWorkPreferences();
                    }
                    updateLiveDataRegistration(2, viewModelWorkPreferences);

                    if (viewModelWorkPreferences != null) {
                        // read viewModel.workPreferences.getValue()
                        viewModelWorkPreferencesValue = viewModelWorkPreferences.getValue();
                    }
            }
            // 0xc8 serves loading, local field 3. Its changes go through onChangeDob to bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);

                    // safeUnbox turns a null Boolean into false. Example: true makes rootLayout
                    // GONE and the progress bar VISIBLE, while false or null gives the reverse.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewModelLoadingViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingViewVISIBLEViewModelLoadingViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue ? View.GONE : View.VISIBLE;
            }
            // 0xd0 serves languageNames, local field 4, which reaches bit 0x10 through
            // onChangeLanguageNames.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageNames
                        viewModelLanguageNames = viewModel.getLanguageNames();
                    }
                    updateLiveDataRegistration(4, viewModelLanguageNames);

                    if (viewModelLanguageNames != null) {
                        // read viewModel.languageNames.getValue()
                        viewModelLanguageNamesValue = viewModelLanguageNames.getValue();
                    }
            }
            // 0xe0 serves displayDob, local field 5, which reaches bit 0x20 through
            // onChangeWalletOptional.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDob
                        viewModelDisplayDob = viewModel.getDisplayDob();
                    }
                    updateLiveDataRegistration(5, viewModelDisplayDob);

                    if (viewModelDisplayDob != null) {
                        // read viewModel.displayDob.getValue()
                        viewModelDisplayDobValue = viewModelDisplayDob.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read. If they differed, a skipped read would leave
        // a null local that would wipe the view.
        if ((dirtyFlags & 0xe0L) != 0) {
            // With the watcher on editFirst this forms a loop: typing stores the text in
            // displayDob, which sets bit 0x20, and the next pass writes the same text back. The
            // adapter's setText leaves the view alone when the text is unchanged, so the loop ends
            // there.
            TextViewBindingAdapter.setText(this.editFirst, viewModelDisplayDobValue);
        }
        // Listeners are attached only on a full invalidation. A view-model swap does not need them
        // re-attached, because the callbacks and watchers read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.editFirst.setOnClickListener(this.mCallback1);
            // Each watcher writes to the same LiveData that fills its view. editFirst goes to
            // displayDob, editLast to email, editEmail to fullName, editPhone to languageNames and
            // editAddress to workPreferences.
            TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editLast, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, dobWatcher);
            this.editPhone.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, languagesWatcher);
            this.submitButton.setOnClickListener(this.mCallback4);
            this.editAddress.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.editAddress, null, null, null, workPreferencesWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.editLast, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.editEmail, viewModelFullNameValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.editPhone, viewModelLanguageNamesValue);
        }
        // Both values come from one unboxed loading flag, so rootLayout and the progress bar are
        // never visible together.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.rootLayout.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingViewGONE1);
            this.mboundView8.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingViewGONE0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.editAddress, viewModelWorkPreferencesValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x80 is in every mask, so it already implies every field
            // bit and also triggers the listener block.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one given to updateLiveDataRegistration. The cases follow registration
        // order: 0 fullName, 1 email, 2 workPreferences, 3 loading, 4 languageNames, 5 displayDob.
        // Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFullName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLanguages((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDob((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLanguageNames((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWalletOptional((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed, and other ids are ignored. Bit 0x1 is
     * picked up only by the 0xc1 mask.
     */
    private boolean onChangeFullName(MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives local field 1, the email LiveData. Bit 0x2 feeds the 0xc2 mask.
     */
    private boolean onChangeLanguages(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives local field 2, workPreferences. Bit 0x4 feeds the 0xc4 mask.
     */
    private boolean onChangeEmail(MutableLiveData<java.lang.String> ViewModelWorkPreferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives local field 3, loading, typed as Boolean. Bit 0x8 refreshes both visibilities
     * through 0xc8.
     */
    private boolean onChangeDob(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives local field 4. Bit 0x10 feeds the 0xd0 mask.
     */
    private boolean onChangeLanguageNames(MutableLiveData<java.lang.String> ViewModelLanguageNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives local field 5, displayDob. Bit 0x20 feeds the 0xe0 mask.
     */
    private boolean onChangeWalletOptional(MutableLiveData<java.lang.String> ViewModelDisplayDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable FormViewModel ViewModel) {
        // Bit 0x40 is in all six read masks, so each LiveData is fetched from the new model and
        // re-registered, replacing the observers on the old one. Passing null clears every text
        // field and shows the form.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time, so clicks reach the current model and do
        // nothing while it is null.
        switch(sourceId) {
            // Source 1 is the listener set on editFirst.
            case 1: {
                // viewModel
                FormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPicker();
                }
                break;
            }
            // Source 2 is the listener set on editPhone.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitNextStep();
                }
                break;
            }
            // Source 3 is the listener set on editAddress.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitBack();
                }
                break;
            }
            // Source 4 is the listener set on submitButton.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // Writes the text of editFirst back to viewModel.displayDob
    @NonNull
    private InverseBindingListener nameWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If the model or its displayDob is null, the edit
            // is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // viewModel.displayDob
            MutableLiveData<java.lang.String> viewModelDisplayDob = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.displayDob != null
                boolean viewModelDisplayDobJavaLangObjectNull = false;

                // The getter's result is assigned to MutableLiveData here, so the LiveData that
                // fills the view also accepts writes.
                viewModelDisplayDob = viewModel.getDisplayDob();

                viewModelDisplayDobJavaLangObjectNull = (viewModelDisplayDob) != (null);
                if (viewModelDisplayDobJavaLangObjectNull) {
                    // This runs in the text-change callback on the main thread, as setValue needs.
                    // It sets bit 0x20 through local field 5 and schedules a pass that rewrites
                    // editFirst.
                    viewModelDisplayDob.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of editEmail back to viewModel.fullName
    @NonNull
    private InverseBindingListener dobWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its fullName is null, the text of editEmail is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName
            MutableLiveData<java.lang.String> viewModelFullName = null;
            // viewModel
            FormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.fullName != null
                boolean viewModelFullNameJavaLangObjectNull = false;

                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {
                    // Sets bit 0x1 through local field 0, so the next pass rewrites editEmail.
                    viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of editLast back to viewModel.email
    @NonNull
    private InverseBindingListener emailWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its email is null, the text of editLast is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editLast);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            FormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // Sets bit 0x2 through local field 1, so the next pass rewrites editLast.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of editAddress back to viewModel.workPreferences
    @NonNull
    private InverseBindingListener workPreferencesWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its workPreferences is null, the text of editAddress is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workPreferences != null
            boolean viewModelWorkPreferencesJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.workPreferences
            MutableLiveData<java.lang.String> viewModelWorkPreferences = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkPreferences = viewModel.getWorkPreferences();

                viewModelWorkPreferencesJavaLangObjectNull = (viewModelWorkPreferences) != (null);
                if (viewModelWorkPreferencesJavaLangObjectNull) {
                    // Sets bit 0x4 through local field 2, so the next pass rewrites editAddress.
                    viewModelWorkPreferences.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of editPhone back to viewModel.languageNames
    @NonNull
    private InverseBindingListener languagesWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its languageNames is null, the text of editPhone is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // viewModel.languageNames != null
            boolean viewModelLanguageNamesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormViewModel viewModel = mViewModel;
            // viewModel.languageNames
            MutableLiveData<java.lang.String> viewModelLanguageNames = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLanguageNames = viewModel.getLanguageNames();

                viewModelLanguageNamesJavaLangObjectNull = (viewModelLanguageNames) != (null);
                if (viewModelLanguageNamesJavaLangObjectNull) {
                    // Sets bit 0x10 through local field 4, so the next pass rewrites editPhone.
                    viewModelLanguageNames.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
