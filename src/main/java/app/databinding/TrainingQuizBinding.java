/*
 * Typed holder for the training quiz screen, exposing a next button, a LinearLayout for options
 * and a divider. A subclass implements setViewModel to attach a TrainingQuizViewModel, and
 * getViewModel returns the mViewModel field, which this class never writes itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel;

public abstract class TrainingQuizBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final View divider;
    /**
     * Protected so the subclass implementing setViewModel can store the model.
     */
    protected TrainingQuizViewModel mViewModel;

    /**
     * Takes four views; bottomDivider is not kept as a field.
     */
    protected TrainingQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , MaterialButton nextButton
        , LinearLayout optionsLayout
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.optionsLayout = optionsLayout;
        this.divider = divider;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable TrainingQuizViewModel viewModel);

    public TrainingQuizViewModel getViewModel() {
        // Returns null until a subclass stores a model.
        return mViewModel;
    }
}
