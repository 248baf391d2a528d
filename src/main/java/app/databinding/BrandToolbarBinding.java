/*
 * Abstract data-binding holder for a brand toolbar layout. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and keeps the app bar, avatar image,
 * name text and toolbar title as public non-null references for callers. Concrete subclasses
 * implement setBrand and setTitle. The protected brand and title fields are there for those
 * setters to hold the bound values, and both stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alravan.frapp.models.Brand;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BrandToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView toolbarTitle;

  protected Brand brand;

  protected String title;

  protected BrandToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBar, LinearLayout avatarGroup, CircleImageView avatarImage,
      TextView nameText, CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setBrand(Brand brand);

  public abstract void setTitle(String title);
}
