/*
 * Wraps the cell_tring_home_script_practice layout and exposes its three cards as firstCard,
 * secondCard and thirdCard. inflate passes the layout id to ViewDataBinding.inflateInternal, which
 * produces the concrete binding that feeds the views into the protected constructor. No variables
 * are declared, so the cell carries no bound model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class HomeScriptPracticeCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  /**
   * Position decides the mapping: cardRead is stored as firstCard, cardPractice as secondCard and
   * cardRecord as thirdCard. textCaption is accepted but not kept, so the caption view has no
   * field here.
   */
  protected HomeScriptPracticeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRead, MaterialCardView cardPractice, MaterialCardView cardRecord,
      AppCompatTextView textCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = cardRead;
    this.secondCard = cardPractice;
    this.thirdCard = cardRecord;
  }

  @NonNull
  public static HomeScriptPracticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScriptPracticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeScriptPracticeCellBinding>inflateInternal(inflater, R.layout.cell_tring_home_script_practice, parent, attachToParent, component);
  }
}
