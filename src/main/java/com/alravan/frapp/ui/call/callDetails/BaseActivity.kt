/*
 * Base for the call details screens: onCreate inflates the binding, shows its root, then runs
 * setUpToolbar and observeViewModel in that order. Back presses go through stopAudioOnExit instead
 * of the default handling.
 */
package com.alravan.frapp.ui.call.callDetails

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity
import app.ui.inflateViewBinding

/**
 * Screen base that inflates the screen's view binding as its content, reachable through
 * activityBinding(), then sets up the toolbar and the observers. Leaving the screen stops its
 * audio.
 */
abstract class BaseActivity<VB : ViewBinding>(private val layoutId: Int) : HiltComponentActivity() {

    private lateinit var activityBinding: VB

    /**
     * Read-only access; the backing field is private and set only in onCreate.
     */
    fun activityBinding(): VB = activityBinding

    abstract fun setUpToolbar()
    abstract fun observeViewModel()

    /**
     * Called when the screen is left by the back button; screens playing audio stop it here.
     */
    open fun stopAudioOnExit() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = inflateViewBinding(layoutInflater)
        setContentView(activityBinding.root)
        setUpToolbar()
        observeViewModel()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so the screen closes only if stopAudioOnExit finishes it; an
        // override must still call finish or the base version.
        stopAudioOnExit()
    }
}
