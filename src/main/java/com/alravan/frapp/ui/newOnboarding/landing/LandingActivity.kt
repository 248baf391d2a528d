/*
 * Runs the onboarding landing screen. It asks the view model for intro videos and builds one chip
 * per video language, and the checked chip's video sets the thumbnail shown in the icon view.
 * Tapping that thumbnail opens the video in the YouTube screen. The chip listener writes
 * selectedVideoUrl and the thumbnail click reads it. The view model's signal event sends the user
 * to login and closes this screen.
 */
package com.alravan.frapp.ui.newOnboarding.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.LandingBinding
import com.google.android.material.chip.Chip
import com.alravan.frapp.R
import com.alravan.frapp.models.IntroVideo
import com.alravan.frapp.ui.home.loadImage
import com.alravan.frapp.ui.newOnboarding.login.LoginActivity
import com.alravan.frapp.ui.youtube.YoutubeActivity
import app.view.EventObserver
import app.view.Validation

class LandingActivity : LandingActivityBase() {
    private val viewModel: LandingViewModel by viewModels()
    private lateinit var binding: LandingBinding
    /**
     * Stays null until a chip is checked, then holds the URL of the most recently checked chip's
     * video.
     */
    private var selectedVideoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Set before any videos arrive, so taps do nothing until a chip has been checked.
        binding.iconView.setOnClickListener {  onThumbnailClick(it)  }

        viewModel.fetchIntroVideos()
        // Finishing after starting login takes the landing screen off the back stack.
        viewModel.signal.observe(this, EventObserver { startActivity(LoginActivity.createIntent(this)); finish() })
        viewModel.introVideos.observe(this) { onVideosLoaded(it) }
    }

    private fun onVideosLoaded(videos: List<IntroVideo>?) {
        // A null or empty list leaves any chips already shown in place.
        if(!videos.isNullOrEmpty()){
            addChips(videos)
        }
    }

    private fun onThumbnailClick(it: View){
        if(!selectedVideoUrl.isNullOrEmpty()){
            startActivity(YoutubeActivity.createIntent(this, selectedVideoUrl!!))
        }
    }

    private fun addChips(videos: List<IntroVideo>) {
        // LiveData sends the latest list again to a new observer, so the old chips are cleared
        // first to avoid duplicates.
        binding.chipGroup.removeAllViews()
        videos.forEachIndexed { index, name ->
            val chip = createChip(name, index == 0)
            binding.chipGroup.addView(chip)
        }
    }

    private fun createChip(video: IntroVideo, isDefaultChip: Boolean): Chip {
        val inflater = LayoutInflater.from(binding.chipGroup.context)
        return (inflater.inflate(R.layout.green_chip, binding.chipGroup, false) as Chip).apply {
            tag = video.language
            text = video.language
            if(isDefaultChip){
                // Select the first chip once it has been laid out
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted click runs after the listener below is attached, so it checks the
                    // chip and fires that listener.
                    performClick()
                }, 1)
            }
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedVideoUrl = video.url
                    binding.iconView.loadImage(Validation.youtubeThumbnailUrl(selectedVideoUrl))
                }
            }
        }
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, LandingActivity::class.java)
        }
    }
}
