/*
 * Abstract binding base for a caller-matched screen. It keeps seven of the views it is given as
 * public final fields, including a nested IconTitleBinding for an included layout, and it holds a
 * CallerMatchedViewModel. Binding is driven by setViewModel, which is left abstract for a concrete
 * subclass. getViewModel returns the protected field, which is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel;

public abstract class CallerMatchedBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final MaterialButton actionButton;

  /**
   * A binding of its own for the included layout, so the views inside it are reached through this
   * object rather than directly.
   */
  public final IconTitleBinding contentInfo;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView footerText;

  public final View divider;

  protected CallerMatchedViewModel viewModel;

  /**
   * The super call must come first in Java; it records the root and the count of observed local
   * fields before any view references are stored.
   */
  protected CallerMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, MaterialCardView headerCard, AppCompatTextView titleText,
      MaterialCardView actionCard, MaterialButton actionButton, IconTitleBinding contentInfo,
      LottieAnimationView animation, AppCompatTextView subtitleText, ConstraintLayout rootLayout,
      AppCompatTextView footerText, AppCompatTextView footerHintText, View divider,
      AppCompatTextView hintText, AppCompatTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.contentInfo = contentInfo;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setViewModel(CallerMatchedViewModel viewModel);

  public CallerMatchedViewModel getViewModel() {
      return viewModel;
  }
}
