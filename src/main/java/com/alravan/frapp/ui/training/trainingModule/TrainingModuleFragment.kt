/*
 * Shows a dismissible sheet whose data-bound layout uses a view model taken from the hosting
 * activity's ViewModelStore, so the activity and the sheet share the same state. The confirm
 * button only dismisses the sheet, and every dismissal, by button or otherwise, resets the shared
 * termsAccepted value to false.
 */
package com.alravan.frapp.ui.training.trainingModule

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.databinding.FragmentTrainingModuleCheckBottomSheetBinding

class TrainingModuleFragment : TrainingModuleSheetBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached to the container; the returned root is
        // attached by the fragment framework.
        binding = FragmentTrainingModuleCheckBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.confirmButton.setOnClickListener { onCloseClick(it) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.termsAccepted.value = false
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object{
        fun createInstance(): TrainingModuleFragment {
            return TrainingModuleFragment()
        }
    }

    private lateinit var binding: FragmentTrainingModuleCheckBottomSheetBinding

    // Shared with the hosting activity
    private val viewModel by createViewModelLazy(TrainingModuleViewModel::class, { requireActivity().viewModelStore }) { requireActivity().defaultViewModelProviderFactory }

}
