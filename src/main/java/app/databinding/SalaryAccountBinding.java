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

/**
 * Base for the salary account screen; the layout is activity_salary_account.
 */
public abstract class SalaryAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView weekLabel;
    @NonNull
    public final AppCompatTextView weekValue;
    @NonNull
    public final AppCompatTextView monthLabel;
    @NonNull
    public final AppCompatImageView monthIcon;
    @NonNull
    public final AppCompatTextView monthValue;
    @NonNull
    public final AppCompatImageView dayIcon;
    @NonNull
    public final AppCompatTextView dayValue;
    @NonNull
    public final AppCompatImageView weekIcon;
    @NonNull
    public final AppCompatTextView weekRemainingText;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView bonusText;
    @NonNull
    public final AppCompatImageView bonusIcon;
    @NonNull
    public final AppCompatImageView tdsIcon;
    @NonNull
    public final MaterialCardView detailCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView tdsText;
    @NonNull
    public final AppCompatTextView tdsStatusText;
    @NonNull
    public final AppCompatTextView loadingText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView sectionText;
    @NonNull
    public final AppCompatTextView dailyBonusText;
    @NonNull
    public final AppCompatTextView salaryText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final MaterialButton actionButton;
    protected SalaryAccountViewModel mViewModel;

    /**
     * This constructor takes many more views than it keeps: headers, loading views, dividers,
     * error views, footer and bottom views are accepted but have no field. Callers depend on the
     * exact parameter order, so adding or moving a parameter shifts every later view into the
     * wrong field.
     */
    protected SalaryAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView headerCard, AppCompatTextView headerTitle, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatImageView headerIcon,
            AppCompatTextView valueText, AppCompatTextView weekLabel, AppCompatTextView weekValue,
            ProgressBar loadingBar, AppCompatTextView loadingLabel, View divider,
            AppCompatTextView monthLabel, AppCompatImageView monthIcon, AppCompatTextView monthValue,
            AppCompatImageView dayIcon, AppCompatTextView dayValue, AppCompatImageView weekIcon,
            AppCompatTextView weekRemainingText, AppCompatImageView statusIcon,
            AppCompatTextView statusText, AppCompatImageView infoIcon, AppCompatTextView infoText,
            AppCompatImageView arrowIcon, AppCompatTextView bonusText, AppCompatImageView bonusIcon,
            AppCompatImageView tdsIcon, MaterialCardView detailCard, AppCompatImageView footerIcon,
            ConstraintLayout contentLayout, AppCompatTextView footerLabel,
            AppCompatTextView tdsText, AppCompatTextView tdsStatusText,
            AppCompatImageView footerArrow, AppCompatTextView loadingText, ProgressBar progressBar,
            AppCompatTextView errorText, NestedScrollView scrollView,
            AppCompatTextView primaryText, AppCompatTextView secondaryText,
            MaterialCardView errorCard, AppCompatTextView errorLabel,
            AppCompatTextView sectionText, AppCompatTextView dailyBonusText,
            AppCompatTextView salaryText, AppCompatImageView bottomIcon,
            AppCompatTextView footerText, ProgressBar footerProgress, AppCompatTextView bottomText,
            MaterialButton actionButton) {
        // The assignments below are the only views reachable from outside the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.weekLabel = weekLabel;
        this.weekValue = weekValue;
        this.monthLabel = monthLabel;
        this.monthIcon = monthIcon;
        this.monthValue = monthValue;
        this.dayIcon = dayIcon;
        this.dayValue = dayValue;
        this.weekIcon = weekIcon;
        this.weekRemainingText = weekRemainingText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.arrowIcon = arrowIcon;
        this.bonusText = bonusText;
        this.bonusIcon = bonusIcon;
        this.tdsIcon = tdsIcon;
        this.detailCard = detailCard;
        this.contentLayout = contentLayout;
        this.tdsText = tdsText;
        this.tdsStatusText = tdsStatusText;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sectionText = sectionText;
        this.dailyBonusText = dailyBonusText;
        this.salaryText = salaryText;
        this.footerText = footerText;
        this.footerProgress = footerProgress;
        this.actionButton = actionButton;
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static SalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static SalaryAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only while activity_salary_account is a data binding layout whose
        // generated class extends this one.
        return (SalaryAccountBinding)ViewDataBinding.<SalaryAccountBinding>inflateInternal(inflater, R.layout.activity_salary_account, root, attachToRoot, _bindingComponent);
    }

    /**
     * Null clears the view model; subclasses store it in mViewModel.
     */
    public abstract void setViewModel(@Nullable SalaryAccountViewModel viewModel);
}
