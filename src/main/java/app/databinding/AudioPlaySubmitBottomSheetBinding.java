/*
 * Holds typed references to the views of the fragment_audio_play_submit_bottom_sheet layout, plus
 * a slot for a TrainingTestRecordViewModel. Callers get an instance through inflate, which passes
 * the layout id to ViewDataBinding.inflateInternal. That call builds the concrete subclass, which
 * hands the located views to the protected constructor. setViewModel is abstract, so linking the
 * model to the views is left to that subclass, while getViewModel returns the stored field.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel;

public abstract class AudioPlaySubmitBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton dismissBottomSheet;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivGradientCircle;

  @NonNull
  public final AppCompatImageView ivStopRecording;

  @NonNull
  public final FloatingActionButton playPause;

  @NonNull
  public final MaterialButton scriptRead;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Starts as null. getViewModel returns whatever was last stored here, so it reads null until a
   * setViewModel implementation assigns it.
   */
  protected TrainingTestRecordViewModel mViewModel;

  /**
   * Eleven view arguments arrive and ten are kept; content has no field. Several are stored under
   * other names: tvStopRecording becomes title, recordingOverText becomes subtitle, recordPlay
   * becomes playPause, callStartedGroup becomes group, resultLayoutCard becomes card and
   * recordingRingSeekBar becomes seekBar. Argument order must therefore match exactly.
   */
  protected AudioPlaySubmitBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivStopRecording, AppCompatTextView tvStopRecording,
      AppCompatTextView recordingOverText, FloatingActionButton recordPlay, Group callStartedGroup,
      ConstraintLayout content, MaterialCardView resultLayoutCard, AppCompatImageView ivGradientCircle,
      MaterialButton dismissBottomSheet, AppCompatSeekBar recordingRingSeekBar,
      MaterialButton scriptRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStopRecording = ivStopRecording;
    this.title = tvStopRecording;
    this.subtitle = recordingOverText;
    this.playPause = recordPlay;
    this.group = callStartedGroup;
    this.card = resultLayoutCard;
    this.ivGradientCircle = ivGradientCircle;
    this.dismissBottomSheet = dismissBottomSheet;
    this.seekBar = recordingRingSeekBar;
    this.scriptRead = scriptRead;
  }

  @NonNull
  public static AudioPlaySubmitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent follows LayoutInflater rules, so attaching needs a non-null parent; with a
    // null parent the returned root stands alone.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlaySubmitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument overload is deprecated. The three-argument overload above is the entry
    // point and supplies the default binding component.
    return ViewDataBinding.<AudioPlaySubmitBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_audio_play_submit_bottom_sheet, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable TrainingTestRecordViewModel viewModel);

  @Nullable
  public TrainingTestRecordViewModel getViewModel() {
    return mViewModel;
  }
}
