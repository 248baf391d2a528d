/*
 * Abstract binding for the account-deletion reasons layout. It exposes the acknowledgement text,
 * button, container and title views. It keeps the view model in a field for a subclass to fill,
 * and it inflates the layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

/**
 * Binding base for the account-deletion reasons screen: the fragment adds the reason options to
 * container, and the button goes on with the chosen reason.
 */
public abstract class SupportAccountDeletionReasonsBinding extends ViewDataBinding {
  public final AppCompatTextView ackText;

  public final MaterialButton button;

  public final LinearLayout container;

  public final AppCompatTextView supportTitle;

  /**
   * Filled by the subclass's setViewModel. getViewModel returns whatever is stored here, which is
   * null until then.
   */
  protected SupportViewModel viewModel2;

  /**
   * The views arrive already looked up by a subclass; this constructor only stores them.
   */
  protected SupportAccountDeletionReasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ackText, MaterialButton button,
      LinearLayout container, AppCompatTextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackText = ackText;
    this.button = button;
    this.container = container;
    this.supportTitle = supportTitle;
  }

  public abstract void setViewModel(SupportViewModel viewModel);

  public SupportViewModel getViewModel() {
    return viewModel2;
  }

  /**
   * Inflates with the default binding component.
   */
  public static SupportAccountDeletionReasonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportAccountDeletionReasonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates fragment_support_account_deletion_resons and returns its binding typed as this
    // class; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<SupportAccountDeletionReasonsBinding>inflateInternal(inflater, R.layout.fragment_support_account_deletion_resons, root, attachToRoot, bindingComponent);
  }
}
