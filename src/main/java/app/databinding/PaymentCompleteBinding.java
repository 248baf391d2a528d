/*
 * Binds the payment-complete screen: a status icon, title, message, amount, date and reference
 * texts, and a done button, alongside a PaymentCompleteViewModel. setViewModel is left to the
 * subclass, and getViewModel returns the mViewModel field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel;

public abstract class PaymentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  protected PaymentCompleteViewModel mViewModel;

  /**
   * Seven views are stored, and the six TextView parameters share one type. Their order must
   * therefore match the caller's exactly; otherwise dateText could, for example, end up showing
   * the reference value.
   */
  protected PaymentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, ImageView statusIcon, TextView titleText, TextView subtitleText,
      TextView messageText, TextView amountText, MaterialCardView detailsCard, TextView dateText,
      TextView referenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.referenceText = referenceText;
  }

  public abstract void setViewModel(@Nullable PaymentCompleteViewModel viewModel);

  @Nullable
  public PaymentCompleteViewModel getViewModel() {
    return mViewModel;
  }
}
