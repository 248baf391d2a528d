/*
 * Declares the abstract binding for a card cell that holds a button, exposing the button and card
 * as public fields. Its static inflate methods build the concrete binding from the
 * cell_tring_home_sample_calls layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class CellTringHomeSampleCallsBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final MaterialCardView card;

  protected CellTringHomeSampleCallsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, MaterialCardView card,
      AppCompatTextView textOne, AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
  }

  public static CellTringHomeSampleCallsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTringHomeSampleCallsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_tring_home_sample_calls, root, attachToRoot, component);
  }
}
