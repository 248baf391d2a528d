/*
 * Declares the abstract binding for a five-step progress layout: five circular indicators, five
 * step icons, five text views, four linear indicators and a button. All of them are public final
 * fields that concrete bindings fill through the constructor. The class holds no variables or
 * binding logic, only the view references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressIndicatorsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so these references stay fixed for
   * the binding's lifetime.
   */
  public final MaterialButton button;

  public final CircularProgressIndicator progressStepFive;

  public final CircularProgressIndicator progressStepFour;

  public final CircularProgressIndicator progressStepOne;

  public final CircularProgressIndicator progressStepThree;

  public final CircularProgressIndicator progressStepTwo;

  public final AppCompatImageView stepFive;

  public final AppCompatTextView textOne;

  public final AppCompatImageView stepFour;

  public final AppCompatTextView textTwo;

  public final AppCompatImageView stepOne;

  public final AppCompatTextView textThree;

  public final AppCompatImageView stepThree;

  public final AppCompatTextView textFour;

  public final AppCompatImageView stepTwo;

  public final AppCompatTextView textFive;

  public final LinearProgressIndicator linearOne;

  public final LinearProgressIndicator linearTwo;

  public final LinearProgressIndicator linearThree;

  public final LinearProgressIndicator linearFour;

  /**
   * Callers must pass views in this exact parameter order, which differs from the field
   * declaration order. Each assignment below matches by parameter name, not by position among the
   * fields.
   */
  protected ProgressIndicatorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button,
      CircularProgressIndicator progressStepFive, CircularProgressIndicator progressStepFour,
      CircularProgressIndicator progressStepOne, CircularProgressIndicator progressStepThree,
      CircularProgressIndicator progressStepTwo, AppCompatImageView stepFive,
      AppCompatTextView labelOne, AppCompatTextView textOne,
      AppCompatImageView stepFour, AppCompatTextView labelTwo,
      AppCompatTextView textTwo, AppCompatImageView stepOne,
      AppCompatTextView labelThree, AppCompatTextView textThree,
      AppCompatImageView stepThree, AppCompatTextView labelFour,
      AppCompatTextView textFour, AppCompatImageView stepTwo,
      AppCompatTextView labelFive, AppCompatTextView textFive,
      AppCompatTextView labelOne2,
      AppCompatTextView labelTwo2,
      LinearProgressIndicator linearOne,
      LinearProgressIndicator linearTwo,
      LinearProgressIndicator linearThree,
      LinearProgressIndicator linearFour) {
    // Passes the root and observed-field count up to ViewDataBinding before the public view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressStepFive = progressStepFive;
    this.progressStepFour = progressStepFour;
    this.progressStepOne = progressStepOne;
    this.progressStepThree = progressStepThree;
    this.progressStepTwo = progressStepTwo;
    this.stepFive = stepFive;
    this.textOne = textOne;
    this.stepFour = stepFour;
    this.textTwo = textTwo;
    this.stepOne = stepOne;
    this.textThree = textThree;
    this.stepThree = stepThree;
    this.textFour = textFour;
    this.stepTwo = stepTwo;
    this.textFive = textFive;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
  }
}
