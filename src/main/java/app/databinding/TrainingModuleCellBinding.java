/*
 * Exposes five views of the cell_training_module layout: a card, two images and two text views.
 * inflate passes the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * binding and feeds the views into the protected constructor. No variables are declared, so
 * callers set content through these fields.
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
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class TrainingModuleCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Eleven views arrive and five are kept. icon and card keep their names, iconBelow is stored as
   * image, textBelow as title, and subtitle as subtitle. layoutItem, buttonIcon, buttonText,
   * buttonIconBelow, buttonTextBelow and space have no field.
   */
  protected TrainingModuleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout layoutItem, MaterialCardView card,
      AppCompatImageView buttonIcon, AppCompatTextView buttonText, AppCompatImageView iconBelow,
      AppCompatTextView textBelow, AppCompatTextView subtitle, AppCompatImageView buttonIconBelow,
      AppCompatTextView buttonTextBelow, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.image = iconBelow;
    this.title = textBelow;
    this.subtitle = subtitle;
  }

  @NonNull
  public static TrainingModuleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent. The four-argument overload below is deprecated, so
    // this is the entry point.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingModuleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrainingModuleCellBinding>inflateInternal(inflater, R.layout.cell_training_module, parent, attachToParent, component);
  }
}
