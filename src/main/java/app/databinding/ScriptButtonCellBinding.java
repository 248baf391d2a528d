/*
 * Exposes the card and label of the cell_script_button layout and declares a ScriptNode variable.
 * inflate passes the layout id to ViewDataBinding.inflateInternal, which builds the concrete
 * binding that supplies both views to the constructor. setScriptNode is abstract, so how the node
 * reaches the label and card is up to that concrete class.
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
import com.alravan.frapp.models.ScriptNode;

public abstract class ScriptButtonCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView label;

  protected ScriptButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, MaterialCardView card) {
    // The label comes first and the card second, matching the parameter order the concrete binding
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.card = card;
  }

  @NonNull
  public static ScriptButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScriptButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScriptButtonCellBinding>inflateInternal(inflater, R.layout.cell_script_button, parent, attachToParent, component);
  }

  /**
   * No field for the node is declared here, so nothing in this class can read back the value
   * passed in.
   */
  public abstract void setScriptNode(@Nullable ScriptNode scriptNode);
}
