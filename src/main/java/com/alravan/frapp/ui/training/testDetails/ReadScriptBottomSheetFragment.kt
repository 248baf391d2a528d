/*
 * Bottom sheet for the script step that binds its layout to the activity's
 * TrainingTestDetailsViewModel, so actions bound in the layout reach the same model the activity
 * observes; the close icon only dismisses the sheet.
 */
package com.alravan.frapp.ui.training.testDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.TrainingReadScriptBottomSheetBinding

class ReadScriptBottomSheetFragment: TrainingTestDetailsSheetBase() {

    /**
     * activityViewModels returns the hosting activity's instance, so this sheet and
     * TrainingTestDetailsActivity read and write the same LiveData.
     */
    private val viewModel: TrainingTestDetailsViewModel by activityViewModels()

    private lateinit var binding: TrainingReadScriptBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TrainingReadScriptBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops the bound LiveData observers when the sheet's view is
        // destroyed on dismiss.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.closeIcon.setOnClickListener(::onCloseClicked)

        return binding.root
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    companion object {
        fun newInstance(): ReadScriptBottomSheetFragment {
            return ReadScriptBottomSheetFragment()
        }
    }

}
