/*
 * Base for screens built on a view binding: onCreate inflates the binding, makes its root the
 * content view, then calls the two hooks that subclasses implement. binding is lateinit, so
 * reading it before onCreate throws.
 */
package com.alravan.frapp.ui.call

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity
import app.ui.inflateViewBinding

/**
 * Screen base that inflates the screen's view binding as its content, then sets up its views and
 * its observers. layoutId names the layout the binding inflates.
 */
abstract class BaseActivity<VB : ViewBinding>(private val layoutId: Int) : HiltComponentActivity() {

    lateinit var binding: VB

    abstract fun initViews()
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and before both hooks, so initViews and observeData can
        // use it.
        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
        // Views first, so the intent's values are in the view model before observers run.
        initViews()
        observeData()
    }
}
