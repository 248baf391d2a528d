/*
 * Declares the views of an application's project details screen, plus a bindable
 * TringApplicationProjectDetailsViewModel slot, for a concrete subclass to fill. The constructor
 * receives the layout's views in one positional list, including two nested bindings for included
 * layouts, and stores views under the public names that screen code uses. getViewModel returns
 * what the subclass's setViewModel last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel;

public abstract class TringProjectDetailsBinding extends ViewDataBinding {

    /**
     * Nested binding for an included icon-and-title layout. Its own views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final IconTitleBinding iconTitle;
    /**
     * A ConstraintLayout Group, so one visibility change covers every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    /**
     * Header card with its title, icon, date, subtitle and value texts.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mailId;
    /**
     * Action card. simpleText is a nested binding for an included simple text layout.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView actionCard;
    @NonNull
    public final SimpleTextBinding simpleText;
    /**
     * Footer text, plus footerGroup, which toggles the footer views together.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.constraintlayout.widget.Group footerGroup;
    /**
     * List card: the header text, the RecyclerView, and the count and amount texts.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView listCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listHeaderText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    /**
     * Info card with its image, a second nested SimpleTextBinding and a body text. infoSimpleText
     * and infoText are different objects.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView infoCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoImage;
    @NonNull
    public final SimpleTextBinding infoSimpleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    /**
     * Scroll container, submit button and bottom card.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView bottomCard;
    /**
     * Progress card with its image, main text and subtext.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView progressCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView progressImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressSubtext;
    /**
     * extraText and extraGroup form one more block that is toggled as a unit. slider is a Material
     * Slider.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final Slider slider;
    @Bindable
    protected TringApplicationProjectDetailsViewModel mViewModel;

    /**
     * The parameter order must match the concrete subclass's call. Many parameters share a type,
     * so a swap still compiles but binds the wrong view.
     */
    protected TringProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView loadingAnimation
        , View loadingOverlay
        , IconTitleBinding includedLayout
        , androidx.constraintlayout.widget.Group group
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView valueText2
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , View view16
        , View view17
        , View view18
        , androidx.appcompat.widget.AppCompatTextView labelmail
        , androidx.appcompat.widget.AppCompatTextView mailId
        , com.google.android.material.card.MaterialCardView actionCard
        , SimpleTextBinding simpleText
        , androidx.appcompat.widget.AppCompatTextView footerText2
        , androidx.appcompat.widget.AppCompatTextView footerText
        , View divider1
        , androidx.constraintlayout.widget.Group footerGroup
        , com.google.android.material.card.MaterialCardView listCard
        , androidx.appcompat.widget.AppCompatTextView requirement_point_title
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.appcompat.widget.AppCompatTextView listHeaderText
        , RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView tv_call_complete
        , com.google.android.material.card.MaterialCardView infoCard
        , androidx.appcompat.widget.AppCompatImageView infoImage
        , SimpleTextBinding infoText2
        , androidx.appcompat.widget.AppCompatTextView infoText
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.button.MaterialButton submitButton
        , com.google.android.material.card.MaterialCardView bottomCard
        , com.google.android.material.card.MaterialCardView progressCard
        , androidx.appcompat.widget.AppCompatImageView progressImage
        , androidx.appcompat.widget.AppCompatTextView progressText
        , androidx.appcompat.widget.AppCompatTextView progressSubtext
        , androidx.appcompat.widget.AppCompatTextView extraText
        , androidx.constraintlayout.widget.Group extraGroup
        , View view
        , Slider slider
        , androidx.appcompat.widget.AppCompatTextView textView47
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The includedLayout parameter becomes the public iconTitle field.
        this.iconTitle = includedLayout;
        this.group = group;
        this.card = card;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.mailId = mailId;
        this.actionCard = actionCard;
        this.simpleText = simpleText;
        this.footerText = footerText;
        this.footerGroup = footerGroup;
        this.listCard = listCard;
        this.listHeaderText = listHeaderText;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.amountText = amountText;
        this.infoCard = infoCard;
        this.infoImage = infoImage;
        // The infoText2 parameter is a SimpleTextBinding and is stored as infoSimpleText. It is
        // not the AppCompatTextView infoText stored on the next line.
        this.infoSimpleText = infoText2;
        this.infoText = infoText;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.bottomCard = bottomCard;
        this.progressCard = progressCard;
        this.progressImage = progressImage;
        this.progressText = progressText;
        this.progressSubtext = progressSubtext;
        this.extraText = extraText;
        this.extraGroup = extraGroup;
        this.slider = slider;
    }

    /**
     * Accepts null; the concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable TringApplicationProjectDetailsViewModel viewModel);

    /**
     * Returns the last stored view model, or null before any setViewModel call.
     */
    public TringApplicationProjectDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
