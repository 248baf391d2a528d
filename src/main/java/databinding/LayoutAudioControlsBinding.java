/*
 * Binds layout_audio_controls, a LinearLayout of player controls used on its own or nested, as in
 * DialogCallAudioBinding under id audio_controls. bind looks up the five controls once and keeps
 * them as final fields, so callers wire play and pause, buffering state and seeking through this
 * object rather than through findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of layout_audio_controls: the play button card, buffering indicator, seek slider and duration.
 */
public final class LayoutAudioControlsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView playerCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView playPauseButton;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  /**
   * Slider values must stay between its valueFrom and valueTo, or setting them throws.
   */
  @NonNull
  public final com.google.android.material.slider.Slider progressSlider;

  @NonNull
  public final android.widget.TextView durationText;

  private LayoutAudioControlsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.card.MaterialCardView playerCard,
      @NonNull androidx.appcompat.widget.AppCompatImageView playPauseButton,
      @NonNull android.widget.ProgressBar progressIndicator,
      @NonNull com.google.android.material.slider.Slider progressSlider,
      @NonNull android.widget.TextView durationText) {
    this.rootView = rootView;
    this.playerCard = playerCard;
    this.playPauseButton = playPauseButton;
    this.progressIndicator = progressIndicator;
    this.progressSlider = progressSlider;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the LinearLayout root itself; attachToParent
    // true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioControlsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; each lookup's type comes from the
    // constructor parameter in the same position, so the order here must match the constructor.
    return new LayoutAudioControlsBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.player_card),
        ViewBindings.findChildViewById(rootView, R.id.play_pause_button),
        ViewBindings.findChildViewById(rootView, R.id.progress_indicator),
        ViewBindings.findChildViewById(rootView, R.id.progress_slider),
        ViewBindings.findChildViewById(rootView, R.id.duration_text));
  }
}
