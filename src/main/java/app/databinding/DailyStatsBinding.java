/*
 * Abstract binding for the daily statistics screen: it exposes the header include, title, list,
 * progress bar, stats card and several text views as final fields. It leaves setViewModel to a
 * subclass, which holds a DailyStatsViewModel in the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.stats.DailyStatsViewModel;

public abstract class DailyStatsBinding extends ViewDataBinding {

    @NonNull
    public final IncludedLayoutBinding header;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView statsList;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final MaterialCardView statsCard;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView footerText;

    protected DailyStatsViewModel viewModel;

    /**
     * Many views are passed in but only nine are kept, and several fields take an argument with a
     * different name: titleText from title, statsList from recyclerView, loadingBar from
     * progressBar, footerText from footerMessageText. separator comes from statsItemDivider, not
     * from the separator parameter. Subclasses must pass the arguments in exactly this order.
     */
    protected DailyStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView statsItemValue, AppCompatTextView minutesValueText,
                                 View separator, AppCompatTextView chartTitle, IncludedLayoutBinding header, MaterialCardView headerCard,
                                 AppCompatTextView title, RecyclerView recyclerView, ProgressBar progressBar,
                                 MaterialCardView statsCard, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView labelText,
                                 View statsItemDivider, MaterialCardView emptyCard, AppCompatTextView footerMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.titleText = title;
        this.statsList = recyclerView;
        this.loadingBar = progressBar;
        this.statsCard = statsCard;
        this.valueText = valueText;
        this.labelText = labelText;
        this.separator = statsItemDivider;
        this.footerText = footerMessageText;
    }




    /**
     * Implemented by a subclass; this class never assigns viewModel itself.
     */
    public abstract void setViewModel(@Nullable DailyStatsViewModel viewModel);


}
