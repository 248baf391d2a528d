/*
 * Uses the same creation order as the other binding bases and adds back handling. The toolbar's Up
 * arrow reaches onSupportNavigateUp, which defers to the overridable onNavigateBack. binding is
 * lateinit and set before initViews; the Hilt component is built lazily on first request.
 */
package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base for screens that set their layout from [layoutId] and reach its views through [binding]:
 * initViews runs once the views exist, then observeViewModel, then onPostInit. Up navigation goes
 * to onNavigateBack. The view models come from the Hilt factory of the activity's component.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity(), GeneratedComponentManager<Any> {

    protected lateinit var binding: VB

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The class passed must be this one, since bindContentView stops climbing there and takes
        // its first type argument as the binding class.
        binding = bindContentView(BaseViewBindingActivity::class.java)
        initViews()
        observeViewModel()
        onPostInit()
    }

    abstract fun initViews()

    open fun observeViewModel() {}

    open fun onPostInit() {}

    override fun onSupportNavigateUp(): Boolean = onNavigateBack()

    open fun onNavigateBack(): Boolean {
        navigateBack()
        // Returning true tells AppCompat the Up press was consumed.
        return true
    }

    /**
     * Leaves the screen; screens that play audio stop it after calling this.
     */
    open fun onBackButtonPressed() {
        finish()
    }

    /**
     * Goes back as the back button does.
     */
    fun navigateBack() {
        // Through the dispatcher, enabled OnBackPressedCallbacks get the press first;
        // onBackButtonPressed instead finishes directly and skips them.
        onBackPressedDispatcher.onBackPressed()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
