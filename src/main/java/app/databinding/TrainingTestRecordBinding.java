/*
 * Binds the training test recording screen: a Chronometer timer card, start, stop and result
 * cards, and pause and action FloatingActionButtons. It also holds two Lottie animations, status,
 * label and time texts, and a footer card. setViewModel is implemented by a subclass, and
 * getViewModel returns the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel;

public abstract class TrainingTestRecordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView timerCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton pauseButton;

  @NonNull
  public final MaterialCardView startCard;

  @NonNull
  public final MaterialCardView stopCard;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final MaterialCardView resultCard;

  /**
   * A Chronometer counts from its base time once start is called. The elapsed time it shows
   * therefore depends on when the base is set relative to that call.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final AppCompatTextView labelText;

  public final AppCompatTextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final AppCompatTextView footerText;

  protected TrainingTestRecordViewModel viewModel;

  /**
   * Eighteen views arrive in layout order, and the two FloatingActionButtons and the several
   * MaterialCardViews share types. Swapping pauseButton and actionButton at the call site still
   * compiles, but each button's role would then be bound to the other view.
   */
  protected TrainingTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView timerCard, AppCompatTextView labelText, ConstraintLayout container,
      FloatingActionButton pauseButton, MaterialCardView startCard, MaterialCardView stopCard,
      LottieAnimationView animationView, AppCompatImageView iconImage,
      FloatingActionButton actionButton, AppCompatTextView statusText,
      AppCompatImageView statusIcon, LottieAnimationView successAnimation,
      MaterialCardView resultCard, Chronometer timer, AppCompatTextView timeText, View divider,
      MaterialCardView footerCard, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerCard = timerCard;
    this.container = container;
    this.pauseButton = pauseButton;
    this.startCard = startCard;
    this.stopCard = stopCard;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.successAnimation = successAnimation;
    this.resultCard = resultCard;
    this.timer = timer;
    this.labelText = labelText;
    this.timeText = timeText;
    this.divider = divider;
    this.footerCard = footerCard;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable TrainingTestRecordViewModel viewModel);

  public TrainingTestRecordViewModel getViewModel() {
    return viewModel;
  }
}
