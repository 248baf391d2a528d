/*
 * Abstract binding for the screen shown when an interactive script practice is completed: it
 * exposes the continue button and holds the completed-screen view model, whose setter a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel;

public abstract class PracticeCompletedBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  protected InteractiveScriptPracticeCompletedViewModel mViewModel;

  /**
   * continueButton is the one view exposed; PracticeCompletedBindingImpl supplies it from
   * bindings[1] and attaches its click listener.
   */
  protected PracticeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MaterialButton continueButton, AppCompatImageView icon,
      AppCompatTextView practiceCompleteText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(
      InteractiveScriptPracticeCompletedViewModel viewModel);

  public InteractiveScriptPracticeCompletedViewModel getViewModel() {
    return mViewModel;
  }
}
