/*
 * Shows a bottom sheet whose layout is bound to the PanKycViewModel scoped to the host activity,
 * so its views read and drive the same instance that other fragments of that activity get through
 * activityViewModels. Tapping the icon dismisses the sheet.
 */
package com.alravan.frapp.ui.kyc.pan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.PanKycSkipBinding

class PanKycFragment : PanKycBottomSheetFragmentBase() {
    private val viewModel: PanKycViewModel by activityViewModels()
    private lateinit var binding: PanKycSkipBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PanKycSkipBinding.inflate(layoutInflater, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.icon.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        fun newInstance(): PanKycFragment {
            return PanKycFragment()
        }
    }
}
