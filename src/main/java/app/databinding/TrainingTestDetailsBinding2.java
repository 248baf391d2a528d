/*
 * Abstract binding for a screen that exposes nine of its eleven constructor views as public
 * fields. These include a list, timer, duration and score texts, an avatar and an action button.
 * The view model field is named viewModel rather than mViewModel; it is set through the abstract
 * setter and returned by getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrainingTestDetailsBinding2 extends ViewDataBinding
{
    // variables
    protected TrainingTestDetailsViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final CircleImageView avatarImage;
    public final MaterialButton actionButton;
    public final AppCompatTextView timerText;
    public final AppCompatTextView scoreText;
    public final RecyclerView questionList;
    public final AppCompatTextView durationText;
    public final View separatorView;

    /**
     * Views arrive by position, so the argument order must match every subclass call.
     */
    protected TrainingTestDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView title
            , de.hdodenhof.circleimageview.CircleImageView avatar
            , com.google.android.material.button.MaterialButton buttonAbandon
            , android.view.View divider
            , androidx.appcompat.widget.AppCompatTextView timerText
            , android.view.View buttonCallLine
            , androidx.appcompat.widget.AppCompatTextView subtitle
            , androidx.recyclerview.widget.RecyclerView optionsRecyclerview
            , androidx.appcompat.widget.AppCompatTextView durationText
            , android.view.View separatorFour)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // Renamings: title becomes titleText, avatar becomes avatarImage, buttonAbandon becomes
        // actionButton, subtitle becomes scoreText, optionsRecyclerview becomes questionList and
        // separatorFour becomes separatorView. divider and buttonCallLine are not kept.
        this.titleText = title;
        this.avatarImage = avatar;
        this.actionButton = buttonAbandon;
        this.timerText = timerText;
        this.scoreText = subtitle;
        this.questionList = optionsRecyclerview;
        this.durationText = durationText;
        this.separatorView = separatorFour;
    }

    public abstract void setViewModel(TrainingTestDetailsViewModel viewModel);

    public TrainingTestDetailsViewModel getViewModel() {
        // Null until the viewModel field is assigned.
        return viewModel;
    }
}
