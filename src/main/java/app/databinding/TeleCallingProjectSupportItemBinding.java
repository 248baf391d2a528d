/*
 * Abstract binding for one tele application row. It exposes the name, status text, card and the
 * included IconTitleBinding, holds the application model, and inflates its layout through the data
 * binding library. A concrete subclass supplies setTeleApplication and the binding expressions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleApplication;

/**
 * Binding for one tele application in the support project list: brand name, project title and the
 * brand image in the included card_image layout.
 */
public abstract class TeleCallingProjectSupportItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  /**
   * The binding of the included layout, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final IconTitleBinding content;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView statusText2;

  /**
   * Bindable, so setters can announce changes with notifyPropertyChanged. getTeleApplication reads
   * it back, and it is null until set.
   */
  @Bindable
  protected TeleApplication mteleApplication;

  protected TeleCallingProjectSupportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView name, IconTitleBinding content,
      MaterialCardView card, AppCompatTextView statusText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.content = content;
    this.card = card;
    this.statusText2 = statusText2;
  }

  public abstract void setTeleApplication(@Nullable TeleApplication teleApplication);

  @Nullable
  public TeleApplication getTeleApplication() {
    return mteleApplication;
  }

  @NonNull
  public static TeleCallingProjectSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, if one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeleCallingProjectSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_tele_calling_project_support_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<TeleCallingProjectSupportItemBinding>inflateInternal(inflater, R.layout.select_tele_calling_project_support_item, root, attachToRoot, component);
  }
}
