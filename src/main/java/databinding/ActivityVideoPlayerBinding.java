/*
 * Inflates or wraps activity_video_player and hands out its PlayerView through a final field, with
 * the FrameLayout root from getRoot. inflate always goes through bind, which fails fast when the
 * player view is absent rather than returning a binding with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alravan.frapp.R;

/**
 * View binding for activity_video_player: the player view over the whole screen.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only if attachToParent is true, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // A single required view, so the missing-id check is inline and the message names video_player
    // itself.
    PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, R.id.video_player);
    if (videoPlayer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.video_player));
    }
    return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoPlayer);
  }
}
