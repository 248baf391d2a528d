/*
 * Abstract binding for a transaction-loading screen with an animation view, a message text and a
 * bindable TransactionLoadingViewModel, which a subclass sets through setViewModel and
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel;

public abstract class TransactionLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected TransactionLoadingViewModel viewModel;

  /**
   * Stores both views as given; getViewModel returns null until the viewModel field has been set.
   */
  protected TransactionLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable TransactionLoadingViewModel viewModel);

  public TransactionLoadingViewModel getViewModel() {
    return viewModel;
  }
}
