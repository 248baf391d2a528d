/*
 * The subclass builds the binding once in onCreate. The binding is shown as content before
 * initialiseData runs, so data loading can assume the views exist.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.HiltComponentActivity

/**
 * Screen base whose screen builds its own view binding in getViewBinding; the binding becomes the
 * content and is read back as viewBinding (or getBinding()), then the screen loads its data.
 */
abstract class BaseActivity<VB : ViewBinding> : HiltComponentActivity() {

    private lateinit var contentBinding: VB

    /** The content's binding (named apart from getViewBinding, which builds it). */
    val viewBinding: VB
        /**
         * A property named viewBinding would compile to a getViewBinding() getter, the same JVM
         * signature as the abstract builder, so the getter is renamed.
         */
        @JvmName("getContentBinding") get() = contentBinding

    /** The screen itself, as the owner its observers use. */
    val activity: BaseActivity<VB>
        get() = this

    fun getBinding(): VB = contentBinding

    abstract fun getViewBinding(): VB
    abstract fun initialiseData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentBinding = getViewBinding()
        setContentView(contentBinding.root)
        initialiseData()
    }
}
