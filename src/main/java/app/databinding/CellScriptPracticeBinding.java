/*
 * Holds the card and title views of the script practice cell and inflates the cell_script_practice
 * layout. A subclass implements setScript to bind an InteractiveScript into those views. Both
 * inflate overloads end in inflateInternal, and the shorter one supplies the default binding
 * component.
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
import com.alravan.frapp.models.InteractiveScript;

public abstract class CellScriptPracticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  protected CellScriptPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
  }

  public abstract void setScript(@Nullable InteractiveScript script);

  @NonNull
  public static CellScriptPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root, so a RecyclerView adapter
    // can attach it itself while root still provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellScriptPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellScriptPracticeBinding>inflateInternal(inflater, R.layout.cell_script_practice, root, attachToRoot, component);
  }
}
