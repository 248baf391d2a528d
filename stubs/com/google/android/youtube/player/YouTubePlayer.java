/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served by any registry): the
 * player and the callbacks the app implements. No player exists here; see YouTubePlayerView.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
  void setPlayerStyle(PlayerStyle style);

  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  void loadVideo(String videoId);

  /**
   * MINIMAL, a style the real enum has, is missing here.
   */
  enum PlayerStyle {
    DEFAULT,
    CHROMELESS
  }

  /**
   * Of the real reasons, only UNKNOWN is kept.
   */
  enum ErrorReason {
    UNKNOWN
  }

  interface Provider {}

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
  }

  interface PlayerStateChangeListener {
    void onLoading();

    void onLoaded(String videoId);

    void onAdStarted();

    void onVideoStarted();

    void onVideoEnded();

    void onError(ErrorReason reason);
  }
}
