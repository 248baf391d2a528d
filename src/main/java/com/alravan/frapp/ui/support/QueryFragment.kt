/*
 * Shows support query categories from the shared SupportViewModel. When a category is tapped, its
 * type becomes the current category and the fragment routes on it: "others" goes straight to
 * buildSupportUrl, and any other type raises reloadEvents.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SupportQueryListBinding
import com.alravan.frapp.models.QueryObject
import app.view.Event

@AndroidEntryPoint
class QueryFragment : HiltBaseQueryFragment(), QueryAdapter.OnQueryClickListener {


    private lateinit var binding: SupportQueryListBinding

    private val viewModel: SupportViewModel by activityViewModels()

    companion object {

        fun newInstance(): QueryFragment {

            return QueryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SupportQueryListBinding.inflate(inflater, container, false)

        binding.supportViewModel = viewModel

        binding.lifecycleOwner = this


        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // non-null emission replaces the list's adapter with a new QueryAdapter.
        viewModel.queryObjects.observe(viewLifecycleOwner, ::observeQueries)


        return binding.root
    }

    private fun observeQueries(queries: List<QueryObject>?) {

        queries?.let {

            binding.supportRecyclerView.apply {

                setHasFixedSize(true)

                layoutManager = LinearLayoutManager(context)

                adapter = QueryAdapter(queries, this@QueryFragment)
            }
        }
    }


    override fun onQueryClick(query: QueryObject, pos: Int) {

        // Category is written first so the when below routes on the tapped query's type. The host
        // must be a SupportActivity, otherwise the cast on the next line throws.
        viewModel.category.value = query.type

        (activity as SupportActivity).updateTitle()

        viewModel.category.value.let {

            when (it) {

                "others" -> {

                    viewModel.buildSupportUrl()

                }

                else -> {

                    // Any type other than "others", including a null one, takes this branch.
                    viewModel.reloadEvents.value = Event(Unit)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
