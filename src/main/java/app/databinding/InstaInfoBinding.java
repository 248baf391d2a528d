/*
 * Abstract binding for the cell_insta_info layout that keeps its icon and text views and two
 * bindable values: a title string and a nullable visible flag. The setters are left to a concrete
 * subclass, the getters here return the values last stored in the fields, and the inflate methods
 * build the subclass from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class InstaInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView infoText;

  @Bindable
  protected String title;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getVisible returns it
   * unchanged.
   */
  @Bindable
  protected Boolean visible;

  protected InstaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoText = infoText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static InstaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component to inflateInternal as the binding component for this layout.
   */
  @NonNull
  @Deprecated
  public static InstaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstaInfoBinding>inflateInternal(inflater, R.layout.cell_insta_info, root, attachToRoot, component);
  }

}
