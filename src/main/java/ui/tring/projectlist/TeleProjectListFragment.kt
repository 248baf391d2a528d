/*
 * Screen that shows a paged, pull-to-refresh list of projects from TringProjectListViewModel.
 * onCreateView builds the binding, an adapter over the view model's project list, and a vertical
 * RecyclerView whose scroll listener asks for more items. It then resets the view model and
 * observes its LiveData to redraw the list, toggle the refresh spinner and a blocking loading
 * dialog, and start the application details screen. Taps on a card come back through
 * onProjectSelected and go to the view model's openProject.
 */
package ui.tring.projectlist

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TringProjectListBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel
import app.view.EventObserver
import widgets.EndlessScrollListener
import dialog.LoadingDialog

class TeleProjectListFragment : BaseProjectFragment(),
    TeleProjectAdapter.OnProjectSelectedListener {

    companion object {

        fun create(

        ): TeleProjectListFragment {
            val fragment = TeleProjectListFragment()

            return fragment
        }
    }

    private val viewModel: TringProjectListViewModel by viewModels()

    /**
     * Both are lateinit and are set in onCreateView before any observer or listener that reads
     * them is registered.
     */
    private lateinit var binding: TringProjectListBinding
    private lateinit var adapter: TeleProjectAdapter
    /**
     * Created on the first applyingState1 event and reused for later ones.
     */
    private var progressDialog: LoadingDialog? = null
    private var totalItemCount: Int = 0

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = TringProjectListBinding.inflate(layoutInflater, container, false)

        // The !! requires projects to already hold a list when the view is created; otherwise this
        // throws.
        adapter = TeleProjectAdapter(viewModel.projects.value!!, listener = this)
        with(binding) {
            toolbar.iconImage.setOnClickListener {
                onHomeClick(it)
            }
        }
        val context = this.requireContext()
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ androidx.recyclerview.widget.RecyclerView.VERTICAL,
            /* reverseLayout = */ false
        )
        val scrollListener = ProjectScrollListener(
            linearLayoutManager = layoutManager
        )
        with(binding) {
            viewModel = this@TeleProjectListFragment.viewModel
            // Lets the layout's bindings observe LiveData for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner

            with(refreshLayout) {
                setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
                setOnRefreshListener { onRefresh() }
            }
            with(recyclerView) {
                setHasFixedSize(true)
                setLayoutManager(layoutManager)
                adapter = this@TeleProjectListFragment.adapter
                addOnScrollListener(scrollListener)
            }
        }
        // Every new view starts from a reset view model, the same step a pull to refresh takes.
        refreshProjects()
        with(viewModel) {
            projects.observe(
                /* owner = */ viewLifecycleOwner,
                /* block = */ { onProjectsChanged(it) }
            )
            applyingState1.observe(
                viewLifecycleOwner,
                EventObserver { isLoading ->
                    if (progressDialog == null) {
                        progressDialog = LoadingDialog(
                            context = requireActivity(),
                            message = this@TeleProjectListFragment.getString(R.string.please_wait)
                        )
                        // Not cancelable, so the user cannot close it while work runs; only a
                        // false event dismisses it.
                        progressDialog?.setCancelable(false)
                    }
                    if (isLoading) {
                        progressDialog?.show()
                    } else {
                        progressDialog?.dismiss()
                    }
                }
            )

            projectOpen.observe(
                viewLifecycleOwner,
                EventObserver { }
            )
            applications.observe(
                viewLifecycleOwner,
                EventObserver {
                    val context = requireContext()

                    // Each emitted value opens the details activity built from it.
                    val intent = TringApplicationProjectDetailsActivity.createIntent(
                        context,
                        it
                    )
                    startActivity(intent)
                }
            )
            loading1.observe(
                /* owner = */ viewLifecycleOwner,
                /* block = */ { onRefreshingChanged(it) }
            )
        }
        return binding.root
    }

    override fun onProjectSelected(project: TeleProject?) {
        // Null projects are ignored.
        project?.let { viewModel.openProject(it) }
    }

    fun refreshProjects() {
        viewModel.reset()
    }

    private fun onHomeClick(view: android.view.View) {
        // Assumes the host is HomeActivity; any other host makes this cast throw.
        with(activity as HomeActivity) {
            selectBottomNavItem(R.id.navigation_home)
        }
    }

    private fun onRefresh() {
        refreshProjects()
    }

    private fun onProjectsChanged(projects: kotlin.collections.List<com.alravan.frapp.models.TeleProject>?) {
        if (projects != null) {
            // The adapter keeps the list it was given at creation, so a non-null emission only
            // triggers a full redraw from it.
            adapter.notifyDataSetChanged()
        }
    }

    private fun onRefreshingChanged(loading: Boolean) {
        with(binding) {
            with(refreshLayout) {
                setRefreshing(loading)
            }
        }
    }

    /**
     * Scroll listener for the project list.
     */
    inner class ProjectScrollListener(linearLayoutManager: LinearLayoutManager) :
        EndlessScrollListener(linearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            with(activity as HomeActivity) {
                // Selects the toolbar whenever the list can still scroll up, that is, when the
                // first rows are off screen.
                toolbar?.isSelected = recyclerView.canScrollVertically(-1)
            }
        }

        override fun onLoadMore(
            page: Int,
            totalItemsCount: Int,
            view: RecyclerView
        ) {
            // Records the count and passes it on; with 20 items loaded this calls
            // fetchProjects(20).
            totalItemCount = totalItemsCount
            this@TeleProjectListFragment.viewModel.fetchProjects(totalItemsCount)
        }

    }
}
