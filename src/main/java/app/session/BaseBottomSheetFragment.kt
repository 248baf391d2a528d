/*
 * Inflates a bottom sheet's layout by id through data binding, ties the binding to the view
 * lifecycle, and keeps it for getBinding. onViewCreated then calls setupListeners before
 * observeViewModel, so the binding exists for both.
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
 * Bottom sheet that inflates its data-binding layout, then sets up its listeners and observers
 * once the view exists. The sheet reads its binding through getBinding.
 */
abstract class BaseBottomSheetFragment(private val layoutId: Int) : BottomSheetDialogFragment() {

    private var binding: ViewDataBinding? = null

    abstract fun observeViewModel()
    abstract fun setupListeners()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        val inflated: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // With viewLifecycleOwner, LiveData in the layout stops updating once the sheet's view is
        // destroyed.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }
}
