/*
 * Abstract binding for the cell_query layout that exposes its title and subtitle text views and
 * carries one QueryObject variable. Callers create it through inflate, then pass a QueryObject to
 * setQuery, whose concrete subclass decides how the value reaches the views.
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
import com.alravan.frapp.models.QueryObject;

public abstract class QueryCellBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Returned by getQuery; null until a value is stored.
   */
  protected QueryObject query;

  protected QueryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setQuery(QueryObject query);

  public QueryObject getQuery() {
    return query;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root; otherwise root only supplies layout parameters.
   */
  public static QueryCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueryCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<QueryCellBinding>inflateInternal(inflater, R.layout.cell_query, root, attachToRoot, component);
  }
}
