/*
 * Abstract binding for a tele-application list cell from the cell_tring_home_teleapplication
 * layout: it exposes the included card-image binding, the card, the content layout, a nested
 * RecyclerView and several text views, holds the bound TeleApplication, and offers static inflate
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleApplication;

public abstract class TeleApplicationCellBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  public final IconTitleBinding cardImage;

  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView countText;

  public final AppCompatTextView footerText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView ownerText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView titleText;

  /**
   * Returned by getApplication; stays null until a subclass setter assigns it.
   */
  protected TeleApplication mApplication;

  protected TeleApplicationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleBinding cardImage, MaterialCardView cardView, AppCompatTextView footerTextView,
      AppCompatTextView statusText, AppCompatImageView statusImage, AppCompatTextView supplierText,
      AppCompatTextView priceText, ConstraintLayout contentLayout, RecyclerView recyclerView,
      AppCompatImageView imageView8, AppCompatTextView countText, AppCompatTextView textView7,
      AppCompatImageView detailIcon, AppCompatTextView dateText, AppCompatTextView ownerText,
      AppCompatImageView imageView10, AppCompatTextView noteText1, AppCompatTextView noteText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.countText = textView7;
    this.footerText = footerTextView;
    this.recyclerView = recyclerView;
    this.ownerText = ownerText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.titleText = noteText2;
  }

  public abstract void setApplication(TeleApplication application);

  public TeleApplication getApplication() {
    return mApplication;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component to the four-argument
   * inflate.
   */
  public static TeleApplicationCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and is marked deprecated, so new code calls the
   * three-argument form.
   */
  @Deprecated
  public static TeleApplicationCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Returns the binding for R.layout.cell_tring_home_teleapplication typed as this class;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<TeleApplicationCellBinding>inflateInternal(inflater, R.layout.cell_tring_home_teleapplication, root, attachToRoot, bindingComponent);
  }
}
