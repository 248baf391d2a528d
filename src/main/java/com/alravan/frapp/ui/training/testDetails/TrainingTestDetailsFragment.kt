/*
 * Shows a bottom sheet with a fixed list of five recording tips and a close icon. The layout is
 * inflated through data binding and bound to a view model shared at activity scope. The tips are
 * shown in a vertical RecyclerView through StringListAdapter, and tapping the icon dismisses the
 * sheet.
 */
package com.alravan.frapp.ui.training.testDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TrainingTestInfoBottomSheetBinding
import com.alravan.frapp.ui.home.StringListAdapter

class TrainingTestDetailsFragment : TrainingTestDetailsSheetBaseAlt() {
    private lateinit var binding: TrainingTestInfoBottomSheetBinding
    private val viewModel: TrainingTestDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingTestInfoBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Lets bound LiveData update the layout only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.icon.setOnClickListener {
            dismiss()
        }

        val strings = listOf(
                "Record your test from a quiet place",
                "We recommend using good headphones",
                "Ensure your mic is functioning well",
                "Ensure stable internet",
                "Practice the script well!"
        )

        val recyclerView = binding.recyclerView
        recyclerView.apply {
            // Tells the RecyclerView its size does not depend on adapter changes; the list is
            // built once and never modified.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = StringListAdapter(strings)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): TrainingTestDetailsFragment {
            return TrainingTestDetailsFragment()
        }
    }
}
