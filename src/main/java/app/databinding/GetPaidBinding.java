/*
 * Binds the get-paid screen: an EventEditText for the amount, balance, fee, hint and status texts,
 * a RecyclerView of payout methods, a Lottie loading animation, an icon and a SwipeButton for
 * submitting. The constructor keeps twelve of the views it receives in public final fields. The
 * GetPaidViewModel is set through the subclass's setViewModel, and getViewModel returns it from
 * mViewModel; it is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.getpaid.GetPaidViewModel;
import com.alravan.frapp.widgets.EventEditText;
import com.alravan.frapp.widgets.SwipeButton;

public abstract class GetPaidBinding extends ViewDataBinding {
  @NonNull
  public final EventEditText amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final SwipeButton submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView footerText;

  protected GetPaidViewModel mViewModel;

  /**
   * Most text parameters share the TextView type, so the call must follow the declared order
   * exactly. Swapping balanceText and titleText, for example, still compiles, and the balance
   * would then appear in the title slot.
   */
  protected GetPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventEditText amountInput, MaterialCardView balanceCard, TextView titleText,
      TextView subtitleText, TextView balanceText, LottieAnimationView loadingAnimation,
      TextView infoText, TextView hintText, RecyclerView methodsList, MaterialCardView feeCard,
      TextView feeText, MaterialCardView statusCard, SwipeButton submitButton, ImageView iconImage,
      AppCompatTextView statusText, View footerCard, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.loadingAnimation = loadingAnimation;
    this.hintText = hintText;
    this.methodsList = methodsList;
    this.feeText = feeText;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable GetPaidViewModel viewModel);

  /**
   * Returns mViewModel as is, so a caller gets null before setViewModel has run.
   */
  @Nullable
  public GetPaidViewModel getViewModel() {
    return mViewModel;
  }
}
