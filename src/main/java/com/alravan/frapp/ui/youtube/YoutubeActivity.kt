/*
 * Shows one YouTube video in a player view. createIntent packs the link and a controls flag as
 * extras. onCreate reads them back, takes the API key from the app manifest meta-data and starts
 * player initialisation with a PlayerInitListener. On success, that listener turns the link into a
 * video id with Validation.extractYoutubeId and loads it. Without controls, the player is
 * chromeless, and a PlaybackResultListener returns the link as an OK result and closes the
 * activity when the video ends.
 */
package com.alravan.frapp.ui.youtube

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.alravan.frapp.R
import com.alravan.frapp.showMessage
import app.view.Validation

/**
 * This Activity plays the youtube video from the "url" extra if the
 * "showControls" extra is true, otherwise it plays the video in
 * chromeless mode without controls.
 */
class YoutubeActivity: YouTubeBaseActivity() {


    /**
     * Set in onCreate; its playerView is the YouTube view that is initialised there.
     */
    private lateinit var binding: VideoPlayerBinding

    companion object {

        /**
         * The extra keys written here must match the ones onCreate reads; showControls defaults to
         * true, like the default used when reading.
         */
        fun createIntent(context: Context , youtubeUrl: String , showControls: Boolean = true) : Intent{
            return Intent(context , YoutubeActivity::class.java).apply {
                putExtra("url" , youtubeUrl)
                putExtra("showControls" , showControls)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system bar background flag is needed for statusBarColor to take effect, so the
        // status bar is painted black behind the player.
        window.run{
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@YoutubeActivity , R.color.blackColor)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube)


        val player = binding.playerView

        // An intent without this extra shows controls, matching the default of createIntent.
        val showControls = intent.getBooleanExtra("showControls" , true)


        // May be null; it is passed on as nullable to the listener and to extractYoutubeId.
        val url = intent.getStringExtra("url")

        Log.d("YT_URL" , Validation.extractYoutubeId(url))

        // The API key comes from the manifest meta-data entry youtube_api_key; if that entry is
        // absent, value is null and apiKey becomes the text "null".
        val ai: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val value = ai.metaData["youtube_api_key"]
        val apiKey = value.toString()



        // Initialisation completes asynchronously and reports to the listener, which holds the
        // activity so it can show errors and finish.
        player.initialize(
                apiKey ,
                PlayerInitListener(showControls , url , this))
    }


    class PlayerInitListener(private val showControls: Boolean ,
                             private val url: String? ,
                             private val activity: YoutubeActivity) : YouTubePlayer.OnInitializedListener{

        /**
         * The failure result is shown to the user as text through showMessage.
         */
        override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
            activity.showMessage(result.toString())
        }

        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider?,
            player: YouTubePlayer?,
            wasRestored: Boolean
        ) {

            // Only chromeless mode gets the end listener, so with controls the activity stays open
            // after the video ends.
            if(!showControls){
                player?.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)
                player?.setPlayerStateChangeListener(PlaybackResultListener(url , activity))
            }

            // The link is reduced to a video id before loading, the same extraction that onCreate
            // logs.
            player?.loadVideo(Validation.extractYoutubeId(url))

        }


        /**
         * Watches playback state only to act when the video ends.
         */
        class PlaybackResultListener(private val url: String? , private val activity: YoutubeActivity) : YouTubePlayer.PlayerStateChangeListener{

            // hands the played url back to the caller and closes the player
            override fun onVideoEnded() {
                val data = Intent().apply {
                    putExtra("url" , url)
                }

                activity.run {
                    // RESULT_OK with the url lets a caller that started this activity for a result
                    // tell which video finished.
                    setResult(Activity.RESULT_OK , data)
                    finish()
                }

            }

            /**
             * The remaining callbacks do nothing; load and playback errors are not reported from
             * here.
             */
            override fun onLoading()  = Unit

            override fun onAdStarted() = Unit

            override fun onError(errorReason: YouTubePlayer.ErrorReason?) = Unit


            override fun onLoaded(videoId: String?) = Unit


            override fun onVideoStarted() = Unit
        }

    }


}
