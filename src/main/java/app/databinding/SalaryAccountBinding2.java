/*
 * Binds the salary account screen's views to a SalaryAccountViewModel and routes clicks on four
 * views back to it. Each of the view model's LiveData values is watched under a local field id
 * from 0 to 20. A change sets that id's bit in mDirtyFlags and asks for a rebind; executeBindings
 * then clears the flags, re-reads only the dirty values and writes them into text views, progress
 * bars and visibilities. Bit 21 marks a new view model and bit 22 a full rebind, and every read
 * mask contains both, so either one refreshes every value. Click listeners are attached only on a
 * full rebind and look up mViewModel at click time, which is why the constructor must end with
 * invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.CombinedSalaryAccountResponse;
import com.alravan.frapp.models.SystemBonus;
import com.alravan.frapp.models.UnpaidMinutes;
import com.alravan.frapp.models.Wallet;
import com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the listener for its own ClickHandler objects: each handler carries a source id, and
 * every click arrives in _internalCallbackOnClick with that id.
 */
public class SalaryAccountBinding2 extends SalaryAccountBinding implements listeners.ClickHandler.Listener {

    /**
     * No other layouts are included, so only this layout's own views are mapped into the bindings
     * array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views found by id fixed slots 30 to 51 of the 52-slot bindings array; slots 0 to 29
     * hold the remaining views, with 0 the root, 28 the content group and 29 the loading spinner.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 30);
        sViewsWithIds.put(R.id.unpaid_earnings_card, 31);
        sViewsWithIds.put(R.id.clock_icon, 32);
        sViewsWithIds.put(R.id.unpaid_earnings_text, 33);
        sViewsWithIds.put(R.id.account_balance_card, 34);
        sViewsWithIds.put(R.id.account_balance_text, 35);
        sViewsWithIds.put(R.id.monthly_text, 36);
        sViewsWithIds.put(R.id.monthly_icon, 37);
        sViewsWithIds.put(R.id.weekly_text, 38);
        sViewsWithIds.put(R.id.weekly_icon, 39);
        sViewsWithIds.put(R.id.daily_text, 40);
        sViewsWithIds.put(R.id.daily_progress, 41);
        sViewsWithIds.put(R.id.daily_view, 42);
        sViewsWithIds.put(R.id.day_one_icon, 43);
        sViewsWithIds.put(R.id.day_two_icon, 44);
        sViewsWithIds.put(R.id.day_three_icon, 45);
        sViewsWithIds.put(R.id.day_four_icon, 46);
        sViewsWithIds.put(R.id.day_five_icon, 47);
        sViewsWithIds.put(R.id.day_six_icon, 48);
        sViewsWithIds.put(R.id.day_seven_icon, 49);
        sViewsWithIds.put(R.id.lock_icon, 50);
        sViewsWithIds.put(R.id.lock_text, 51);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Group whose visibility follows the loading value: shown while loading is false or null,
     * hidden while it is true.
     */
    private final androidx.constraintlayout.widget.Group contentGroup;
    /**
     * Spinner shown only while loading is true; it is always set from the same boolean as
     * contentGroup and is always the opposite of it.
     */
    private final android.widget.ProgressBar loadingProgress;
    /**
     * Built once in the constructor. The field number does not match the source id it carries:
     * mCallback2 carries 4, mCallback3 carries 2 and mCallback4 carries 3, while mCallback1
     * carries 1.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the inflated root's view tree into a 52-slot array, using sViewsWithIds for slots 30 to
     * 51, and hands that array to the private constructor.
     */
    public SalaryAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private SalaryAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of local field ids, 0 to 20, that onFieldChange and
        // updateLiveDataRegistration use. The casts assign slots to the base class's view fields
        // in its parameter order, so any change to a slot in the layout has to be matched here.
        super(bindingComponent, root, 21
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            );
        // Clears the tag of each bound view once the array is built, because the tags were only
        // needed to find the views during mapping.
        this.accountBalanceText.setTag(null);
        this.accountBalanceCard.setTag(null);
        this.dailyBonusText.setTag(null);
        this.dayRangeText.setTag(null);
        this.dayRemainingText.setTag(null);
        this.dailyLabel4Text.setTag(null);
        this.dailyLabel3Text.setTag(null);
        this.dailyLabel0Text.setTag(null);
        this.dailyLabel6Text.setTag(null);
        this.dailyLabel5Text.setTag(null);
        this.dailyLabel2Text.setTag(null);
        this.dailyLabel1Text.setTag(null);
        this.navigateToPrimaryButton.setTag(null);
        this.tdsMessageContainer.setTag(null);
        this.applicationsEmptyView.setTag(null);
        // The root, the content group and the loading spinner are bound views kept only in this
        // class, taken from slots 0, 28 and 29.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[28];
        this.contentGroup.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[29];
        this.loadingProgress.setTag(null);
        this.monthlyBonusText.setTag(null);
        this.monthRangeText.setTag(null);
        this.monthRemainingText.setTag(null);
        this.monthlyProgress.setTag(null);
        this.tdsMessageText.setTag(null);
        this.weekRangeText.setTag(null);
        this.unpaidMinutesText.setTag(null);
        this.weeklyBonusText.setTag(null);
        this.weekRangeLabel.setTag(null);
        this.weekRemainingText.setTag(null);
        this.weeklyProgress.setTag(null);
        this.walletCard.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new listeners.ClickHandler(this, 1);
        // _internalCallbackOnClick maps the source ids to actions: 1 is the tdsMessage click, 2
        // navigate to primary, 3 account balance and 4 wallet. executeBindings pairs each listener
        // with the view of the matching action.
        mCallback2 = new listeners.ClickHandler(this, 4);
        mCallback3 = new listeners.ClickHandler(this, 2);
        mCallback4 = new listeners.ClickHandler(this, 3);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass, which reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards any pending bits. That is enough because
                // bit 22 is part of every mask tested in executeBindings, so the next pass
                // re-reads every value anyway.
                mDirtyFlags = 0x400000L;
        }
        // Schedules a pass rather than binding inside this call, so several invalidations before
        // it runs lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 22 left by invalidateAll.
            // executeBindings resets the field to 0 as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The viewModel variable is the only one this layout knows. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable was not
        // accepted.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SalaryAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SalaryAccountViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is in every per-value mask, so a new view model makes the next pass re-read
            // and re-register all 21 LiveData fields, replacing the observers on the previous
            // model's LiveData.
            mDirtyFlags |= 0x200000L;
        }
        // Tells this binding's property-change listeners that the view model property changed,
        // before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Each observed LiveData has its own local field id; fieldId 0 means its value changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the same local field ids passed to updateLiveDataRegistration in
        // executeBindings. Each handler sets bit 1 << id; for example id 7 sets 0x80. Ids outside
        // 0 to 20 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaxMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNoticeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountResponse((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.CombinedSalaryAccountResponse>) object, fieldId);
            case 3 :
                return onChangeBalanceLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMaxGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDayRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLabelTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLabelThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeLabelFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeLabelFive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeLabelSix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeLabelSeven((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeProgressGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeFooterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is registered to the view model's monthly bonus minutes. Bit 0x1 makes the
     * next pass reset monthlyProgress's maximum. Returning true signals that a rebind is needed;
     * any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeMaxMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the tdsMessage LiveData. Bit 0x2 re-reads its text and recomputes
     * tdsMessageContainer's visibility from it.
     */
    private boolean onChangeNoticeText(androidx.lifecycle.MutableLiveData<java.lang.String> NoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the combined account response. Bit 0x4 recomputes the wallet balance, the
     * daily, weekly and monthly bonus texts, and the unpaid minutes text.
     */
    private boolean onChangeAccountResponse(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.CombinedSalaryAccountResponse> AccountResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered in executeBindings to the view model's dailyLabel1. Bit 0x8
     * refreshes dailyLabel1Text only.
     */
    private boolean onChangeBalanceLabel(androidx.lifecycle.MutableLiveData<java.lang.String> BalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the week spoken minutes. Bit 0x10 updates weeklyProgress's progress and
     * leaves its maximum alone.
     */
    private boolean onChangeProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is the month remaining text. Bit 0x20 refreshes monthRemainingText.
     */
    private boolean onChangeDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> DetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is registered to dailyLabel4. Bit 0x40 refreshes dailyLabel4Text.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is the loading flag. Bit 0x80 recomputes both contentGroup's and
     * loadingProgress's visibility.
     */
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is registered to dayRemaining. Bit 0x100 refreshes dayRemainingText.
     */
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is the weekly bonus minutes. Bit 0x200 resets weeklyProgress's maximum.
     */
    private boolean onChangeMaxGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is dayRange. Bit 0x400 refreshes dayRangeText.
     */
    private boolean onChangeDayRange(androidx.lifecycle.MutableLiveData<java.lang.String> DayRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is registered to dailyLabel0. Bit 0x800 refreshes dailyLabel0Text.
     */
    private boolean onChangeLabelTwo(androidx.lifecycle.MutableLiveData<java.lang.String> LabelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is registered to dailyLabel6. Bit 0x1000 refreshes dailyLabel6Text.
     */
    private boolean onChangeLabelThree(androidx.lifecycle.MutableLiveData<java.lang.String> LabelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is registered to monthRange. Bit 0x2000 refreshes monthRangeText.
     */
    private boolean onChangeLabelFour(androidx.lifecycle.MutableLiveData<java.lang.String> LabelFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 is registered to dailyLabel2. Bit 0x4000 refreshes dailyLabel2Text.
     */
    private boolean onChangeLabelFive(androidx.lifecycle.MutableLiveData<java.lang.String> LabelFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 is registered to weekRemaining. Bit 0x8000 refreshes weekRemainingText.
     */
    private boolean onChangeLabelSix(androidx.lifecycle.MutableLiveData<java.lang.String> LabelSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 is registered to dailyLabel5. Bit 0x10000 refreshes dailyLabel5Text.
     */
    private boolean onChangeLabelSeven(androidx.lifecycle.MutableLiveData<java.lang.String> LabelSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17 is the month spoken minutes. Bit 0x20000 updates monthlyProgress's progress,
     * separately from its maximum.
     */
    private boolean onChangeProgressGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProgressGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 is the applicationsEmpty flag. Bit 0x40000 recomputes applicationsEmptyView's
     * visibility.
     */
    private boolean onChangeEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19 is registered to dailyLabel3. Bit 0x80000 refreshes dailyLabel3Text.
     */
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20 is weekRange. Bit 0x100000 refreshes both weekRangeText and weekRangeLabel
     * from that one value.
     */
    private boolean onChangeFooterText(androidx.lifecycle.MutableLiveData<java.lang.String> FooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SalaryAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Until a view model is set, a click on the tdsMessage text is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTdsMessageClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SalaryAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Same null guard; id 2 belongs to navigateToPrimaryButton's listener.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateToPrimaryClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SalaryAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Same null guard; id 3 belongs to accountBalanceCard's listener.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccountBalanceClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SalaryAccountViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Same null guard; id 4 belongs to walletCard's listener.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWalletClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A LiveData change that lands while this
        // pass is running sets a fresh bit in mDirtyFlags and gets its own pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        SalaryAccountViewModel viewModel = mViewModel;
        // Every value starts as null, 0 or false. When the view model or one of its LiveData is
        // null, these defaults are what reach the views, for example a progress maximum of 0 or a
        // null text.
        MutableLiveData<Integer> viewModelMonthlyBonusMinutes = null;
        Integer viewModelMonthlyBonusMinutesGetValue = null;
        int viewModelMonthlyBonusMinutesUnbox = 0;
        MutableLiveData<String> viewModelTdsMessage = null;
        String viewModelTdsMessageGetValue = null;
        boolean viewModelTdsMessageEmpty = false;
        int tdsMessageContainerVisibility = 0;
        MutableLiveData<CombinedSalaryAccountResponse> viewModelResponse = null;
        CombinedSalaryAccountResponse viewModelResponseGetValue = null;
        Wallet viewModelResponseWallet = null;
        SystemBonus viewModelResponseMonthlySystemBonus = null;
        SystemBonus viewModelResponseDailySystemBonus = null;
        UnpaidMinutes viewModelResponseUnpaidMinutes = null;
        SystemBonus viewModelResponseWeeklySystemBonus = null;
        int viewModelResponseWalletBalance = 0;
        int viewModelResponseMonthlySystemBonusBonusAmount = 0;
        int viewModelResponseDailySystemBonusBonusAmount = 0;
        int viewModelResponseUnpaidMinutesTotalWorkMinutes = 0;
        int viewModelResponseUnpaidMinutesTotalPaidMinutes = 0;
        int viewModelResponseWeeklySystemBonusBonusAmount = 0;
        String walletBalanceString = null;
        String monthlyBonusString = null;
        String dailyBonusString = null;
        String weeklyBonusString = null;
        String unpaidMinutesString = null;
        MutableLiveData<String> viewModelDailyLabel1 = null;
        String viewModelDailyLabel1GetValue = null;
        MutableLiveData<Integer> viewModelWeekSpokenMinutes = null;
        Integer viewModelWeekSpokenMinutesGetValue = null;
        int viewModelWeekSpokenMinutesUnbox = 0;
        MutableLiveData<String> viewModelMonthRemaining = null;
        String viewModelMonthRemainingGetValue = null;
        MutableLiveData<String> viewModelDailyLabel4 = null;
        String viewModelDailyLabel4GetValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingUnbox = false;
        int contentGroupVisibility = 0;
        int loadingProgressVisibility = 0;
        MutableLiveData<String> viewModelDayRemaining = null;
        String viewModelDayRemainingGetValue = null;
        MutableLiveData<Integer> viewModelWeeklyBonusMinutes = null;
        Integer viewModelWeeklyBonusMinutesGetValue = null;
        int viewModelWeeklyBonusMinutesUnbox = 0;
        MutableLiveData<String> viewModelDayRange = null;
        String viewModelDayRangeGetValue = null;
        MutableLiveData<String> viewModelDailyLabel0 = null;
        String viewModelDailyLabel0GetValue = null;
        MutableLiveData<String> viewModelDailyLabel6 = null;
        String viewModelDailyLabel6GetValue = null;
        MutableLiveData<String> viewModelMonthRange = null;
        String viewModelMonthRangeGetValue = null;
        MutableLiveData<String> viewModelDailyLabel2 = null;
        String viewModelDailyLabel2GetValue = null;
        MutableLiveData<String> viewModelWeekRemaining = null;
        String viewModelWeekRemainingGetValue = null;
        MutableLiveData<String> viewModelDailyLabel5 = null;
        String viewModelDailyLabel5GetValue = null;
        MutableLiveData<Integer> viewModelMonthSpokenMinutes = null;
        Integer viewModelMonthSpokenMinutesGetValue = null;
        int viewModelMonthSpokenMinutesUnbox = 0;
        MutableLiveData<Boolean> viewModelApplicationsEmpty = null;
        Boolean viewModelApplicationsEmptyGetValue = null;
        boolean viewModelApplicationsEmptyUnbox = false;
        int applicationsEmptyViewVisibility = 0;
        MutableLiveData<String> viewModelDailyLabel3 = null;
        String viewModelDailyLabel3GetValue = null;
        MutableLiveData<String> viewModelWeekRange = null;
        String viewModelWeekRangeGetValue = null;

        // The mask 0x7fffff covers exactly bits 0 to 22: the 21 field bits, the view model bit and
        // the full-rebind bit.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Each block's mask is its own field bit plus bits 21 and 22. For example, 0x600001 =
            // 0x400000 | 0x200000 | 0x1, so the monthly bonus minutes are read when they changed,
            // when the view model changed, or after a full invalidation.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthlyBonusMinutes
                    viewModelMonthlyBonusMinutes = viewModel.getMonthlyBonusMinutes();
                }
                // Registering even a null value matters: it replaces whatever was observed under
                // id 0 before, so a previous view model's LiveData can no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelMonthlyBonusMinutes);

                if (viewModelMonthlyBonusMinutes != null) {
                    viewModelMonthlyBonusMinutesGetValue = viewModelMonthlyBonusMinutes.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a LiveData that holds no value sets
                // the progress maximum to 0 rather than failing.
                viewModelMonthlyBonusMinutesUnbox = ViewDataBinding.safeUnbox(viewModelMonthlyBonusMinutesGetValue);
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tdsMessage
                    viewModelTdsMessage = viewModel.getTdsMessage();
                }
                // Id 1 must match the case in onFieldChange that sets bit 0x2, or changes to the
                // message would never trigger this block.
                updateLiveDataRegistration(1, viewModelTdsMessage);

                if (viewModelTdsMessage != null) {
                    viewModelTdsMessageGetValue = viewModelTdsMessage.getValue();
                }
                // isEmpty is true for both null and "", so the container stays GONE until the
                // message has at least one character.
                viewModelTdsMessageEmpty = TextUtils.isEmpty(viewModelTdsMessageGetValue);
                if ((dirtyFlags & 0x600002L) != 0) {
                    if (viewModelTdsMessageEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                tdsMessageContainerVisibility = ((viewModelTdsMessageEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                // Registers the response LiveData under id 2. Only a replacement of the whole
                // response value is observed; changes inside the nested objects are not.
                updateLiveDataRegistration(2, viewModelResponse);

                if (viewModelResponse != null) {
                    viewModelResponseGetValue = viewModelResponse.getValue();
                }
                // With no response value, all nested objects stay null and every amount stays 0,
                // so each of the four money texts shows the prefix followed by 0.
                if (viewModelResponseGetValue != null) {
                    viewModelResponseWallet = viewModelResponseGetValue.getWallet();
                    viewModelResponseMonthlySystemBonus = viewModelResponseGetValue.getMonthlySystemBonus();
                    viewModelResponseDailySystemBonus = viewModelResponseGetValue.getDailySystemBonus();
                    viewModelResponseUnpaidMinutes = viewModelResponseGetValue.getUnpaidMinutes();
                    viewModelResponseWeeklySystemBonus = viewModelResponseGetValue.getWeeklySystemBonus();
                }
                // Each nested object is checked on its own. A response with a wallet but no weekly
                // bonus still shows the real balance, while the weekly amount falls back to 0.
                if (viewModelResponseWallet != null) {
                    viewModelResponseWalletBalance = viewModelResponseWallet.getBalance();
                }
                if (viewModelResponseMonthlySystemBonus != null) {
                    viewModelResponseMonthlySystemBonusBonusAmount = viewModelResponseMonthlySystemBonus.getBonusAmount();
                }
                if (viewModelResponseDailySystemBonus != null) {
                    viewModelResponseDailySystemBonusBonusAmount = viewModelResponseDailySystemBonus.getBonusAmount();
                }
                // The unpaid value is total work minutes minus total paid minutes, formatted with
                // %02d. For example, 125 worked and 120 paid give 5, shown as "05"; 130 and 20
                // give "110"; both missing give "00"; a negative difference such as 3 minus 10
                // shows as "-7".
                if (viewModelResponseUnpaidMinutes != null) {
                    viewModelResponseUnpaidMinutesTotalWorkMinutes = viewModelResponseUnpaidMinutes.getTotalWorkMinutes();
                    viewModelResponseUnpaidMinutesTotalPaidMinutes = viewModelResponseUnpaidMinutes.getTotalPaidMinutes();
                }
                if (viewModelResponseWeeklySystemBonus != null) {
                    viewModelResponseWeeklySystemBonusBonusAmount = viewModelResponseWeeklySystemBonus.getBonusAmount();
                }

                // The four money texts join the same literal prefix to the integer by string
                // concatenation, so a balance of 1500 shows as the prefix then "1500", with no
                // grouping or decimals.
                walletBalanceString = "\u20b9" + viewModelResponseWalletBalance;
                monthlyBonusString = "\u20b9" + viewModelResponseMonthlySystemBonusBonusAmount;
                dailyBonusString = "\u20b9" + viewModelResponseDailySystemBonusBonusAmount;
                weeklyBonusString = "\u20b9" + viewModelResponseWeeklySystemBonusBonusAmount;
                // minutes worked but not yet paid, at least two digits
                unpaidMinutesString = String.format("%02d", Integer.valueOf(viewModelResponseUnpaidMinutesTotalWorkMinutes - viewModelResponseUnpaidMinutesTotalPaidMinutes));
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel1
                    viewModelDailyLabel1 = viewModel.getDailyLabel1();
                }
                // Registered under id 3. The value is passed to dailyLabel1Text unchanged,
                // including null.
                updateLiveDataRegistration(3, viewModelDailyLabel1);

                if (viewModelDailyLabel1 != null) {
                    viewModelDailyLabel1GetValue = viewModelDailyLabel1.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekSpokenMinutes
                    viewModelWeekSpokenMinutes = viewModel.getWeekSpokenMinutes();
                }
                // Id 4 feeds weeklyProgress's progress. A missing value unboxes to 0 below.
                updateLiveDataRegistration(4, viewModelWeekSpokenMinutes);

                if (viewModelWeekSpokenMinutes != null) {
                    viewModelWeekSpokenMinutesGetValue = viewModelWeekSpokenMinutes.getValue();
                }
                viewModelWeekSpokenMinutesUnbox = ViewDataBinding.safeUnbox(viewModelWeekSpokenMinutesGetValue);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthRemaining
                    viewModelMonthRemaining = viewModel.getMonthRemaining();
                }
                updateLiveDataRegistration(5, viewModelMonthRemaining);

                if (viewModelMonthRemaining != null) {
                    viewModelMonthRemainingGetValue = viewModelMonthRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel4
                    viewModelDailyLabel4 = viewModel.getDailyLabel4();
                }
                updateLiveDataRegistration(6, viewModelDailyLabel4);

                if (viewModelDailyLabel4 != null) {
                    viewModelDailyLabel4GetValue = viewModelDailyLabel4.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registered under id 7. This one flag drives both the content group and the
                // spinner.
                updateLiveDataRegistration(7, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // A null loading value unboxes to false, so the content shows and the spinner
                // hides until the view model reports loading.
                viewModelLoadingUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x600080L) != 0) {
                    if (viewModelLoadingUnbox) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Both visibilities come from the same boolean and are always opposite: true gives
                // content GONE and spinner VISIBLE.
                contentGroupVisibility = ((viewModelLoadingUnbox) ? (View.GONE) : (View.VISIBLE));
                loadingProgressVisibility = ((viewModelLoadingUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayRemaining
                    viewModelDayRemaining = viewModel.getDayRemaining();
                }
                updateLiveDataRegistration(8, viewModelDayRemaining);

                if (viewModelDayRemaining != null) {
                    viewModelDayRemainingGetValue = viewModelDayRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weeklyBonusMinutes
                    viewModelWeeklyBonusMinutes = viewModel.getWeeklyBonusMinutes();
                }
                updateLiveDataRegistration(9, viewModelWeeklyBonusMinutes);

                if (viewModelWeeklyBonusMinutes != null) {
                    viewModelWeeklyBonusMinutesGetValue = viewModelWeeklyBonusMinutes.getValue();
                }
                // A null weekly bonus value gives weeklyProgress a maximum of 0.
                viewModelWeeklyBonusMinutesUnbox = ViewDataBinding.safeUnbox(viewModelWeeklyBonusMinutesGetValue);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayRange
                    viewModelDayRange = viewModel.getDayRange();
                }
                updateLiveDataRegistration(10, viewModelDayRange);

                if (viewModelDayRange != null) {
                    viewModelDayRangeGetValue = viewModelDayRange.getValue();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel0
                    viewModelDailyLabel0 = viewModel.getDailyLabel0();
                }
                updateLiveDataRegistration(11, viewModelDailyLabel0);

                if (viewModelDailyLabel0 != null) {
                    viewModelDailyLabel0GetValue = viewModelDailyLabel0.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel6
                    viewModelDailyLabel6 = viewModel.getDailyLabel6();
                }
                updateLiveDataRegistration(12, viewModelDailyLabel6);

                if (viewModelDailyLabel6 != null) {
                    viewModelDailyLabel6GetValue = viewModelDailyLabel6.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthRange
                    viewModelMonthRange = viewModel.getMonthRange();
                }
                updateLiveDataRegistration(13, viewModelMonthRange);

                if (viewModelMonthRange != null) {
                    viewModelMonthRangeGetValue = viewModelMonthRange.getValue();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel2
                    viewModelDailyLabel2 = viewModel.getDailyLabel2();
                }
                updateLiveDataRegistration(14, viewModelDailyLabel2);

                if (viewModelDailyLabel2 != null) {
                    viewModelDailyLabel2GetValue = viewModelDailyLabel2.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekRemaining
                    viewModelWeekRemaining = viewModel.getWeekRemaining();
                }
                updateLiveDataRegistration(15, viewModelWeekRemaining);

                if (viewModelWeekRemaining != null) {
                    viewModelWeekRemainingGetValue = viewModelWeekRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel5
                    viewModelDailyLabel5 = viewModel.getDailyLabel5();
                }
                updateLiveDataRegistration(16, viewModelDailyLabel5);

                if (viewModelDailyLabel5 != null) {
                    viewModelDailyLabel5GetValue = viewModelDailyLabel5.getValue();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthSpokenMinutes
                    viewModelMonthSpokenMinutes = viewModel.getMonthSpokenMinutes();
                }
                updateLiveDataRegistration(17, viewModelMonthSpokenMinutes);

                if (viewModelMonthSpokenMinutes != null) {
                    viewModelMonthSpokenMinutesGetValue = viewModelMonthSpokenMinutes.getValue();
                }
                // A null month spoken value sets monthlyProgress's progress to 0.
                viewModelMonthSpokenMinutesUnbox = ViewDataBinding.safeUnbox(viewModelMonthSpokenMinutesGetValue);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applicationsEmpty
                    viewModelApplicationsEmpty = viewModel.getApplicationsEmpty();
                }
                updateLiveDataRegistration(18, viewModelApplicationsEmpty);

                if (viewModelApplicationsEmpty != null) {
                    viewModelApplicationsEmptyGetValue = viewModelApplicationsEmpty.getValue();
                }
                // Null unboxes to false here as well, which keeps the empty view GONE until the
                // view model sets true.
                viewModelApplicationsEmptyUnbox = ViewDataBinding.safeUnbox(viewModelApplicationsEmptyGetValue);
                if ((dirtyFlags & 0x640000L) != 0) {
                    if (viewModelApplicationsEmptyUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                applicationsEmptyViewVisibility = ((viewModelApplicationsEmptyUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyLabel3
                    viewModelDailyLabel3 = viewModel.getDailyLabel3();
                }
                updateLiveDataRegistration(19, viewModelDailyLabel3);

                if (viewModelDailyLabel3 != null) {
                    viewModelDailyLabel3GetValue = viewModelDailyLabel3.getValue();
                }
            }
            // weekRangeText and weekRangeLabel both read this single LiveData, registered under id
            // 20.
            if ((dirtyFlags & 0x700000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekRange
                    viewModelWeekRange = viewModel.getWeekRange();
                }
                updateLiveDataRegistration(20, viewModelWeekRange);

                if (viewModelWeekRange != null) {
                    viewModelWeekRangeGetValue = viewModelWeekRange.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600004L) != 0) {
            // All five texts are written together whenever the response bit, the view model bit or
            // the full-rebind bit is set, even if only one nested amount changed.
            TextViewBindingAdapter.setText(this.accountBalanceText, walletBalanceString);
            TextViewBindingAdapter.setText(this.dailyBonusText, dailyBonusString);
            TextViewBindingAdapter.setText(this.monthlyBonusText, monthlyBonusString);
            TextViewBindingAdapter.setText(this.unpaidMinutesText, unpaidMinutesString);
            TextViewBindingAdapter.setText(this.weeklyBonusText, weeklyBonusString);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Listeners are set only on a full rebind. Replacing the view model does not require
            // setting them again, because each click reads mViewModel at that moment.
            this.accountBalanceCard.setOnClickListener(mCallback4);
            this.navigateToPrimaryButton.setOnClickListener(mCallback3);
            this.tdsMessageText.setOnClickListener(mCallback1);
            this.walletCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // Each text is written only under its own mask, so a change to one day value leaves
            // the other text views untouched.
            TextViewBindingAdapter.setText(this.dayRangeText, viewModelDayRangeGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.dayRemainingText, viewModelDayRemainingGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel4Text, viewModelDailyLabel4GetValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel3Text, viewModelDailyLabel3GetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel0Text, viewModelDailyLabel0GetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel6Text, viewModelDailyLabel6GetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel5Text, viewModelDailyLabel5GetValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel2Text, viewModelDailyLabel2GetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.dailyLabel1Text, viewModelDailyLabel1GetValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // The message container's visibility and the message text are updated together from
            // the same read.
            this.tdsMessageContainer.setVisibility(tdsMessageContainerVisibility);
            TextViewBindingAdapter.setText(this.tdsMessageText, viewModelTdsMessageGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.applicationsEmptyView.setVisibility(applicationsEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Set in one step from the same read, so the content and the spinner never show
            // together.
            this.contentGroup.setVisibility(contentGroupVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.monthRangeText, viewModelMonthRangeGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.monthRemainingText, viewModelMonthRemainingGetValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // When both monthly values are dirty, the maximum is set before the progress, because
            // ProgressBar clamps progress to its current maximum. With an old maximum of 100, a
            // new maximum of 300 and progress 250, the reverse order would leave the progress at
            // 100.
            this.monthlyProgress.setMax(viewModelMonthlyBonusMinutesUnbox);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // The progress comes from a different LiveData and flag than the maximum, so either
            // one can update alone. A progress above the current maximum is clamped by
            // ProgressBar.
            this.monthlyProgress.setProgress(viewModelMonthSpokenMinutesUnbox);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Both views always receive the same string, including null when the value is missing.
            TextViewBindingAdapter.setText(this.weekRangeText, viewModelWeekRangeGetValue);
            TextViewBindingAdapter.setText(this.weekRangeLabel, viewModelWeekRangeGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.weekRemainingText, viewModelWeekRemainingGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Same maximum-before-progress order as the monthly bar, with the weekly bonus minutes
            // as the maximum and the week spoken minutes as the progress.
            this.weeklyProgress.setMax(viewModelWeeklyBonusMinutesUnbox);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.weeklyProgress.setProgress(viewModelWeekSpokenMinutesUnbox);
        }
    }
    // dirty flag: bits 0-20 are the observed LiveData fields, bit 21 the view model, bit 22 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
