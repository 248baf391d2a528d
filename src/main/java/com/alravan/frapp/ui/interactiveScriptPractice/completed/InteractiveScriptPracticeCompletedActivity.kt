/*
 * Shows the screen that follows a finished practice run. onCreate binds the layout to the view
 * model, plays a short sound, then returns to the previous screen when the view model's completed
 * event fires. The sound's player is created here and released by its own completion listener, so
 * the activity keeps no reference to it.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.completed

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.R
import app.databinding.PracticeCompletedBinding
import app.view.EventObserver

class InteractiveScriptPracticeCompletedActivity : PracticeCompletedBaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InteractiveScriptPracticeCompletedActivity::class.java)
        }
    }

    private lateinit var practiceCompletedBinding: PracticeCompletedBinding

    private val viewModel: InteractiveScriptPracticeCompletedViewModel by viewModels()

    private fun playSound(soundResourceId: Int) {
        try {
            val mp = MediaPlayer.create(
                this,
                soundResourceId
            )
            // Both channels are set to 0.1 so the sound plays quietly.
            mp.setVolume(0.1f, 0.1f)
            mp.start()
            // The lambda's mp shadows the outer one but is the same player; releasing it here,
            // after playback ends, keeps the player alive for the whole sound.
            mp.setOnCompletionListener { mp -> releasePlayer(mp)  }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun releasePlayer(mp: MediaPlayer) {
        // The player is reset before release.
        mp.reset()
        mp.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        practiceCompletedBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interactive_script_practice_complete
        )
        practiceCompletedBinding.viewModel = viewModel
        practiceCompletedBinding.lifecycleOwner = this

        // onCreate runs again when the activity is recreated, for example on rotation, so the
        // sound plays again then.
        playSound(R.raw.yay_sound)

        viewModel.completed.observe(this, EventObserver {
            onBackPressed()
        })
    }
}
