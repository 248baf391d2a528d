/*
 * A fragment showing a refreshable list of jobs from TalmeNoViewModel. onCreateView binds the view
 * model to the layout, wires the adapter and swipe-to-refresh, starts a refresh and then observes
 * the view model's LiveData. Job updates redraw the list, navigation events open a popup, messages
 * open the dialer, loading events toggle a blocking dialog, and isLoading drives the refresh
 * spinner. The host activity must be a HomeActivity that also implements NewHomeListener, or the
 * casts throw ClassCastException.
 */
package app.talmeno

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentTalmeNoBinding
import dialog.LoadingDialog
import app.view.EventObserver
import com.alravan.frapp.R
import com.alravan.frapp.showPopupDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.home.HomeAdapter
import com.alravan.frapp.ui.home.NewHomeListener
import com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel

class TalmeNoFragment : BaseFragment() {

    companion object {
        fun newInstance(): TalmeNoFragment {
            return TalmeNoFragment()
        }
    }

    private lateinit var binding: FragmentTalmeNoBinding
    private val viewModel: TalmeNoViewModel by viewModels()
    private lateinit var homeAdapter: HomeAdapter

    // Kept across view recreations so the same dialog is reused
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTalmeNoBinding.inflate(layoutInflater, container, false)

        // jobs.value must already be non-null when the view is created, or !! throws. The listener
        // cast needs the activity to implement NewHomeListener.
        homeAdapter = HomeAdapter(
            viewModel.jobs.value!!,
            null,
            listener = activity as NewHomeListener
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.primary_green)
            )
            // The spinner shows at once because a refresh starts below. onLoadingChanged later
            // keeps it in step with isLoading.
            isRefreshing = true
            setOnRefreshListener { this@TalmeNoFragment.onRefresh() }
        }

        binding.jobsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeAdapter
        }

        // The refresh is started before the observers are attached. LiveData still delivers the
        // latest value once an observer becomes active.
        viewModel.refresh()

        viewModel.jobs.observe(viewLifecycleOwner, ::onJobsUpdated)

        // Builds a popup from the event's image, title, subtitle and button. PopupActionListener
        // runs the event's callback when the primary action is chosen.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            with(requireActivity()) {
                this.showPopupDialog(
                    it.imageId,
                    it.title,
                    it.subtitle,
                    button = it.button,
                    listener = PopupActionListener(it),
                )
            }
        })

        viewModel.message.observe(viewLifecycleOwner, ::dialNumber)

        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            EventObserver { value ->
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireActivity(), getString(R.string.please_wait)).also {
                        it.setCancelable(false)
                    }
                }

                if (value) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
        )

        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)

        // The header button switches the bottom navigation to the home tab.
        binding.headerLayout.actionButton.setOnClickListener(::navigateHome)

        with(activity as HomeActivity) {
            setSupportFabVisible(false)
        }

        return binding.root
    }

    /**
     * Public, so other code can trigger a reload. The swipe gesture also reaches it through
     * onRefresh.
     */
    fun refreshJobs() {
        viewModel.refresh()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onRefresh() {
        refreshJobs()
    }

    private fun navigateHome(view: View) {
        with(activity as HomeActivity) {
            selectBottomNavItem(R.id.navigation_home)
        }
    }

    private fun onJobsUpdated(jobs: List<Any>?) {
        // Null updates are ignored. Otherwise the whole list is redrawn.
        jobs ?: return

        homeAdapter.notifyDataSetChanged()
    }

    private fun dialNumber(phone: String?) {
        // A null message is skipped. ACTION_DIAL only opens the dialer with the number filled in
        // and does not place the call.
        phone ?: return

        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles the dial intent.
            requireActivity().showToast(
                "Dialer app not found. Please dial the number manually and give a miscall"
            )
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.refreshLayout.isRefreshing = isLoading
    }
}
