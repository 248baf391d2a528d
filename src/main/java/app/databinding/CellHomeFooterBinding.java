/*
 * Base binding for the home footer cell, with no variables and no stored views. inflate builds it
 * from the cell_home_footer layout; the three-argument form uses DataBindingUtil's default
 * component.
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

public abstract class CellHomeFooterBinding extends ViewDataBinding {
  /**
   * The image and text views are accepted but get no field, so callers reach them only through the
   * root view.
   */
  protected CellHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CellHomeFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_footer, root, attachToRoot, component);
  }
}
