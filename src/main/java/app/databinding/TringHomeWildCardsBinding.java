/*
 * Abstract binding for the cell_tring_home_wild_cards layout that exposes its RecyclerView and
 * declares no bindable variables; static inflate methods create it from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;

public abstract class TringHomeWildCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected TringHomeWildCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root is marked non-null, and the default binding component is passed on to the four-argument
   * overload.
   */
  @NonNull
  public static TringHomeWildCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflateInternal builds the subclass for R.layout.cell_tring_home_wild_cards with
   * the given component.
   */
  @NonNull
  @Deprecated
  public static TringHomeWildCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TringHomeWildCardsBinding>inflateInternal(inflater, R.layout.cell_tring_home_wild_cards, root, attachToRoot, component);
  }
}
