/*
 * Builds a radio list from the shared SupportViewModel's reasons and writes the chosen text back
 * to its deletionReason. onCreateView inflates the layout and observes reasons with the view
 * lifecycle. Each emission calls populateOptions, which builds a new RadioGroup of buttons and
 * appends it to the binding's container.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.databinding.SupportAccountDeletionReasonsBinding
import com.alravan.frapp.R

class SupportOptionsFragment : HiltBaseSupportOptionsFragment() {

    private lateinit var binding: SupportAccountDeletionReasonsBinding

    companion object {
        fun newInstance(): SupportOptionsFragment {
            return SupportOptionsFragment()
        }
    }

    private val viewModel by activityViewModels<SupportViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding = SupportAccountDeletionReasonsBinding.inflate(inflater, container, false)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
        viewModel.reasons.observe(viewLifecycleOwner) { populateOptions(it) }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun populateOptions(list: List<String>) {
        val radioGroup = RadioGroup(context)
        list.forEachIndexed { index, option ->
            // Each option's index serves as its radio button id.
            val radioButton = AppCompatRadioButton(context).apply {
                text = list[index]
                id = index
                setTextColor(ContextCompat.getColor(requireContext(), R.color.fontSubtitleColor))
            }
            radioGroup.addView(radioButton)
            // The listener finds the checked button by its id and stores that button's label, so
            // deletionReason holds the displayed text; checking the second option (id 1) stores
            // list[1].
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<AppCompatRadioButton>(checkedId)?.let {
                    viewModel.deletionReason.value = it.text.toString()
                }
            }
        }

        binding.container.addView(radioGroup)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
