/*
 * onCreate runs the hooks in order: the status bar colour before the layout is set, the binding
 * after it, then onEmptyHook once getBinding works. onStop calls releaseOnStop after the system's
 * stop handling.
 */
package com.alravan.frapp.ui.videoplayer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the video player: colours the status bar, shows the layout and binds it with the view
 * binding class the subclass names, and asks the subclass to let go of its player when stopped.
 */
abstract class BaseVideoPlayerActivity<VB : ViewBinding>(private val layoutId: Int) : AppCompatActivity() {

    private var binding: VB? = null

    /**
     * Throws until onCreate has made the binding.
     */
    fun getBinding(): VB = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor()
        setContentView(layoutId)
        // The first child of the content frame is the root of the layout just set.
        val root: View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // The binding class is the type argument of the subclass; its static bind(View) wraps the
        // shown layout.
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("bind", View::class.java).invoke(null, root) as VB
        onEmptyHook()
    }

    override fun onStop() {
        super.onStop()
        releaseOnStop()
    }

    open fun applyStatusBarColor() {}

    open fun onEmptyHook() {}

    open fun releaseOnStop() {}
}
