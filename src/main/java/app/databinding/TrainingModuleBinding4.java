/*
 * Exposes the views of a training module screen, including its list, avatar and action button, and
 * holds the TrainingModuleViewModel the layout reads. A concrete subclass finds the views and
 * passes them to the constructor in a fixed order. It also implements setViewModel, and
 * getViewModel returns the protected field. There is no inflate method here, so instances come
 * from the subclass or generic data-binding helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrainingModuleBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final CircleImageView avatarImage;
    
    @NonNull
    public final MaterialButton actionButton;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final AppCompatTextView durationText;
    
    /**
     * The module list is exposed so callers can attach an adapter and layout manager.
     */
    @NonNull
    public final RecyclerView moduleRecyclerView;
    
    @NonNull
    public final AppCompatTextView progressText;
    
    @NonNull
    public final AppCompatTextView descriptionText;
    
    /**
     * Starts null; it is read back through getViewModel and written only by subclasses.
     */
    @Nullable
    protected TrainingModuleViewModel trainingModuleViewModel;

    /**
     * Thirteen views arrive in layout order, and ten are kept; the three ellipse views are
     * accepted but not stored. Reordering parameters means changing the subclass call to match.
     */
    protected TrainingModuleBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , CircleImageView avatarImage
        , MaterialButton actionButton
        , View ellipseView
        , AppCompatTextView subtitleText
        , View ellipseView2
        , View divider
        , AppCompatTextView durationText
        , RecyclerView moduleRecyclerView
        , AppCompatTextView progressText
        , View ellipseView3
        , AppCompatTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.durationText = durationText;
        this.moduleRecyclerView = moduleRecyclerView;
        this.progressText = progressText;
        this.descriptionText = descriptionText;
    }

    /**
     * Abstract, so the subclass controls how the model is stored and bound.
     */
    public abstract void setViewModel(@Nullable TrainingModuleViewModel viewModel);

    /**
     * Returns the protected field, so it reflects only what a subclass has stored and may be null.
     */
    public TrainingModuleViewModel getViewModel() {
        return trainingModuleViewModel;
    }

}
