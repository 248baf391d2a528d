/*
 * Gathers the callee details views so code can drive them: the avatar, a Lottie animation, cards,
 * playback controls, a seek bar, a status label and two lists. It also inflates the
 * fragment_callee_details layout. A subclass implements setViewModel to bind a TringCallViewModel.
 * The three-argument inflate forwards the default binding component to the deprecated
 * four-argument one, which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCalleeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView actionCard;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final AppCompatTextView statusText;

  protected TringCallViewModel mViewModel;

  /**
   * Takes the layout's views in its own parameter order. Several, such as topCard, title,
   * description, container, contentLayout, playIcon, focusView, labelText and playButton, are
   * received but not stored in any field.
   */
  protected FragmentCalleeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topCard, ConstraintLayout overlay, AppCompatTextView title,
      CircleImageView avatarImage, LottieAnimationView animationView, MaterialCardView cardBgView,
      RecyclerView cardView, AppCompatTextView description, View container,
      MaterialCardView actionCard, ConstraintLayout contentLayout, AppCompatImageView playIcon,
      ConstraintLayout player, AppCompatTextView mediaDescription, MaterialCardView focusView,
      RecyclerView list, AppCompatTextView labelText, AppCompatSeekBar appCompatCheckBox,
      AppCompatTextView appCompatRadioButton, View appBarLayout, View playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Check these field-to-parameter pairs before renaming anything in the layout: cardView holds
    // cardBgView, recentList holds the parameter named cardView, controlsLayout holds player,
    // durationText holds mediaDescription, seekBar holds appCompatCheckBox and statusText holds
    // appCompatRadioButton. overlay holds the view passed as appBarLayout, not the parameter named
    // overlay.
    this.avatarImage = avatarImage;
    this.cardView = cardBgView;
    this.animationView = animationView;
    this.actionCard = actionCard;
    this.controlsLayout = player;
    this.durationText = mediaDescription;
    this.seekBar = appCompatCheckBox;
    this.overlay = appBarLayout;
    this.recentList = cardView;
    this.messagesList = list;
    this.statusText = appCompatRadioButton;
  }

  public abstract void setViewModel(@Nullable TringCallViewModel viewModel);

  @NonNull
  public static FragmentCalleeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalleeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalleeDetailsBinding>inflateInternal(inflater, R.layout.fragment_callee_details, root, attachToRoot, component);
  }
}
