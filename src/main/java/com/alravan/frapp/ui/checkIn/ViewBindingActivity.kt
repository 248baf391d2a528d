/*
 * Base for the check-in screens: onCreate inflates the binding, shows its root, then runs
 * initViews and setUpObservers in that order, so observers start after the views are set up.
 * binding is lateinit and is set only there.
 */
package com.alravan.frapp.ui.checkIn

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity
import app.ui.inflateViewBinding

/**
 * Screen base that inflates the screen's view binding as its content, then sets up its views and
 * its observers. navigateBack leaves the screen.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(private val layoutId: Int) : HiltComponentActivity() {

    lateinit var binding: VB

    abstract fun initViews()
    abstract fun setUpObservers()

    /**
     * Ends the screen with finish().
     */
    fun navigateBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
        initViews()
        setUpObservers()
    }
}
