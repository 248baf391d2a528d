/*
 * Runs screen set-up in a fixed order: the inflated binding becomes the content first, so
 * setupViews can use its views, and observers are bound last, once those views are ready.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity
import app.ui.inflateViewBinding

/**
 * Screen base (named like an adapter, as its screens name it) that inflates the screen's view
 * binding as its content, then sets up its views and binds its view model's observers.
 */
abstract class CallStatusAdapter<VB : ViewBinding>(private val layoutId: Int) : HiltComponentActivity() {

    lateinit var binding: VB

    abstract fun setupViews()
    abstract fun bindViewModelObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
        setupViews()
        bindViewModelObservers()
    }
}
