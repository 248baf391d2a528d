/*
 * Declares the binding for the onboarding landing screen, keeping the chip group, action button
 * and icon view. It also holds a protected LandingViewModel field, which getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel;

public abstract class LandingBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView iconView;
    protected LandingViewModel mViewModel;

    /**
     * Argument order is fixed; several image and text view parameters share a type, so a swap
     * compiles silently.
     */
    protected LandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView skipIcon, View overlay, ChipGroup chipGroup,
            AppCompatImageView logoIcon, MaterialButton actionButton, View footerDivider,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable LandingViewModel viewModel);

    /**
     * Null until something assigns mViewModel, which this class never does.
     */
    public LandingViewModel getViewModel() {
        return mViewModel;
    }
}
