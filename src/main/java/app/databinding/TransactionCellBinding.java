/*
 * Abstract binding for the cell_transactions layout that shows one transaction: amount, date,
 * description, reference and status text views plus an icon image. It holds the bound Transaction,
 * set through a subclass's setTransaction and read back by getTransaction, and provides static
 * inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Transaction;

public abstract class TransactionCellBinding extends ViewDataBinding {
  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView descriptionText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView referenceText;

  public final AppCompatTextView statusText;

  protected Transaction mTransaction;

  /**
   * Arguments come in a different order from the fields, so each field is assigned by name below.
   */
  protected TransactionCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText, AppCompatTextView dateText, View divider1, View divider2,
      AppCompatImageView iconImage, AppCompatTextView referenceText,
      AppCompatTextView descriptionText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.referenceText = referenceText;
    this.statusText = statusText;
  }

  public abstract void setTransaction(Transaction transaction);

  public Transaction getTransaction() {
    return mTransaction;
  }

  public static TransactionCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument inflate is the
   * one to call.
   */
  @Deprecated
  public static TransactionCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.cell_transactions into root, or with attachToRoot false uses root only for
    // layout parameters.
    return ViewDataBinding.<TransactionCellBinding>inflateInternal(inflater, R.layout.cell_transactions, root, attachToRoot, bindingComponent);
  }
}
