package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Keeps five circles, five icon and text pairs, and four linear indicators.
 */
public abstract class ProgressIndicatorsBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final CircularProgressIndicator circleOne;

  public final CircularProgressIndicator circleTwo;

  public final CircularProgressIndicator circleThree;

  public final CircularProgressIndicator circleFour;

  public final CircularProgressIndicator circleFive;

  public final AppCompatImageView iconOne;

  public final AppCompatTextView textOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatTextView textTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatTextView textThree;

  public final AppCompatImageView iconFour;

  public final AppCompatTextView textFour;

  public final AppCompatImageView iconFive;

  public final AppCompatTextView textFive;

  public final LinearProgressIndicator linearOne;

  public final LinearProgressIndicator linearTwo;

  public final LinearProgressIndicator linearThree;

  public final LinearProgressIndicator linearFour;

  /**
   * Of the label views passed here, none is stored: labelOne to labelFive, labelOne2 and labelTwo2
   * are all dropped, and only the icon and text of each row are kept.
   */
  protected ProgressIndicatorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button,
      CircularProgressIndicator circleOne, CircularProgressIndicator circleTwo,
      CircularProgressIndicator circleThree, CircularProgressIndicator circleFour,
      CircularProgressIndicator circleFive, AppCompatImageView iconOne,
      AppCompatTextView labelOne, AppCompatTextView textOne,
      AppCompatImageView iconTwo, AppCompatTextView labelTwo,
      AppCompatTextView textTwo, AppCompatImageView iconThree,
      AppCompatTextView labelThree, AppCompatTextView textThree,
      AppCompatImageView iconFour, AppCompatTextView labelFour,
      AppCompatTextView textFour, AppCompatImageView iconFive,
      AppCompatTextView labelFive, AppCompatTextView textFive,
      AppCompatTextView labelOne2,
      AppCompatTextView labelTwo2,
      LinearProgressIndicator linearOne,
      LinearProgressIndicator linearTwo,
      LinearProgressIndicator linearThree,
      LinearProgressIndicator linearFour) {
    // Fields are only assigned after super, so the base binding is set up before any view
    // reference exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.circleThree = circleThree;
    this.circleFour = circleFour;
    this.circleFive = circleFive;
    this.iconOne = iconOne;
    this.textOne = textOne;
    this.iconTwo = iconTwo;
    this.textTwo = textTwo;
    this.iconThree = iconThree;
    this.textThree = textThree;
    this.iconFour = iconFour;
    this.textFour = textFour;
    this.iconFive = iconFive;
    this.textFive = textFive;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
  }
}
