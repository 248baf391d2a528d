/*
 * Declares the binding for the activity_salary_account layout. It exposes the balance card and
 * text, daily, weekly and monthly bonus texts with their range and remaining labels, two progress
 * bars, the tdsMessage container and text, unpaid minutes and a navigation button. It also holds a
 * protected SalaryAccountViewModel field. A subclass, created through the static inflate methods,
 * implements setViewModel and passes every view to the constructor, which copies the declared ones
 * into public final fields. Nothing in this class reads the views or the model; it only fixes the
 * field names and types that callers use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel;

public abstract class SalaryAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView accountBalanceCard;
    @NonNull
    public final AppCompatTextView accountBalanceText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dailyBonusText;
    @NonNull
    public final AppCompatTextView dayRangeText;
    @NonNull
    public final AppCompatTextView dayRemainingText;
    /**
     * dailyLabel0Text to dailyLabel6Text are seven labels numbered 0 to 6, declared out of order
     * (4, 3, 0, 6, 5, 2, 1) to match the constructor parameters, so find them by name, not by
     * position.
     */
    @NonNull
    public final AppCompatTextView dailyLabel4Text;
    @NonNull
    public final AppCompatImageView monthIcon;
    @NonNull
    public final AppCompatTextView dailyLabel3Text;
    @NonNull
    public final AppCompatImageView dayIcon;
    @NonNull
    public final AppCompatTextView dailyLabel0Text;
    @NonNull
    public final AppCompatImageView weekIcon;
    @NonNull
    public final AppCompatTextView dailyLabel6Text;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView dailyLabel5Text;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final AppCompatTextView dailyLabel2Text;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView dailyLabel1Text;
    @NonNull
    public final AppCompatImageView bonusIcon;
    @NonNull
    public final AppCompatImageView applicationsEmptyView;
    @NonNull
    public final MaterialCardView walletCard;
    @NonNull
    public final ConstraintLayout tdsMessageContainer;
    @NonNull
    public final AppCompatTextView monthRangeText;
    @NonNull
    public final AppCompatTextView monthRemainingText;
    @NonNull
    public final AppCompatTextView monthlyBonusText;
    /**
     * monthlyProgress and weeklyProgress are plain ProgressBars; this class sets neither their
     * range nor their value.
     */
    @NonNull
    public final ProgressBar monthlyProgress;
    @NonNull
    public final AppCompatTextView tdsMessageText;
    @NonNull
    public final AppCompatTextView weekRangeLabel;
    @NonNull
    public final AppCompatTextView unpaidMinutesText;
    @NonNull
    public final AppCompatTextView weekRangeText;
    @NonNull
    public final AppCompatTextView weekRemainingText;
    @NonNull
    public final AppCompatTextView weeklyBonusText;
    @NonNull
    public final ProgressBar weeklyProgress;
    /**
     * No listener is attached to this button in this class.
     */
    @NonNull
    public final MaterialButton navigateToPrimaryButton;
    /**
     * Never assigned in this class, so it is null until a subclass sets it.
     */
    protected SalaryAccountViewModel mViewModel;

    /**
     * Subclasses must pass views in exactly this parameter order. Most parameters are
     * AppCompatTextView or AppCompatImageView, so two swapped arguments compile and silently store
     * each view under the other's field name.
     */
    protected SalaryAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView accountBalanceCard, AppCompatTextView accountBalanceText, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatImageView headerIcon,
            AppCompatTextView dailyBonusText, AppCompatTextView dayRangeText, AppCompatTextView dayRemainingText,
            ProgressBar loadingBar, AppCompatTextView loadingLabel, View divider,
            AppCompatTextView dailyLabel4Text, AppCompatImageView monthIcon, AppCompatTextView dailyLabel3Text,
            AppCompatImageView dayIcon, AppCompatTextView dailyLabel0Text, AppCompatImageView weekIcon,
            AppCompatTextView dailyLabel6Text, AppCompatImageView statusIcon,
            AppCompatTextView dailyLabel5Text, AppCompatImageView infoIcon, AppCompatTextView dailyLabel2Text,
            AppCompatImageView arrowIcon, AppCompatTextView dailyLabel1Text, AppCompatImageView bonusIcon,
            AppCompatImageView applicationsEmptyView, MaterialCardView walletCard, AppCompatImageView footerIcon,
            ConstraintLayout tdsMessageContainer, AppCompatTextView footerLabel,
            AppCompatTextView monthRangeText, AppCompatTextView monthRemainingText,
            AppCompatImageView footerArrow, AppCompatTextView monthlyBonusText, ProgressBar monthlyProgress,
            AppCompatTextView errorText, NestedScrollView scrollView,
            AppCompatTextView tdsMessageText, AppCompatTextView weekRangeLabel,
            MaterialCardView errorCard, AppCompatTextView errorLabel,
            AppCompatTextView unpaidMinutesText, AppCompatTextView weekRangeText,
            AppCompatTextView weekRemainingText, AppCompatImageView bottomIcon,
            AppCompatTextView weeklyBonusText, ProgressBar weeklyProgress, AppCompatTextView bottomText,
            MaterialButton navigateToPrimaryButton) {
        // Each final field must be assigned exactly once here, so adding a field means adding both
        // a parameter and an assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceCard = accountBalanceCard;
        this.accountBalanceText = accountBalanceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dailyBonusText = dailyBonusText;
        this.dayRangeText = dayRangeText;
        this.dayRemainingText = dayRemainingText;
        this.dailyLabel4Text = dailyLabel4Text;
        this.monthIcon = monthIcon;
        this.dailyLabel3Text = dailyLabel3Text;
        this.dayIcon = dayIcon;
        this.dailyLabel0Text = dailyLabel0Text;
        this.weekIcon = weekIcon;
        this.dailyLabel6Text = dailyLabel6Text;
        this.statusIcon = statusIcon;
        this.dailyLabel5Text = dailyLabel5Text;
        this.infoIcon = infoIcon;
        this.dailyLabel2Text = dailyLabel2Text;
        this.arrowIcon = arrowIcon;
        this.dailyLabel1Text = dailyLabel1Text;
        this.bonusIcon = bonusIcon;
        this.applicationsEmptyView = applicationsEmptyView;
        this.walletCard = walletCard;
        this.tdsMessageContainer = tdsMessageContainer;
        this.monthRangeText = monthRangeText;
        this.monthRemainingText = monthRemainingText;
        this.monthlyBonusText = monthlyBonusText;
        this.monthlyProgress = monthlyProgress;
        this.tdsMessageText = tdsMessageText;
        this.weekRangeLabel = weekRangeLabel;
        this.unpaidMinutesText = unpaidMinutesText;
        this.weekRangeText = weekRangeText;
        this.weekRemainingText = weekRemainingText;
        this.weeklyBonusText = weeklyBonusText;
        this.weeklyProgress = weeklyProgress;
        this.navigateToPrimaryButton = navigateToPrimaryButton;
    }

    @NonNull
    public static SalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing DataBindingUtil's default component; this overload avoids the
        // deprecated one below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_salary_account and returns the binding created for it;
        // the cast requires that binding to be a SalaryAccountBinding subclass.
        return (SalaryAccountBinding)ViewDataBinding.<SalaryAccountBinding>inflateInternal(inflater, R.layout.activity_salary_account, root, attachToRoot, _bindingComponent);
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable SalaryAccountViewModel viewModel);
}
