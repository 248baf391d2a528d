/*
 * Abstract binding for a quiz screen: it exposes the content view, a next button and a
 * LinearLayout named optionsLayout, and holds a TringQuizViewModel set through a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel;

public abstract class TringQuizBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it for layout-specific methods.
   */
  public final View contentLayout;

  public final MaterialButton nextButton;

  public final LinearLayout optionsLayout;

  protected TringQuizViewModel mViewModel;

  protected TringQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, MaterialButton nextButton, LinearLayout optionsLayout, View contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.nextButton = nextButton;
    this.optionsLayout = optionsLayout;
  }

  public abstract void setViewModel(TringQuizViewModel viewModel);

  public TringQuizViewModel getViewModel() {
    return mViewModel;
  }
}
