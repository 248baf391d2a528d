/*
 * Abstract binding for a payment-method screen that holds its container, method list, progress bar
 * and divider. It has two bindable variables, a PaymentMethodViewModel and a Wallet, each set
 * through an abstract setter and read back through a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.models.Wallet;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView methodsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @Bindable
  protected PaymentMethodViewModel viewModel;

  /**
   * Held separately from viewModel; getWallet returns the field as last stored, or null if nothing
   * has been stored.
   */
  @Bindable
  protected Wallet wallet;

  /**
   * The subclass passes the views in container, list, progress bar, divider order.
   */
  protected PaymentMethodBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView methodsRecyclerView, ProgressBar progressBar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.methodsRecyclerView = methodsRecyclerView;
    this.progressBar = progressBar;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

  @Nullable
  public PaymentMethodViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  public Wallet getWallet() {
    return wallet;
  }
}
