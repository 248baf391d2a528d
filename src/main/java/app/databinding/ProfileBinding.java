/*
 * Declares the profile screen's views and a bindable ProfileViewModel, with inflate methods that
 * build the activity_profile layout into a concrete subclass. The constructor takes the layout's
 * views in one fixed positional list and stores views as public final fields that screen code
 * reads. The view model is written by the subclass's setViewModel and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Top header texts: title, subtitle, value and label.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    /**
     * Avatar block: the card, its image, and the name, email and phone texts.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView avatarCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    /**
     * Status block. statusGroup is a ConstraintLayout Group, so one visibility change on it shows
     * or hides every view it references.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView statusCard;
    @NonNull
    public final androidx.constraintlayout.widget.Group statusGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * The scroll container and the list inside it. No adapter is set on recyclerView in this
     * class.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView listCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listText;
    /**
     * Info card with its icon, title text and body text.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView infoCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    /**
     * Action card and its text. actionGroup toggles the action views as one unit, the same way
     * statusGroup does.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView actionCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.Group actionGroup;
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * The parameter order must match the concrete subclass's call exactly. Many parameters share a
     * type, so a swap still compiles but binds the wrong view.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.google.android.material.card.MaterialCardView staticCard
        , androidx.appcompat.widget.AppCompatTextView staticText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View staticView
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , com.google.android.material.card.MaterialCardView avatarCard
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView emailText
        , androidx.appcompat.widget.AppCompatTextView staticText2
        , androidx.appcompat.widget.AppCompatTextView phoneText
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , com.google.android.material.card.MaterialCardView statusCard
        , androidx.constraintlayout.widget.Group statusGroup
        , androidx.appcompat.widget.AppCompatTextView staticText3
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView staticText4
        , androidx.appcompat.widget.AppCompatTextView detailText
        , com.google.android.material.card.MaterialCardView staticCard2
        , androidx.appcompat.widget.AppCompatTextView staticText5
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView staticText6
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.card.MaterialCardView staticCard3
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.card.MaterialCardView listCard
        , androidx.appcompat.widget.AppCompatImageView listIcon
        , androidx.appcompat.widget.AppCompatTextView listText
        , com.google.android.material.card.MaterialCardView infoCard
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.appcompat.widget.AppCompatTextView infoTitleText
        , com.google.android.material.card.MaterialCardView staticCard4
        , com.google.android.material.card.MaterialCardView staticCard5
        , androidx.appcompat.widget.AppCompatTextView staticText7
        , androidx.appcompat.widget.AppCompatTextView infoText
        , androidx.appcompat.widget.AppCompatImageView staticImageView
        , com.google.android.material.card.MaterialCardView actionCard
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.constraintlayout.widget.Group actionGroup
        , androidx.appcompat.widget.AppCompatTextView staticText8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.avatarCard = avatarCard;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.statusIcon = statusIcon;
        this.statusCard = statusCard;
        this.statusGroup = statusGroup;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.listCard = listCard;
        this.listIcon = listIcon;
        this.listText = listText;
        this.infoCard = infoCard;
        this.infoIcon = infoIcon;
        this.infoTitleText = infoTitleText;
        this.infoText = infoText;
        this.actionCard = actionCard;
        this.actionText = actionText;
        this.actionGroup = actionGroup;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Ties the activity_profile layout to this binding type; the result is a concrete subclass
        // returned as ProfileBinding.
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, com.alravan.frapp.R.layout.activity_profile, root, attachToRoot, component);
    }

    /**
     * Returns the last value stored by setViewModel, or null before the first call.
     */
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
