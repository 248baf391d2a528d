/*
 * Base binding holding a title string; the image view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding2 extends ViewDataBinding {
  protected String title;

  protected TitleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
