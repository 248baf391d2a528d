/*
 * The question is read from the arguments into the view model when the view is created, and typing
 * then drives one of two paths. Without a remote url, the question's own option texts are filtered
 * in place. With one, each change goes to the view model's search and the results come back
 * through searchOptions. Both paths end in showOptions, which rebuilds the list; tapping a row
 * posts it to the parent fragment manager and closes the sheet.
 */
package com.alravan.frapp.ui.interactiveScript

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alravan.frapp.R
import com.alravan.frapp.models.FormQuestion
import app.view.EventObserver
import org.parceler.Parcels

/**
 * Lets the caller pick an answer for a single-select question: its own options filtered by the
 * typed text, or, when the question has a remote options url, the options the server finds for it.
 * The pick goes back to the screen as the "fragmentResult" with "selected_option".
 */
class SearchOptionsBottomSheetFragment : BaseScriptBottomSheet() {

    companion object {
        private const val KEY_QUESTION = "question"

        fun newInstance(question: FormQuestion) = SearchOptionsBottomSheetFragment().apply {
            arguments = bundleOf(KEY_QUESTION to Parcels.wrap(question))
        }
    }

    private val viewModel: SearchOptionsViewModel by viewModels()
    private lateinit var optionsContainer: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.question.value = Parcels.unwrap(arguments?.getParcelable(KEY_QUESTION))
        val question = viewModel.question.value
        val remoteUrl = question?.remoteOptionsUrl
        // Options without text are dropped, and a missing question leaves the list empty.
        val localOptions = question?.options?.mapNotNull { it.optionText } ?: emptyList()

        view.findViewById<AppCompatTextView>(R.id.title_text)!!.text = question?.label
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!
        optionsContainer = view.findViewById(R.id.options_container)!!

        viewModel.loading.observe(viewLifecycleOwner, EventObserver {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        // A result shows its name, or its value when it has no name; results with neither are left
        // out.
        viewModel.searchOptions.observe(viewLifecycleOwner) { options ->
            showOptions(options.mapNotNull { it.name ?: it.value })
        }

        view.findViewById<SearchView>(R.id.search_view)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because the list already follows every change.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.orEmpty().trim()
                // Locally, an empty query keeps every option, since any text contains the empty
                // string.
                if (remoteUrl.isNullOrEmpty()) {
                    showOptions(localOptions.filter { it.contains(query, ignoreCase = true) })
                } else if (query.isEmpty()) {
                    // Remotely, clearing the box clears the results instead of searching for
                    // nothing; any other text shows the spinner and searches on every change.
                    viewModel.clearResults()
                } else {
                    viewModel.loading.value = app.view.Event(true)
                    viewModel.search(query, remoteUrl)
                }
                return true
            }
        })

        // In remote mode the list stays empty until the user types.
        if (remoteUrl.isNullOrEmpty()) showOptions(localOptions)
    }

    private fun showOptions(options: List<String>) {
        optionsContainer.removeAllViews()
        options.forEach { option ->
            optionsContainer.addView(AppCompatTextView(requireContext()).apply {
                text = option
                setPadding(0, 24, 0, 24)
                setOnClickListener { pick(option) }
            })
        }
    }

    private fun pick(option: String) {
        // Only a listener set on the parent fragment manager for the key fragmentResult receives
        // the pick.
        parentFragmentManager.setFragmentResult("fragmentResult", bundleOf("selected_option" to option))
        dismiss()
    }
}
