/*
 * Base binding for the mock-test screen. It exposes the player, record and navigation views as
 * public fields, and holds the view model that the subclass's setViewModel assigns and
 * getViewModel returns. ActivityMockTestBinding fills these fields from its mapped bindings array
 * and writes to them in its bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel;

public abstract class TringMockTestBinding extends ViewDataBinding {
    /**
     * In ActivityMockTestBinding's bind pass, forwardButton and rewindButton get their enabled
     * state from uploading, and forwardButton also gets its visibility.
     */
    public final MaterialButton forwardButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView questionText;
    public final MaterialButton rewindButton;
    public final ConstraintLayout playerLayout;
    /**
     * Gets its icon from the busy value and carries the refresh click callback in
     * ActivityMockTestBinding.
     */
    public final FloatingActionButton recordButton;
    public final MaterialCardView recordBorder;
    public final AppCompatImageView recordIcon;
    public final MaterialCardView recordCard;
    public final AppCompatSeekBar seekBar;
    public final Chronometer timer;
    /**
     * Typed as a plain View, so toolbar-specific methods need a cast.
     */
    public final View toolbar;
    public final View bottomDivider;

    /**
     * Written by the subclass's setViewModel and read by its click callbacks and executeBindings;
     * null until set.
     */
    protected TringMockTestViewModel viewModel;

    /**
     * The constructor takes the bottom layout but stores no field for it, so it is only reachable
     * through the root view.
     */
    protected TringMockTestBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, ConstraintLayout bottomLayout, MaterialButton forwardButton, MaterialButton rewindButton, FloatingActionButton recordButton, ConstraintLayout playerLayout, ProgressBar progressBar, AppCompatTextView questionText, MaterialCardView recordBorder, MaterialCardView recordCard, AppCompatImageView recordIcon, AppCompatSeekBar seekBar, Chronometer timer, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardButton = forwardButton;
        this.rewindButton = rewindButton;
        this.recordButton = recordButton;
        this.playerLayout = playerLayout;
        this.progressBar = progressBar;
        this.questionText = questionText;
        this.recordBorder = recordBorder;
        this.recordCard = recordCard;
        this.recordIcon = recordIcon;
        this.seekBar = seekBar;
        this.timer = timer;
        this.toolbar = toolbar;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(TringMockTestViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public TringMockTestViewModel getViewModel() {
        return viewModel;
    }
}
