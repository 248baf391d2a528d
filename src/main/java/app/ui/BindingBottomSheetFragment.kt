package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alravan.frapp.R

abstract class BindingBottomSheetFragment<T : ViewDataBinding>(private val layoutId: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: T

    abstract fun setupViews()
    abstract fun setupListeners()
    open fun setupData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Listeners are wired at inflation, before setupViews runs in onViewCreated.
        setupListeners()
        return binding.root
    }

    // Adjusts the behavior of the sheet container once the dialog is shown
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because onCreateDialog builds a BottomSheetDialog whenever context is
        // non-null.
        val root = (dialogInterface as BottomSheetDialog)
            .findViewById<ViewGroup>(R.id.design_bottom_sheet)
        // If the sheet container is not found, the behavior is left unchanged.
        root?.let {
            BottomSheetBehavior.from(it).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    /**
     * setupData runs here rather than in onViewCreated, after super.onStart().
     */
    override fun onStart() {
        super.onStart()
        setupData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context, the default dialog is returned and the show listener is never
        // set.
        return context?.let { context ->
            BottomSheetDialog(context, theme).apply {
                // The sheet container exists only once the dialog is shown, so configuration waits
                // for show.
                setOnShowListener {
                    configureBottomSheet(it)
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }
}
