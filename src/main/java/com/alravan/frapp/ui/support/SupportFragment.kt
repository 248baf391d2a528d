/*
 * Inflates a data-bound screen and gives it a SupportViewModel scoped to the host activity, so the
 * layout's bindings read the same instance that other fragments of that activity get.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.SupportAccountDeletionBinding

class SupportFragment : HiltBaseSupportFragment() {

    companion object {

        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }

    private lateinit var binding: SupportAccountDeletionBinding

    private val viewModel: SupportViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner lets LiveData bound in the layout update the views only while the
        // fragment's view lifecycle is active.
        binding = SupportAccountDeletionBinding.inflate(inflater, container, false).apply {
            viewModel = this@SupportFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
