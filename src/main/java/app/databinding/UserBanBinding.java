/*
 * Exposes the ban title, reason text, main ConstraintLayout and a divider, and carries a
 * UserBanViewModel. setViewModel is left to a subclass, and getViewModel returns the protected
 * mViewModel field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.userBan.UserBanViewModel;

/**
 * Binding for the user ban screen. Five of its nine view parameters, including subtitleText,
 * iconImage and scrollView, are discarded.
 */
public abstract class UserBanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView banTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final View divider;

  protected UserBanViewModel mViewModel;

  /**
   * The text parameters all share AppCompatTextView, so banTitle and reasonText must stay at their
   * declared positions. Passing them in swapped order still compiles, and the reason would then
   * appear as the title.
   */
  protected UserBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText, AppCompatTextView banTitle, ConstraintLayout container,
      AppCompatImageView iconImage, NestedScrollView scrollView, AppCompatTextView footerText,
      AppCompatTextView reasonText, AppCompatTextView footerLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banTitle = banTitle;
    this.container = container;
    this.reasonText = reasonText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable UserBanViewModel viewModel);

  public UserBanViewModel getViewModel() {
    return mViewModel;
  }
}
