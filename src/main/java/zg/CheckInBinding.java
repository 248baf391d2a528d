/*
 * Wraps activity_check_in, a LinearLayout root, and exposes 21 child views as final fields: a
 * toolbar, five steps and a button. Each step has a circular progress indicator, an image and a
 * text, and the first four are each followed by a linear indicator, so five steps share four
 * lines. inflate builds the tree and passes it to bind, which looks every view up by id in the
 * same order as the constructor's parameters. Nothing here sets progress, icons or text; the
 * fields only give callers direct references.
 */
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of activity_check_in: the five device checks, each with its progress circle, icon and label, and the check-in button.
 */
public final class CheckInBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * This is step one's circular indicator. Every step n has progressStepN, stepN and tvStepN, with
   * ids that follow the same pattern, such as progress_step_one, step_one and tv_step_one.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressStepOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView stepOne;

  @NonNull
  public final android.widget.TextView tvStepOne;

  /**
   * lineStepOne to lineStepFour are LinearProgressIndicators declared after steps one to four.
   * There is no lineStepFive, so code looping over all five steps has to stop at the fourth line.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator lineStepOne;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressStepTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView stepTwo;

  @NonNull
  public final android.widget.TextView tvStepTwo;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator lineStepTwo;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressStepThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView stepThree;

  @NonNull
  public final android.widget.TextView tvStepThree;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator lineStepThree;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressStepFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView stepFour;

  @NonNull
  public final android.widget.TextView tvStepFour;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator lineStepFour;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressStepFive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView stepFive;

  /**
   * Step five ends with its text: no linear indicator follows it, and checkInButton comes directly
   * after.
   */
  @NonNull
  public final android.widget.TextView tvStepFive;

  /**
   * The button is last in the fields, the parameters and the lookups, after all five steps.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton checkInButton;

  /**
   * The parameters follow the field order exactly, one view per id, and bind passes them by
   * position. Adding a view means inserting it in the same slot in the field list, in this
   * constructor and in the bind call.
   */
  private CheckInBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressStepOne,
      @NonNull androidx.appcompat.widget.AppCompatImageView stepOne,
      @NonNull android.widget.TextView tvStepOne,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator lineStepOne,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressStepTwo,
      @NonNull androidx.appcompat.widget.AppCompatImageView stepTwo,
      @NonNull android.widget.TextView tvStepTwo,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator lineStepTwo,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressStepThree,
      @NonNull androidx.appcompat.widget.AppCompatImageView stepThree,
      @NonNull android.widget.TextView tvStepThree,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator lineStepThree,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressStepFour,
      @NonNull androidx.appcompat.widget.AppCompatImageView stepFour,
      @NonNull android.widget.TextView tvStepFour,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator lineStepFour,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressStepFive,
      @NonNull androidx.appcompat.widget.AppCompatImageView stepFive,
      @NonNull android.widget.TextView tvStepFive,
      @NonNull com.google.android.material.button.MaterialButton checkInButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressStepOne = progressStepOne;
    this.stepOne = stepOne;
    this.tvStepOne = tvStepOne;
    this.lineStepOne = lineStepOne;
    this.progressStepTwo = progressStepTwo;
    this.stepTwo = stepTwo;
    this.tvStepTwo = tvStepTwo;
    this.lineStepTwo = lineStepTwo;
    this.progressStepThree = progressStepThree;
    this.stepThree = stepThree;
    this.tvStepThree = tvStepThree;
    this.lineStepThree = lineStepThree;
    this.progressStepFour = progressStepFour;
    this.stepFour = stepFour;
    this.tvStepFour = tvStepFour;
    this.lineStepFour = lineStepFour;
    this.progressStepFive = progressStepFive;
    this.stepFive = stepFive;
    this.tvStepFive = tvStepFive;
    this.checkInButton = checkInButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The optional parent only provides layout params for the LinearLayout root. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the lookups run from the toolbar through steps one
    // to five with their lines, then check_in_button; for example, tvStepThree is the twelfth view
    // after the root, taken from R.id.tv_step_three. Each lookup searches only the descendants of
    // rootView, and the cast throws ClassCastException for a root that is not a LinearLayout.
    return new CheckInBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.progress_step_one),
        ViewBindings.findChildViewById(rootView, R.id.step_one),
        ViewBindings.findChildViewById(rootView, R.id.tv_step_one),
        ViewBindings.findChildViewById(rootView, R.id.line_step_one),
        ViewBindings.findChildViewById(rootView, R.id.progress_step_two),
        ViewBindings.findChildViewById(rootView, R.id.step_two),
        ViewBindings.findChildViewById(rootView, R.id.tv_step_two),
        ViewBindings.findChildViewById(rootView, R.id.line_step_two),
        ViewBindings.findChildViewById(rootView, R.id.progress_step_three),
        ViewBindings.findChildViewById(rootView, R.id.step_three),
        ViewBindings.findChildViewById(rootView, R.id.tv_step_three),
        ViewBindings.findChildViewById(rootView, R.id.line_step_three),
        ViewBindings.findChildViewById(rootView, R.id.progress_step_four),
        ViewBindings.findChildViewById(rootView, R.id.step_four),
        ViewBindings.findChildViewById(rootView, R.id.tv_step_four),
        ViewBindings.findChildViewById(rootView, R.id.line_step_four),
        ViewBindings.findChildViewById(rootView, R.id.progress_step_five),
        ViewBindings.findChildViewById(rootView, R.id.step_five),
        ViewBindings.findChildViewById(rootView, R.id.tv_step_five),
        ViewBindings.findChildViewById(rootView, R.id.check_in_button));
  }
}
