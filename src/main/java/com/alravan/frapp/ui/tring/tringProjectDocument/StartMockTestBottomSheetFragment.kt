/*
 * The sheet holds no state of its own. It shares the host activity's ProjectDocumentsViewModel, so
 * the button's call reaches the observers of the documents screen. A tap on the image only closes
 * the sheet, and the instruction list is fixed text shown through StringListAdapter.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.StartMockTestBottomSheetBinding
import com.alravan.frapp.ui.home.StringListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet shown before the audio test: the instructions, and a button that starts the test through
 * the documents screen's view model.
 */
class StartMockTestBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * activityViewModels returns the activity's instance, not a new one for the sheet.
     */
    private val viewModel by activityViewModels<ProjectDocumentsViewModel>()
    private lateinit var binding: StartMockTestBottomSheetBinding

    companion object {
        fun newInstance(): StartMockTestBottomSheetFragment = StartMockTestBottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StartMockTestBottomSheetBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops when the sheet's
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainImage.setOnClickListener { dismiss() }
        // The view model hands the application to the screen, which dismisses this sheet and
        // opens the test.
        binding.actionButton.setOnClickListener { viewModel.publishApplication() }
        binding.recyclerView.apply {
            // The two instruction rows never change, so changes to the adapter need not trigger a
            // new measure of the list.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = StringListAdapter(listOf("Make calls from a quiet place", "Headphones are strongly recommended"))
        }
        return binding.root
    }
}
