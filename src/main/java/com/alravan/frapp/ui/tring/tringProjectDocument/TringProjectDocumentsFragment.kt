/*
 * Shows a dismissable sheet that lists two fixed call instructions. It binds its layout to the
 * activity-scoped TringProjectDocumentsViewModel, so the layout's bindings read the same state the
 * hosting activity sees.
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

class TringProjectDocumentsFragment : HiltTringProjectDocumentSheet() {
    /**
     * activityViewModels returns the instance owned by the hosting activity, so the fragment does
     * not create its own copy.
     */
    private val viewModel by activityViewModels<TringProjectDocumentsViewModel>()
    private lateinit var binding:StartMockTestBottomSheetBinding

    companion object {
        fun newInstance( ): TringProjectDocumentsFragment = TringProjectDocumentsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = StartMockTestBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mainImage.setOnClickListener {
            dismiss()
        }
        val instructions = listOf(
            "Make calls from a quiet place",
            "Headphones are strongly recommended",
        )
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The list is built inline, so nothing in the view model affects these rows.
            adapter = StringListAdapter(instructions)
        }
        return binding.root
    }

}
