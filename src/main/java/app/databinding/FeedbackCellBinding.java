/*
 * Declares the binding for the cell_feedback layout, exposing the title and subtitle texts and the
 * card view. The static inflate methods build the concrete binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class FeedbackCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Subclasses must pass views in this parameter order; headerText and titleText share a type,
     * so swapping them compiles without error.
     */
    protected FeedbackCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView headerText, AppCompatTextView titleText,
            AppCompatTextView subtitleText, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    @NonNull
    public static FeedbackCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return (FeedbackCellBinding)ViewDataBinding.<FeedbackCellBinding>inflateInternal(inflater, R.layout.cell_feedback, root, attachToRoot, _bindingComponent);
    }
}
