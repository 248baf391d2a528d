/*
 * Celebrates a success: the layout is bound to the activity-scoped view model, and 700 ms after
 * creation two animation views each play their own animation once. Separately, each event from the
 * view model's result stream opens the offer letter screen and finishes this one, so navigation
 * does not wait for the animations.
 */
package com.alravan.frapp.ui.certifiedCaller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.R
import com.alravan.frapp.ui.offerLetter.OfferLetterActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CertifiedCallerBinding
import app.view.EventObserver

/**
 * This screen expresses success by playing animations and then directs to the Offer Letter screen.
 */
@AndroidEntryPoint
class CertifiedCallerActivity : CertifiedCallerActivityBase() {

    private val viewModel: CertifiedCallerViewModel by viewModels()

    private lateinit var binding : CertifiedCallerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certified_caller)
        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout observe the view model and refresh.
        binding.lifecycleOwner = this

        // Posting to the main looper keeps the animation calls on the UI thread; the 700 ms wait
        // runs whether or not the result event has already arrived.
        Handler(Looper.getMainLooper()).postDelayed({
            playAnimations(binding)
        }, 700)

        viewModel.result.observe(this, EventObserver {
            startActivity(OfferLetterActivity.createIntent(this))
            finish()
        })
    }

    /**
     * Play success animation and confetti animation.
     */
    private fun playAnimations(binding: CertifiedCallerBinding) {
        with(binding.primaryAnimation) {
            clearAnimation()
            setAnimation(R.raw.success)
            // A repeat count of 0 makes the animation play once rather than loop.
            repeatCount = 0
            playAnimation()
        }

        with(binding.secondaryAnimation) {
            clearAnimation()
            setAnimation(R.raw.confetti)
            repeatCount = 0
            playAnimation()
        }
    }

    companion object {

        /**
         * Create an Intent to start the Activity
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CertifiedCallerActivity::class.java)
        }
    }
}
