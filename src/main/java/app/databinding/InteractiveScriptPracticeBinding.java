/*
 * Gives code direct access to the interactive script practice views. These are the toolbar and app
 * bar, the scrolling script text, timer, status and subtitle labels, the audio recording widget, a
 * Lottie animation, two cards and a ConstraintLayout Group. A subclass implements setViewModel to
 * bind an InteractiveScriptPracticeViewModel. getViewModel returns the protected mViewModel, which
 * is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeViewModel;
import com.alravan.frapp.widgets.AudioRecordView;

public abstract class InteractiveScriptPracticeBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView scriptText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView recordCard;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding contentGroup changes several views at once.
   */
  @NonNull
  public final Group contentGroup;

  protected InteractiveScriptPracticeViewModel mViewModel;

  /**
   * Each stored field takes the parameter of the same name. arrowBack, divider, cardViewTwo,
   * calendarIcon and arrowForward are received but kept in no field.
   */
  protected InteractiveScriptPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, AudioRecordView audioRecordView,
      AppCompatImageView arrowBack, ConstraintLayout rootLayout, AppCompatTextView scriptText,
      LinearLayout containerLayout, MaterialCardView cardView, AppCompatImageView divider,
      AppCompatTextView timerText, NestedScrollView scrollView, LottieAnimationView animationView,
      MaterialCardView cardViewTwo, Group contentGroup, AppCompatImageView calendarIcon,
      AppCompatTextView statusText, MaterialCardView recordCard, AppCompatImageView arrowForward,
      AppBarLayout appBarLayout, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.audioRecordView = audioRecordView;
    this.rootLayout = rootLayout;
    this.scriptText = scriptText;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.timerText = timerText;
    this.scrollView = scrollView;
    this.animationView = animationView;
    this.contentGroup = contentGroup;
    this.statusText = statusText;
    this.recordCard = recordCard;
    this.appBarLayout = appBarLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(
      @Nullable InteractiveScriptPracticeViewModel viewModel);

  public InteractiveScriptPracticeViewModel getViewModel() {
    return mViewModel;
  }
}
