/*
 * Exposes the views of one payment-method row: logo and check icons, title, subtitle, detail,
 * amount and status texts, and the enclosing ConstraintLayout, along with the PaymentMethod it
 * displays. inflate builds the row from R.layout.cell_payment_method. The concrete subclass
 * implements setPaymentMethod, and getPaymentMethod returns the protected mPaymentMethod field,
 * which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.PaymentMethod;

public abstract class CellPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView statusText;

  protected PaymentMethod mPaymentMethod;

  /**
   * Several parameters share a type and arrive in the layout's order. Swapping two of them at the
   * call site still compiles, but it would, for example, put the amount into statusText.
   */
  protected CellPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, ConstraintLayout container, View divider,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText,
      AppCompatImageView checkIcon, AppCompatTextView amountText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.checkIcon = checkIcon;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout.
   */
  public static CellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding that is cast to CellPaymentMethodBinding on
    // return. The layout's binding must therefore extend this class, or a ClassCastException is
    // thrown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_payment_method, root, attachToRoot, component);
  }
}
