/*
 * Abstract binding for the cell_feedback_date layout that exposes its date text view. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class CellFeedbackDateBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView dateText;

  protected CellFeedbackDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView dateCard,
      androidx.appcompat.widget.AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot has the usual LayoutInflater meaning of
   * adding the inflated view to root.
   */
  public static CellFeedbackDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFeedbackDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CellFeedbackDateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.cell_feedback_date, root, attachToRoot, component);
  }
}
