/*
 * Generic base screen that inflates the VB binding in onCreate and makes its root the content
 * view. It then runs setupViews before observeViewModel, so the views exist before any observer
 * pushes data.
 */
package com.alravan.frapp.ui.reconcile

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity
import app.ui.inflateViewBinding

/**
 * Screen base that inflates the screen's view binding as its content, then sets up its views and
 * its observers.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(private val layoutId: Int) : HiltComponentActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun setupViews()
    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }
}
