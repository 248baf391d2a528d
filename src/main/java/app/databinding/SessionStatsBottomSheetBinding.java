/*
 * Holds typed views for the fragment_session_stats_bottom_sheet layout and declares a
 * SessionViewModel variable. Instances come from inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal. The resulting concrete binding hands all located views to the
 * constructor, which keeps a subset under new names. setViewModel is abstract, and this class has
 * no model field or getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.session.SessionViewModel;

public abstract class SessionStatsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeBottomSheet;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView ivStarReward;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Twenty-four views arrive and eight are stored, by position: tvWelldone as title,
   * tvStatusReason as subtitle, tvDuration as durationText, ivStarReward unchanged, tvStarThisWeek
   * as scoreText, btnStartAudioTest as countText, clPerformAudioTestContainer (a MaterialButton)
   * as closeBottomSheet, and tvVerifyMic as labelText. Several arguments share a type, so
   * reordering them would silently swap the view each field points at.
   */
  protected SessionStatsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSuccessTick, AppCompatTextView tvStartAudio,
      AppCompatTextView tvWelldone, AppCompatImageView ivTickCircle, AppCompatTextView tvQuickTip,
      AppCompatTextView tvStatusReason, AppCompatImageView trOverviewDivider,
      AppCompatTextView tvReadFullScript, AppCompatTextView tvDuration,
      AppCompatImageView ivStarReward, View divider, AppCompatImageView ivTakingAudioTest,
      ConstraintLayout clContainerOnBoarding, AppCompatImageView ivPlayStar,
      AppCompatTextView tvPlayStar, AppCompatTextView tvStarThisWeek,
      AppCompatImageView ivPlayAudioFirst, AppCompatTextView tvPlayAudioFirst,
      AppCompatTextView btnStartAudioTest, MaterialButton clPerformAudioTestContainer,
      AppCompatTextView tvPerformAudioTest, AppCompatImageView ivVerifyMic,
      AppCompatTextView tvSuccessful, AppCompatTextView tvVerifyMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = tvWelldone;
    this.subtitle = tvStatusReason;
    this.durationText = tvDuration;
    this.ivStarReward = ivStarReward;
    this.scoreText = tvStarThisWeek;
    this.countText = btnStartAudioTest;
    this.closeBottomSheet = clPerformAudioTestContainer;
    this.labelText = tvVerifyMic;
  }

  @NonNull
  public static SessionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent. With a null parent the returned root is left
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SessionStatsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_session_stats_bottom_sheet, parent, attachToParent, component);
  }

  /**
   * Abstract with no backing field here, so how the model is stored and applied depends entirely
   * on the concrete binding.
   */
  public abstract void setViewModel(@Nullable SessionViewModel viewModel);
}
