/*
 * Typed holder for the call statistics screen, exposing three text views, two cards each with its
 * RecyclerView, a progress bar and a divider. A subclass implements setViewModel to attach a
 * TringStatsViewModel, and getViewModel returns the protected viewModel field, which this class
 * never writes itself.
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
import com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel;

public abstract class TringStatsBinding extends ViewDataBinding {

    /**
     * Set from the title argument; all view fields are final and non-null, assigned once in the
     * constructor.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final MaterialCardView summaryCard;
    /**
     * The summary list and chart list are separate RecyclerViews inside summaryCard and chartCard.
     */
    @NonNull
    public final RecyclerView summaryList;
    @NonNull
    public final MaterialCardView chartCard;
    @NonNull
    public final RecyclerView chartList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    /**
     * Protected so the subclass implementing setViewModel can keep the model that getViewModel
     * returns.
     */
    protected TringStatsViewModel viewModel;

    /**
     * Twelve views come in; tapLabel, valueLabel and tapLabel2 are not stored as fields.
     */
    protected TringStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
        , AppCompatTextView tapLabel
        , AppCompatTextView value
        , AppCompatTextView valueLabel
        , AppCompatTextView subtitleText
        , AppCompatTextView tapLabel2
        , MaterialCardView summaryCard
        , RecyclerView summaryList
        , MaterialCardView chartCard
        , RecyclerView chartList
        , ProgressBar progressBar
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.valueText = value;
        this.subtitleText = subtitleText;
        this.summaryCard = summaryCard;
        this.summaryList = summaryList;
        this.chartCard = chartCard;
        this.chartList = chartList;
        this.progressBar = progressBar;
        this.divider = divider;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable TringStatsViewModel viewModel);

    public TringStatsViewModel getViewModel() {
        // Returns null until a subclass has stored a model.
        return viewModel;
    }
}
