/*
 * Shows a bottom sheet bound to the same activity-scoped TringCallViewModel, so its layout's
 * binding expressions read the state the detail screen uses. The close button dismisses the sheet.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.CallLaterBottomSheetBinding

class TringCallFragment : HiltBottomSheetDialogFragment(){

    private lateinit var binding: CallLaterBottomSheetBinding
    /**
     * Shares the host activity's instance, so the sheet sees live state without any arguments
     * being passed.
     */
    private val viewModel : TringCallViewModel by activityViewModels()

    companion object {
        fun newInstance() = TringCallFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallLaterBottomSheetBinding.inflate(layoutInflater, container, false)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.closeButton.setOnClickListener {
            onBackClick(it)
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * dismiss only closes this sheet and leaves the view model's state untouched.
     */
    private fun onBackClick(view: View){

        dismiss()
    }



}
