/*
 * Exposes the icon, status icon, title, subtitle and card of the cell_kyc layout so a caller can
 * fill a list cell directly. inflate resolves the layout through ViewDataBinding.inflateInternal,
 * whose concrete binding passes the located views into the constructor. No variables are declared,
 * so the fields are the only way to set content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class KycCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Every argument is kept under its own name. Argument order must match the parameters: icon,
   * statusIcon, title, subtitle, then card.
   */
  protected KycCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView statusIcon, AppCompatTextView title,
      AppCompatTextView subtitle, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.card = card;
  }

  @NonNull
  public static KycCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent. Passing null with attachToParent true leaves the
    // returned root unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload; the three-argument version is the entry point and supplies the default
    // binding component.
    return ViewDataBinding.<KycCellBinding>inflateInternal(inflater, R.layout.cell_kyc, parent, attachToParent, component);
  }
}
