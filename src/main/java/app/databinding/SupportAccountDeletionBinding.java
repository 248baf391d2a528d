/*
 * Base binding for the account deletion screen. It exposes the delete button and card, and a
 * support view model that subclasses set and getViewModel returns. The three-argument inflate
 * forwards to this class's own four-argument inflateInternal, which builds the binding from the
 * fragment_support_account_deletion layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class SupportAccountDeletionBinding extends ViewDataBinding {
  public final MaterialButton deleteButton;

  public final MaterialCardView deleteCard;

  protected SupportViewModel viewModel;

  /**
   * Of the two delete buttons, only the MaterialButton is stored. bodyText, buttonsLayout,
   * deleteIcon, cancelButton and deleteButton2 get no field.
   */
  protected SupportAccountDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, TextView buttonsLayout, MaterialButton deleteButton,
      AppCompatImageView deleteIcon, MaterialCardView deleteCard, TextView cancelButton,
      TextView deleteButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.deleteCard = deleteCard;
  }

  public static SupportAccountDeletionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unqualified, this four-argument call resolves to the static method below, not the base-class
    // one, which also takes a layout id.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAccountDeletionBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Qualified with ViewDataBinding to reach the base five-argument method, which makes clear
    // this is not a call back into the same-named method here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_account_deletion, root, attachToRoot, component);
  }

  public abstract void setViewModel(SupportViewModel viewModel);

  public SupportViewModel getViewModel() {
    return viewModel;
  }
}
