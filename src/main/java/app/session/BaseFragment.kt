/*
 * Inflates a data-binding layout by id for a bottom sheet dialog, stores it in the typed binding
 * field and ties it to the view lifecycle. After the view is created, it calls observeResults and
 * then setupListeners, so observers are in place before any listener can fire.
 */
package app.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet that inflates its data-binding layout into binding, then observes its results and sets up
 * its listeners once the view exists. (com.alravan.frapp.BaseFragment is the activity component's
 * injector bundle, another type.)
 */
abstract class BaseFragment<VB : ViewDataBinding>(private val layoutId: Int) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun observeResults()
    abstract fun setupListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResults()
        setupListeners()
    }
}
