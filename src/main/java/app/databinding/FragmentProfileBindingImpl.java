/*
 * Binds a profile screen layout to a ProfileViewModel. It watches three LiveData sources from the
 * view model (profile-and-application data, user data and a loading flag), turns their values into
 * text, an image and visibility, and routes three click callbacks back to the view model.
 * setViewModel and onFieldChange set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x1 is profile data, 0x2 user data, 0x4 loading, 0x8 the view model itself and 0x10 a
 * full refresh; higher bits are set only on a local copy during one pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.CombinedProfileAndApplication;
import com.alravan.frapp.models.LifeTimeBonusResponse;
import com.alravan.frapp.models.User;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.profile.ProfileViewModel;
import listeners.ClickHandler;

/**
 * Implements ClickHandler.Listener so the three ClickHandler instances built in the constructor
 * can call back into _internalCallbackOnClick with their numeric id.
 */
public class FragmentProfileBindingImpl extends ProfileBinding implements ClickHandler.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 43 of the 44-slot array filled by mapBindings; lower slots
        // hold views located another way, such as container at slot 0 and progressBar at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_pic, 15);
        sViewsWithIds.put(R.id.language_title, 16);
        sViewsWithIds.put(R.id.languages_text, 17);
        sViewsWithIds.put(R.id.language_group, 18);
        sViewsWithIds.put(R.id.work_preference_title, 19);
        sViewsWithIds.put(R.id.work_preference_day_text, 20);
        sViewsWithIds.put(R.id.work_icon, 21);
        sViewsWithIds.put(R.id.work_preference_group, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.futwork_stats_title, 24);
        sViewsWithIds.put(R.id.stats_card, 25);
        sViewsWithIds.put(R.id.stats_recyclerview, 26);
        sViewsWithIds.put(R.id.lifetime_bonus_title, 27);
        sViewsWithIds.put(R.id.monthly_bonus_card, 28);
        sViewsWithIds.put(R.id.monthly_bonus_title, 29);
        sViewsWithIds.put(R.id.weekly_bonus_card, 30);
        sViewsWithIds.put(R.id.weekly_bonus_title, 31);
        sViewsWithIds.put(R.id.daily_bonus_card, 32);
        sViewsWithIds.put(R.id.daily_bonus_title, 33);
        sViewsWithIds.put(R.id.my_achievements_title, 34);
        sViewsWithIds.put(R.id.telecaller_card, 35);
        sViewsWithIds.put(R.id.telecaller_icon, 36);
        sViewsWithIds.put(R.id.telecaller_text, 37);
        sViewsWithIds.put(R.id.first_call_card, 38);
        sViewsWithIds.put(R.id.first_call_icon, 39);
        sViewsWithIds.put(R.id.first_call_text, 40);
        sViewsWithIds.put(R.id.thousand_calls_card, 41);
        sViewsWithIds.put(R.id.thousand_calls_icon, 42);
        sViewsWithIds.put(R.id.thousand_calls_text, 43);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    /**
     * Shown while the loading LiveData holds true and hidden otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * ClickHandler with id 1; it is attached to valueText and leads to postProfileEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackListener1;
    /**
     * ClickHandler with id 3; it is attached to actionCard and leads to triggerCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackListener3;
    /**
     * ClickHandler with id 2; it is attached to statusCard and leads to triggerReload.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackListener2;

    /**
     * mapBindings walks the root view and fills a 44-slot array of views, which the private
     * constructor then unpacks.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of LiveData slots, registered later under ids
     * 0, 1 and 2. Each array slot is cast to the view type the superclass expects, in argument
     * order, so a wrong slot fails here with a ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.emailText.setTag(null);
        this.labelText.setTag(null);
        this.phoneText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusCard.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.scrollView.setTag(null);
        this.infoText.setTag(null);
        this.actionCard.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        callbackListener1 = new ClickHandler(this, 1);
        // Ids 1, 2 and 3 are the cases switched on in _internalCallbackOnClick; the listeners are
        // created once here and attached during a full refresh.
        callbackListener3 = new ClickHandler(this, 3);
        callbackListener2 = new ClickHandler(this, 2);
        // Called last, after every field is assigned, because it schedules a pass that reads them.
        // It also replaces the initial all-ones value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit: 0x10 is part of the masks 0x19, 0x1a and 0x1c, so it alone
     * makes the next pass re-read all three sources and attach the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any set bit means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three group masks, so the next pass re-reads and re-registers every
     * LiveData from the new view model. A null model clears all three registrations. Click
     * listeners are not reattached, since they read mViewModel only when clicked.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the view model changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returns true only for BR.viewModel; any other id leaves state unchanged and returns false. A
     * non-ProfileViewModel value for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration: 0 profile data, 1 user
     * data, 2 loading. Any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileData((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.CombinedProfileAndApplication>) object, fieldId);
            case 1 :
                return onChangeUserData((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1. Returning true asks the base class to schedule a pass; other
     * field ids are ignored.
     */
    private boolean onChangeProfileData(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.CombinedProfileAndApplication> ProfileData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for profile data, but marks bit 0x2 for the user group.
     */
    private boolean onChangeUserData(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User> UserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4 for the loading group.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes that arrive while views are updated
     * set fresh bits for a later pass instead of being lost. Three groups follow: bonuses, user
     * details and loading, then the view writes for whichever groups ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserDataDatumGetFirstnameJavaLangString = null;
        LiveData<CombinedProfileAndApplication> viewModelProfileData = null;
        int viewModelUserDataProgressBarVISIBLEViewGONE = 0;
        java.lang.String dateOfBirthDisplay = null;
        java.lang.String viewModelProfileDataDailyBonus = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelUserDataDatumGetProfilePictureJavaLangString = null;
        java.lang.String viewModelUserDataDatumGetDob = null;
        java.lang.String viewModelUserDataDatumGetGender = null;
        CombinedProfileAndApplication viewModelProfileDataGetValue = null;
        LiveData<User> viewModelUserData = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelUserDataDatumGetMobile = null;
        java.lang.String genderDisplay = null;
        java.lang.String viewModelProfileDataWeekly = null;
        int viewModelLoadingGetValueViewModelUserDataContentVISIBLEViewGONE = 0;
        java.lang.String viewModelProfileDataMonthly = null;
        boolean viewModelUserDataDatumGetDobIsEmpty = false;
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelUserDataDatumGetEmail = null;
        boolean viewModelLoadingUnboxed = false;
        java.lang.String viewModelUserDataDatumGetLastnameViewModelUserDataDatumGetFirstnameJavaLangString = null;
        java.lang.String viewModelUserDataDatumGetLastname = null;
        java.lang.String viewModelUserDataDatumGetFirstname = null;
        User viewModelUserDataDatum = null;
        boolean viewModelUserDataDatumGetGenderIsEmpty = false;

        // 0x1f is the union of the five base bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is profile data, view model or full refresh. Registering again on each pass
            // moves the observer to whatever LiveData the current view model returns.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileData
                        viewModelProfileData = viewModel.getApplication();
                    }
                updateLiveDataRegistration(0, viewModelProfileData);

                        // A missing LiveData, value or bonus response leaves all three bonuses at
                        // 0.
                        viewModelProfileDataGetValue = (viewModelProfileData != null) ? viewModelProfileData.getValue() : null;

                        LifeTimeBonusResponse viewModelProfileDataDatumlifeTimeBonusResponse = (viewModelProfileDataGetValue != null) ? viewModelProfileDataGetValue.getLifeTimeBonusResponse() : null;

                        int viewModelProfileDataDatumlifeTimeBonusResponseDaily = 0;
                        int viewModelProfileDataDatumlifeTimeBonusResponseWeekly = 0;
                        int viewModelProfileDataDatumlifeTimeBonusResponseMonthly = 0;

                        if (viewModelProfileDataDatumlifeTimeBonusResponse != null) {
                            viewModelProfileDataDatumlifeTimeBonusResponseWeekly = viewModelProfileDataDatumlifeTimeBonusResponse.getWeekly();
                            viewModelProfileDataDatumlifeTimeBonusResponseMonthly = viewModelProfileDataDatumlifeTimeBonusResponse.getMonthly();
                            viewModelProfileDataDatumlifeTimeBonusResponseDaily = viewModelProfileDataDatumlifeTimeBonusResponse.getDaily();
                        }

                        // Each amount is a fixed prefix character followed by the int in decimal,
                        // with no grouping. A weekly value of 1500 becomes the prefix plus "1500",
                        // and a missing response gives the prefix plus "0".
                        viewModelProfileDataWeekly = "\u20b9" + viewModelProfileDataDatumlifeTimeBonusResponseWeekly;
                        viewModelProfileDataMonthly = "\u20b9" + viewModelProfileDataDatumlifeTimeBonusResponseMonthly;
                        viewModelProfileDataDailyBonus = "\u20b9" + viewModelProfileDataDatumlifeTimeBonusResponseDaily;
            }
            // 0x1a is user data, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData = viewModel.getUser();
                    }
                updateLiveDataRegistration(1, viewModelUserData);


                    // With no User value, every detail string stays null.
                    viewModelUserDataDatum = viewModelUserData != null ? viewModelUserData.getValue() : null;

                        if (viewModelUserDataDatum != null) {
                            viewModelUserDataDatumGetLastname = viewModelUserDataDatum.getLastname();
                            viewModelUserDataDatumGetFirstname = viewModelUserDataDatum.getFirstname();
                            viewModelUserDataDatumGetDob = viewModelUserDataDatum.getDob();
                            viewModelUserDataDatumGetProfilePictureJavaLangString = viewModelUserDataDatum.getPicture();
                            viewModelUserDataDatumGetMobile = viewModelUserDataDatum.getMobile();
                            viewModelUserDataDatumGetGender = viewModelUserDataDatum.getGender();
                            viewModelUserDataDatumGetEmail = viewModelUserDataDatum.getEmail();
                        }
                    // The full name is firstname, a space, then lastname, joined with plain string
                    // concatenation.
                    viewModelUserDataDatumGetFirstnameJavaLangString = viewModelUserDataDatumGetFirstname + " ";
                    // TextUtils.isEmpty is true for both null and "", so a missing and a blank
                    // date of birth are treated alike.
                    viewModelUserDataDatumGetDobIsEmpty = TextUtils.isEmpty(viewModelUserDataDatumGetDob);
                    viewModelUserDataDatumGetGenderIsEmpty = TextUtils.isEmpty(viewModelUserDataDatumGetGender);
                // Sets 0x1000 for an empty date of birth and 0x800 otherwise on the local copy
                // only. The text itself is picked later from the same boolean.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUserDataDatumGetDobIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Sets 0x40 for an empty gender and 0x20 otherwise. 0x20 gates the capitalisation
                // step below, so substring only runs when this pass found a non-empty gender.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUserDataDatumGetGenderIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    viewModelUserDataDatumGetLastnameViewModelUserDataDatumGetFirstnameJavaLangString = (viewModelUserDataDatumGetFirstnameJavaLangString) + (viewModelUserDataDatumGetLastname);
            }
            // 0x1c is loading, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(2, viewModelLoading);


                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    // safeUnbox maps a null Boolean to false, so a loading flag with no value yet
                    // counts as not loading.
                    viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // These four bits mark the branch on the local copy only; the visibilities below
                // come straight from the boolean.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // progress bar is visible while loading, content is hidden
                    viewModelUserDataProgressBarVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (0) : (8));
                    // With loading true, the progress bar gets 0 (VISIBLE) and the scroll view 8
                    // (GONE); false or null reverses the two.
                    viewModelLoadingGetValueViewModelUserDataContentVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (8) : (0));
            }
        }
        // Uppercases the first character and keeps the rest as stored. "female" becomes "F" plus
        // "emale", giving "Female", and "mALE" becomes "MALE".
        if ((dirtyFlags & 0x20L) != 0) {

            java.lang.String genderRest = null;
            java.lang.String genderFirstLetter = null;
            if (viewModelUserDataDatumGetGender != null) {
                genderRest = viewModelUserDataDatumGetGender.substring(1);
                genderFirstLetter = viewModelUserDataDatumGetGender.substring(0, 1);
            }
            // capitalize the first letter of the gender
            genderDisplay = ((genderFirstLetter != null) ? genderFirstLetter.toUpperCase() : null) + genderRest;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The date of birth is shown exactly as stored, with "-" in place of a null or
                // empty value; no date formatting is applied.
                dateOfBirthDisplay = viewModelUserDataDatumGetDobIsEmpty ? "-" : viewModelUserDataDatumGetDob;
        }
        // When user data was not part of this pass, genderDisplay becomes null. No view reads it
        // in that case, because the user views are written only under 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelUserDataDatumGetGenderIsEmpty) {
                        genderDisplay = "-";
                }
        }
        else {
                genderDisplay = null;
        }
        // titleText gets the date of birth, emailText the email, labelText the full name,
        // phoneText the gender text and detailText the mobile number. statusIcon receives the
        // picture string through HomeBindingsKt.loadProfileImage.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateOfBirthDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelUserDataDatumGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelUserDataDatumGetLastnameViewModelUserDataDatumGetFirstnameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, genderDisplay);
            HomeBindingsKt.loadProfileImage(this.statusIcon, viewModelUserDataDatumGetProfilePictureJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelUserDataDatumGetMobile);
        }
        // subtitleText shows the daily bonus, footerText the monthly bonus and infoText the weekly
        // bonus.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelProfileDataDailyBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelProfileDataMonthly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelProfileDataWeekly);
        }
        // Listeners are attached only when 0x10 is set, which happens on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.valueText.setOnClickListener(callbackListener1);
            this.statusCard.setOnClickListener(callbackListener2);
            this.actionCard.setOnClickListener(callbackListener3);
        }
        // Both visibilities are written together, so the progress bar and the scroll view always
        // switch as a pair.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(viewModelUserDataProgressBarVISIBLEViewGONE);
            this.scrollView.setVisibility(viewModelLoadingGetValueViewModelUserDataContentVISIBLEViewGONE);
        }
    }
    /**
     * Reads mViewModel at click time, so clicks reach whichever view model is current. A click
     * while it is null is dropped, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {

        switch(callbackArg_0) {
            // Click on valueText: asks the view model to post its profile event.
            case 1: {
                // viewModel
                com.alravan.frapp.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postProfileEvent();
                }
                break;
            }
            // Click on statusCard: asks the view model to reload.
            case 2: {
                com.alravan.frapp.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerReload();
                }
                break;
            }
            // Click on actionCard: asks the view model to cancel.
            case 3: {
                com.alravan.frapp.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerCancel();
                }
                break;
            }
        }
    }
}
