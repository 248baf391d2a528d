/*
 * Binds a stats screen to a TringStatsViewModel through two LiveData values. loading switches
 * between a progress bar and a summary block, and stats fills three zero-padded call counts:
 * attempted, connected and not connected. Four dirty bits drive it: 0x1 for a loading emission,
 * 0x2 for a stats emission, 0x4 for a replaced view model and 0x8 for a full refresh from
 * invalidateAll. executeBindings re-reads only the LiveData whose mask (0xd for loading, 0xe for
 * stats) meets the pending bits. A stats emission therefore never touches visibility, and a
 * loading emission never rewrites the counts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleStatsData;
import com.alravan.frapp.models.TeleStatsResponse;
import com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TringStatsBinding2 extends TringStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 6 to 13. Slots 0 to 5, which hold the two layouts, three count texts
        // and the progress bar, have no entry and are located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.attempted_title, 7);
        sViewsWithIds.put(R.id.outcome_card, 8);
        sViewsWithIds.put(R.id.connected_title, 9);
        sViewsWithIds.put(R.id.outcome_stats_recyclerview, 10);
        sViewsWithIds.put(R.id.other_card, 11);
        sViewsWithIds.put(R.id.not_connected_title, 12);
        sViewsWithIds.put(R.id.other_stats_recyclerview, 13);
    }
    @NonNull
    private final ConstraintLayout summaryLayout;
    @NonNull
    private final ConstraintLayout mainLayout;

    public TringStatsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TringStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: id 0 for loading and id 1 for stats,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ProgressBar) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.summaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TringStatsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model sets 0x4, which lies in both 0xd and 0xe, so both LiveData are
            // re-read and re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStats((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleStatsResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding. Returning true lets the base class schedule a
            // rebind, and bit 0x1 confines that rebind to the loading outputs.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStats(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleStatsResponse> Stats, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Works as for loading, except that bit 0x2 confines the rebind to the three
                    // count texts.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attemptedText = null;
        java.lang.String connectedText = null;
        java.lang.String notConnectedText = null;
        TeleStatsData statsGetData = null;

        TringStatsViewModel viewModel = this.viewModel;
        TeleStatsResponse statsGetValue = null;
        int progressVisibility = 0;
        int summaryVisibility = 0;
        boolean loadingGetValue = false;
        LiveData<java.lang.Boolean> loading = null;
        java.lang.Boolean loadingValue = null;
        LiveData<TeleStatsResponse> stats = null;
        int totalCallsNotConnected = 0;
        int totalCallsConnected = 0;
        int totalCallsAttempted = 0;

        // 0xf is the union of all four bits. A pass with none of them set skips every read and
        // write.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: a loading emission, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewmodel.loading
                        loading = viewModel.getLoading();
                    }
                    // Registering on each such pass keeps the observer on whatever LiveData the
                    // current view model returns, including null when there is no view model.
                    updateLiveDataRegistration(0, loading);


                    if (loading != null) {
                        // read viewmodel.loading.getValue()
                        loadingValue = loading.getValue();
                    }


                    // safeUnbox turns a null value into false. Before loading has any value, the
                    // progress bar is therefore GONE and the summary VISIBLE.
                    loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
                // The two visibilities are always opposite: loading true gives progressBar VISIBLE
                // and summaryLayout GONE, and false gives the reverse. Bits 0x10 to 0x80 record
                // the branch in the local copy only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(loadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.loading.getValue() ? View.VISIBLE : View.GONE
                    progressVisibility = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.loading.getValue() ? View.GONE : View.VISIBLE
                    summaryVisibility = ((loadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Entered for a stats emission, a new view model or a full refresh, but not for a
            // loading-only change (0x1).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewmodel.stats
                        stats = viewModel.getStats();
                    }
                    updateLiveDataRegistration(1, stats);


                    if (stats != null) {
                        // read viewmodel.stats.getValue()
                        statsGetValue = stats.getValue();
                    }


                    // A null link anywhere in view model, LiveData, value or data leaves all three
                    // counts at 0, each shown as "00".
                    if (statsGetValue != null) {
                        // read viewmodel.stats.getValue().getData()
                        statsGetData = statsGetValue.getData();
                    }


                    // %02d pads to at least two digits: 4 becomes "04", 27 stays "27" and 150
                    // stays "150".
                    if (statsGetData != null) {
                        // read viewmodel.stats.getValue().getData().getTotalCallsNotConnected()
                        totalCallsNotConnected = statsGetData.getTotalCallsNotConnected();
                        // read viewmodel.stats.getValue().getData().getTotalCallsConnected()
                        totalCallsConnected = statsGetData.getTotalCallsConnected();
                        // read viewmodel.stats.getValue().getData().getTotalCallsAttempted()
                        totalCallsAttempted = statsGetData.getTotalCallsAttempted();
                    }



                    // read String.format("%02d", viewmodel.stats.getValue().getData().getTotalCallsNotConnected())
                    notConnectedText = java.lang.String.format("%02d", java.lang.Integer.valueOf(totalCallsNotConnected));
                    // read String.format("%02d", viewmodel.stats.getValue().getData().getTotalCallsConnected())
                    connectedText = java.lang.String.format("%02d", java.lang.Integer.valueOf(totalCallsConnected));
                    // read String.format("%02d", viewmodel.stats.getValue().getData().getTotalCallsAttempted())
                    attemptedText = java.lang.String.format("%02d", java.lang.Integer.valueOf(totalCallsAttempted));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // titleText gets the attempted count, valueText the connected count and subtitleText
            // the not-connected count.
            TextViewBindingAdapter.setText(this.titleText, attemptedText);
            TextViewBindingAdapter.setText(this.valueText, connectedText);
            TextViewBindingAdapter.setText(this.subtitleText, notConnectedText);
        }
        // Visibility is written only for loading-related bits, so a pass with only 0x2 set leaves
        // it as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.summaryLayout.setVisibility(summaryVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
                // The full-refresh bit is 0x8 here rather than 0x2, because 0x2 already means a
                // stats emission. 0x8 falls in both masks, so every output is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
