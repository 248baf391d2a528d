/*
 * Builds the home screen from an activity-scoped HomeViewModel. It inflates the data-bound layout
 * and fills a swipe-to-refresh list through HomeAdapter, which receives the view model and the
 * host activity as its NewHomeListener. It then observes the view model, turning state and
 * EventObserver-wrapped events into list updates, spinner and dialog changes, host-activity calls
 * and launches of other activities. The public methods let the host forward refresh, session and
 * query changes into the same view model.
 */
package com.alravan.frapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.models.Session
import com.alravan.frapp.ui.callerMatched.CallerMatchedToProjectActivity
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerActivity
import com.alravan.frapp.ui.inactiveCallers.NotWorkingActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import app.databinding.HomeFragmentBinding
import dialog.LoadingDialog
import app.view.EventObserver

class HomeFragment : BaseHomeFragment() {
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Because the view model is scoped to the activity, the host and this fragment share one
     * HomeViewModel instance, and that instance outlives recreation of this fragment's view.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private lateinit var binding: HomeFragmentBinding
    private var loadingDialog: LoadingDialog? = null
    private lateinit var homeAdapter: HomeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        viewModel.fetchUser()
        // itemsLive must already hold a list here or the !! throws, and the host activity must
        // implement NewHomeListener or the cast fails.
        homeAdapter = HomeAdapter(viewModel.itemsLive.value!!, viewModel, activity as NewHomeListener)
        binding.homeViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary_green))
            // The spinner starts on before any data arrives, and only the itemsLive and
            // isRefreshing observers below turn it off.
            isRefreshing = true
            setOnRefreshListener { viewModel.reload() }
        }
        binding.homeRecyclerView.apply {
            setHasFixedSize(true)
            adapter = homeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.selectedApplicationLive.observe(viewLifecycleOwner, EventObserver {
            if (it != null) startActivity(CallerMatchedToProjectActivity.createIntent(requireContext(), it))
        })

        // Redraws the whole list on every non-null value and jumps to the top if a refresh was
        // running. It clears the spinner only for more than two items: a three-item list stops it,
        // but a two-item list leaves it to the isRefreshing observer.
        viewModel.itemsLive.observe(viewLifecycleOwner) {
            if (it != null) {
                homeAdapter.notifyDataSetChanged()
                if (binding.refreshLayout.isRefreshing) {
                    binding.homeRecyclerView.scrollToPosition(0)
                }
                if (it.size > 2) binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.logoutEventsLive.observe(viewLifecycleOwner, EventObserver {
            startActivity(CertifiedCallerActivity.createIntent(requireContext()))
        })

        viewModel.reloadEventsLive.observe(viewLifecycleOwner, EventObserver {
            val path = "?authToken=" + viewModel.localKey + "&category=onboarding"
            val url = context?.getString(R.string.support_url, path)
            val intent = WebViewActivity.createIntent(requireContext(), url, "Support")
            startActivity(intent)
        })

        // This cast requires a HomeActivity host, while the bottom-bar observer below uses as? and
        // skips its call for any other host.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            (activity as HomeActivity).setSupportFabVisible(it)
        }

        viewModel.isCurrentlyWorking.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.setBottomBarVisible(it)
        }
        viewModel.updatingStatus.observe(viewLifecycleOwner, EventObserver {
            // The dialog is built once, kept non-cancelable and reused, so only a later status
            // other than true closes it.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireActivity(), getString(R.string.please_wait))
                loadingDialog?.setCancelable(false)
            }
            if (it == true) loadingDialog?.show() else loadingDialog?.dismiss()
        })

        viewModel.cooldownEvent.observe(viewLifecycleOwner, EventObserver {
            if (it == true)
                showCooldownDialog()
        })

        viewModel.user.observe(viewLifecycleOwner) {
            // Only position 0 is rebound when the user changes, and the other rows keep their
            // current views.
            homeAdapter.notifyItemChanged(0)
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it == true
        }

        viewModel.resetEventsLive.observe(viewLifecycleOwner, EventObserver {
            (activity as HomeActivity).refreshSessionState()
        })

        viewModel.remindEventsLive.observe(viewLifecycleOwner, EventObserver {
            val intent = NotWorkingActivity.createIntent(requireActivity())
            startActivity(intent)
        })
        return binding.root
    }

    private fun showCooldownDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_cooldown_over, null, false)
        val closeButton = dialogView.findViewById<ImageView>(R.id.close_button)!!
        val okayButton = dialogView.findViewById<MaterialButton>(R.id.okay_button)!!
        val title = dialogView.findViewById<TextView>(R.id.title)!!
        val subtitle = dialogView.findViewById<TextView>(R.id.subtitle)!!
        title.text = "Alert"
        // cooldownActiveLive must hold a value or the !! throws; true picks the audio-test text
        // and false the quiz text.
        subtitle.text = if (viewModel.cooldownActiveLive.value!!) {
            "You can now attempt the audio test again"
        } else {
            "You can now attempt the quiz again"
        }

        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(dialogView)
            .setCancelable(false)
            .create()

        okayButton.setOnClickListener {
            dialog.dismiss()
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Both buttons only dismiss the dialog, so this listener is the single place where
        // resetTraining runs after it closes.
        dialog.setOnDismissListener {
            viewModel.resetTraining()
        }

        dialog.show()
    }

    fun onSearchQueryChanged(query: String?) {
        if (query != null) viewModel.updateStatus(query)
    }

    fun refresh() {
        viewModel.reload()
    }

    fun setSession(session: Session) {
        viewModel.session.value = session
    }

    /**
     * Runs on every resume, including the first one right after onCreateView has already called
     * fetchUser.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
    }
}
