/*
 * Declares the binding for the cell_sample_call layout, exposing a card, title text, icon, play
 * icon, progress bar and seek bar. It takes a SampleCall through setSampleCall, which a subclass
 * implements. The static inflate methods build the concrete binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.SampleCall;

public abstract class SampleCallCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Parameter order must match the subclass call; icon and playIcon share a type, so swapping
     * them compiles and stores each under the other's name.
     */
    protected SampleCallCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatImageView icon, ProgressBar progress,
            AppCompatImageView playIcon, MaterialCardView cardView, AppCompatSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.progress = progress;
        this.playIcon = playIcon;
        this.cardView = cardView;
        this.seekBar = seekBar;
    }

    @NonNull
    public static SampleCallCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleCallCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast requires cell_sample_call to produce a SampleCallCellBinding subclass; with
        // attachToRoot true the view is added to root, as with LayoutInflater.
        return (SampleCallCellBinding)ViewDataBinding.<SampleCallCellBinding>inflateInternal(inflater, R.layout.cell_sample_call, root, attachToRoot, _bindingComponent);
    }

    public abstract void setSampleCall(@Nullable SampleCall sampleCall);
}
