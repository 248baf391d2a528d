/*
 * Abstract binding for the account-deletion terms fragment layout: it exposes an accept check box,
 * a continue button and the terms list, holds a SupportViewModel set through a subclass's
 * setViewModel, and provides static inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class SupportAccountDeletionTermsBinding extends ViewDataBinding {
  public final AppCompatCheckBox acceptCheckBox;

  public final MaterialButton continueButton;

  public final RecyclerView termsList;

  /**
   * Named viewModel rather than mViewModel, unlike the other bindings here; getViewModel reads
   * this field.
   */
  protected SupportViewModel viewModel;

  protected SupportAccountDeletionTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acceptCheckBox, MaterialCardView cardView,
      MaterialButton continueButton, RecyclerView termsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCheckBox = acceptCheckBox;
    this.continueButton = continueButton;
    this.termsList = termsList;
  }

  public abstract void setViewModel(SupportViewModel viewModel);

  public SupportViewModel getViewModel() {
    return viewModel;
  }

  public static SupportAccountDeletionTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAccountDeletionTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.fragment_support_account_deletion_terms; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<SupportAccountDeletionTermsBinding>inflateInternal(inflater, R.layout.fragment_support_account_deletion_terms, root, attachToRoot, bindingComponent);
  }
}
