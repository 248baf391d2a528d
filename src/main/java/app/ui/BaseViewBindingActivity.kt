/*
 * Sets the layout by id, finds the view-binding class from the subclass's type argument, and calls
 * its static bind on the first child of the content frame, storing the result in binding.
 * setupViews and observeViewModel run only after that, so both can use binding. generatedComponent
 * and the view model factory come from a Hilt activity component manager that is built lazily.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.ParameterizedType

/**
 * Base for the screens built on a view-binding class: it sets the layout, binds it through the
 * binding class's static bind(View), then sets up the views and the view model observers. View
 * models come from the activity component's factory.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>(private val layoutId: Int) :
    AppCompatActivity(), GeneratedComponentManager<Any> {

    lateinit var binding: VB

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The first child of android.R.id.content is the root that setContentView just inflated.
        // The screen must extend this class directly with a concrete binding type, or the
        // ParameterizedType and Class casts below fail.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // The binding class is the type argument the screen gives this base.
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // bind is static, so invoke is given null as its receiver.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("bind", View::class.java).invoke(null, content) as VB
        setupViews()
        observeViewModel()
    }

    open fun setupViews() {}

    open fun observeViewModel() {}

    /**
     * Leaves the screen; screens that play audio stop it first.
     */
    open fun stopAudioOnExit() {
        finish()
    }
}
