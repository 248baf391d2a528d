/*
 * Exposes the views of a follow-up detail screen as public final fields and carries the
 * FollowUpDetailViewModel that the layout reads. A concrete subclass finds the views in the
 * inflated layout and hands them to the constructor in a fixed order. It also implements
 * setFollowUpDetailViewModel. Code holding the binding can then reach each kept view directly,
 * such as stepsRecyclerView, seekBar or completeButton, without looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel;

public abstract class FollowUpDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final RecyclerView stepsRecyclerView;
    
    @NonNull
    public final AppCompatTextView descriptionText;
    
    @NonNull
    public final AppCompatTextView dueDateText;
    
    @NonNull
    public final MaterialButton completeButton;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final AppCompatImageView thumbnail;
    
    @NonNull
    public final MaterialCardView card;
    
    @NonNull
    public final ProgressBar secondaryProgressBar;
    
    @NonNull
    public final AppCompatTextView statusText;
    
    @NonNull
    public final AppCompatTextView priorityText;
    
    @NonNull
    public final AppCompatSeekBar seekBar;
    
    @NonNull
    public final AppCompatTextView percentText;
    
    @NonNull
    public final View divider;
    
    /**
     * Starts null; only subclasses write it, so a caller cannot read the model back from this
     * type.
     */
    @Nullable
    protected FollowUpDetailViewModel followUpDetailViewModel;

    /**
     * Arguments arrive in the subclass's layout order, and only the views assigned below are kept
     * as fields. Changing a parameter's position here means changing the matching argument in the
     * subclass call too.
     */
    protected FollowUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View imageOverlay
        , ConstraintLayout statusLayout
        , AppCompatTextView titleText
        , RecyclerView stepsRecyclerView
        , AppCompatTextView descriptionText
        , AppCompatTextView dueDateText
        , MaterialButton completeButton
        , ProgressBar progressBar
        , AppCompatImageView thumbnail
        , MaterialCardView card
        , ProgressBar secondaryProgressBar
        , AppCompatTextView statusText
        , AppCompatTextView priorityText
        , AppCompatSeekBar seekBar
        , AppCompatTextView percentText
        , View divider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.stepsRecyclerView = stepsRecyclerView;
        this.descriptionText = descriptionText;
        this.dueDateText = dueDateText;
        this.completeButton = completeButton;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.card = card;
        this.secondaryProgressBar = secondaryProgressBar;
        this.statusText = statusText;
        this.priorityText = priorityText;
        this.seekBar = seekBar;
        this.percentText = percentText;
        // The view passed as divider2 is exposed under the name divider.
        this.divider = divider2;
    }

    /**
     * Abstract because the subclass decides how a new model is stored and when views are
     * refreshed.
     */
    public abstract void setFollowUpDetailViewModel(@Nullable FollowUpDetailViewModel followUpDetailViewModel);

}
