/*
 * Gives a screen its view binding without per-screen binding code. onCreate inflates the layout
 * passed to the constructor. It then reads the subclass's type argument by reflection and calls
 * that binding class's static bind on the inflated root. Only after that does it hand over to the
 * subclass's setUpViews and loadFeedbacks. It also acts as its own Hilt component holder, so view
 * models requested from it are built by the Hilt factory.
 */
package com.alravan.frapp.ui.feedback.trainingFeedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType

/**
 * Base of the training feedback screen: shows [layoutId], binds it to the screen's view-binding
 * class (the type argument), then runs setUpViews and loadFeedbacks. View models come from Hilt's
 * factory.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    protected lateinit var binding: VB

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Binding must come after setContentView, because bind looks at the view that call
        // inflated, and before the two hooks, which read binding.
        binding = bindContent()
        setUpViews()
        loadFeedbacks()
    }

    /**
     * Binds the content view through the binding class's static bind(View).
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindContent(): VB {
        // Works only when the concrete screen extends this class directly with a concrete binding
        // type, because the superclass must itself be the parameterized ViewBindingActivity of
        // that type.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return bindingClass.getMethod("bind", View::class.java).invoke(null, content) as VB
    }

    abstract fun setUpViews()

    abstract fun loadFeedbacks()

    /**
     * Closes the screen.
     */
    fun goBack() {
        finish()
    }
}
