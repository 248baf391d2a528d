/*
 * Abstract binding for a screen with two Lottie animations and an action button, bound to a
 * CertifiedCallerViewModel. The constructor keeps those three views as public fields. The abstract
 * setViewModel is left to a concrete subclass, while getViewModel returns the protected field as
 * it stands, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModel;

public abstract class CertifiedCallerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView primaryAnimation;

  @NonNull
  public final LottieAnimationView secondaryAnimation;

  @NonNull
  public final MaterialButton actionButton;

  protected CertifiedCallerViewModel viewModel;

  protected CertifiedCallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation,
      MaterialButton actionButton, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable CertifiedCallerViewModel viewModel);

  public CertifiedCallerViewModel getViewModel() {
      return viewModel;
  }
}
