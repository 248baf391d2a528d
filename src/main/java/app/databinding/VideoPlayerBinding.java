/*
 * Holds a single YouTube player view for a layout with no variables; the concrete subclass passes
 * the view in and nothing else is bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.youtube.player.YouTubePlayerView playerView;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.youtube.player.YouTubePlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

}
