/*
 * Hosts the FAQ list. When its view is created, it asks the activity-scoped SupportViewModel to
 * load questions, then builds a new FaqAdapter each time questionAnswers emits a non-null list.
 * The fragment is also that adapter's listener, turning contact-row taps into view-model events or
 * a support URL request.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.QueryQuestionAnswersBinding
import com.alravan.frapp.models.QuestionAnswer
import app.view.Event

@AndroidEntryPoint
class FaqFragment : HiltBaseFaqFragment(), FaqAdapter.FaqActionListener {


    /**
     * activityViewModels shares one SupportViewModel with the activity and its other fragments, so
     * a category set elsewhere is visible here.
     */
    private val viewModel: SupportViewModel by activityViewModels()

    private lateinit var binding: QueryQuestionAnswersBinding

    companion object {

        fun newInstance(): FaqFragment {

            return FaqFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = QueryQuestionAnswersBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        var showOnlyfaq = false

        // The contact buttons are enabled only when the host activity's intent lacks a true
        // showOnlyfaq extra.
        activity?.intent?.let { showOnlyfaq = it.getBooleanExtra("showOnlyfaq", false) }

        viewModel.loadQuestions()


        viewModel.questionAnswers.observe(viewLifecycleOwner) { observeFaqs(viewModel, showOnlyfaq, it) }


        return binding.root
    }

    private fun observeFaqs(
        viewModel: SupportViewModel,
        showOnlyfaq: Boolean,
        questions: List<QuestionAnswer>?
    ) {

        questions?.let {

            binding.answersRecyclerView.apply {

                setHasFixedSize(true)

                layoutManager = LinearLayoutManager(context)

                // While category is null, no adapter is set, so the list keeps its previous state
                // until a category exists.
                viewModel.category.value?.let { type ->
                    adapter = FaqAdapter(questions, type, viewModel.user.value, this@FaqFragment, !showOnlyfaq)

                }

            }
        }
    }


    override fun onCallClick() {

        // A null category compares unequal to the string, so it falls through to buildSupportUrl.
        if (viewModel.category.value.equals("telecall")) {

            viewModel.applyEvents.value = Event(Unit)

        } else viewModel.buildSupportUrl()
    }

    override fun onChatClick() {

        viewModel.retryEvents.value = Event(Unit)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
