/*
 * Abstract binding for a salary-bonus screen that exposes five of its views as public fields and
 * holds a nullable view model that getViewModel returns.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel;

public abstract class SalaryBonusEarnedBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView amountText;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatTextView messageText;
  public final com.google.android.material.button.MaterialButton continueButton;

  protected SalaryBonusEarnedViewModel mViewModel;

  protected SalaryBonusEarnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountText,
      com.airbnb.lottie.LottieAnimationView animationView,
      androidx.appcompat.widget.AppCompatTextView errorSubtitle,
      androidx.appcompat.widget.AppCompatTextView emptyText,
      androidx.appcompat.widget.AppCompatImageView emptyImage,
      androidx.appcompat.widget.AppCompatTextView messageTextView,
      com.google.android.material.button.MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields map to differently named arguments: titleText takes amountText, amountText takes
    // emptyText, iconView takes emptyImage, messageText takes messageTextView, and continueButton
    // takes primaryButton.
    this.titleText = amountText;
    this.amountText = emptyText;
    this.iconView = emptyImage;
    this.messageText = messageTextView;
    this.continueButton = primaryButton;
  }

  public abstract void setViewModel(SalaryBonusEarnedViewModel viewModel);

  /**
   * Returns null until a subclass assigns mViewModel, because this class never writes it.
   */
  @Nullable
  public SalaryBonusEarnedViewModel getViewModel() {
    return mViewModel;
  }
}
