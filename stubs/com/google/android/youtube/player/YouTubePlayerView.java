/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by any registry).
 * There is no YouTube service on this host, so initialising always reports SERVICE_MISSING, on the
 * main thread as the real view does.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * apiKey is ignored in this stub.
   */
  public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
  }
}
