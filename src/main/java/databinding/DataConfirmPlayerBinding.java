/*
 * Binds data_confirm_player, the card that DataConfirmBinding nests under id player; bind is
 * called on that included card, or inflate makes a standalone one. Its five controls are looked up
 * once and held as final fields, with the MaterialCardView itself as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.alravan.frapp.R;

/**
 * View binding of data_confirm_player, the recording player card of the data confirmation screen.
 */
public final class DataConfirmPlayerBinding implements ViewBinding {
  /**
   * getRoot returns it typed as MaterialCardView, so callers can style the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout playPauseButton;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final Slider playerSeekSlider;

  @NonNull
  public final TextView playerTimeText;

  private DataConfirmPlayerBinding(@NonNull MaterialCardView rootView, @NonNull ProgressBar loader,
      @NonNull FrameLayout playPauseButton, @NonNull ImageView playPauseIcon,
      @NonNull Slider playerSeekSlider, @NonNull TextView playerTimeText) {
    this.rootView = rootView;
    this.loader = loader;
    this.playPauseButton = playPauseButton;
    this.playPauseIcon = playPauseIcon;
    this.playerSeekSlider = playerSeekSlider;
    this.playerTimeText = playerTimeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself comes back for bind; it is added to parent
    // afterwards only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.data_confirm_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataConfirmPlayerBinding bind(@NonNull View rootView) {
    // The root must be a MaterialCardView or the cast throws; each lookup's type follows the
    // matching constructor parameter, so argument order has to match the constructor.
    return new DataConfirmPlayerBinding((MaterialCardView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.loader),
        ViewBindings.findChildViewById(rootView, R.id.play_pause_button),
        ViewBindings.findChildViewById(rootView, R.id.play_pause_icon),
        ViewBindings.findChildViewById(rootView, R.id.player_seek_slider),
        ViewBindings.findChildViewById(rootView, R.id.player_time_text));
  }
}
