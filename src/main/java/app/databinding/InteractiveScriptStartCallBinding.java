/*
 * Abstract binding for the interactive script start-call screen, giving code its loading
 * animation, toolbar, start and stop cards, item list, title and subtitle texts and app bar. It
 * also holds a bindable InteractiveScriptStartCallViewModel. A subclass passes the views to the
 * protected constructor and implements setViewModel, and getViewModel returns whatever value was
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel;

public abstract class InteractiveScriptStartCallBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView startCard;

  @NonNull
  public final MaterialCardView stopCard;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected InteractiveScriptStartCallViewModel viewModel;

  /**
   * The argument order is fixed by the calling subclass. Swapping two views of the same type, such
   * as the two MaterialCardView or any of the AppCompatTextView arguments, still compiles but
   * binds the wrong view.
   */
  protected InteractiveScriptStartCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingAnimation, Toolbar toolbar,
      LinearLayout linearLayout, MaterialCardView startCard, MaterialCardView stopCard,
      LottieAnimationView emptyAnimation, ConstraintLayout contentLayout,
      AppCompatTextView firstText, RecyclerView itemsRecyclerView, AppCompatTextView secondText,
      AppCompatTextView titleText, AppCompatTextView thirdText, AppBarLayout appBar,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.startCard = startCard;
    this.stopCard = stopCard;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleText = titleText;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable InteractiveScriptStartCallViewModel viewModel);

  /**
   * Returns the protected field directly, so it reflects only what the subclass has written there
   * and is null before that.
   */
  public InteractiveScriptStartCallViewModel getViewModel() {
    return viewModel;
  }
}
