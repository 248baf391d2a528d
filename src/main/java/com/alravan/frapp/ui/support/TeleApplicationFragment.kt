/*
 * Lists the user's tele applications and turns a tap into a support URL request. View creation
 * triggers loadTeleApplications on the activity-scoped SupportViewModel, and each emission of
 * teleApplicationsLive gets a new adapter with this fragment as click listener. A click passes the
 * chosen teleproject id to buildSupportUrl.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SupportTeleprojectSelectBinding
import com.alravan.frapp.models.TeleApplication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeleApplicationFragment : Fragment(),
    TeleApplicationAdapter.OnTeleApplicationClickListener {

    private val viewModel: SupportViewModel by activityViewModels()
    private lateinit var binding: SupportTeleprojectSelectBinding

    companion object {
        fun newInstance(): TeleApplicationFragment {
            return TeleApplicationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportTeleprojectSelectBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Reloads on every view creation; results arrive through the observer below.
        viewModel.loadTeleApplications()
        viewModel.teleApplicationsLive.observe(viewLifecycleOwner) { teleApplications ->
            setupTeleApplicationList(teleApplications)
        }
        return binding.root
    }

    override fun onTeleApplicationClick(teleApplication: TeleApplication?) {
        // A null application or teleproject gives a null id, and the URL is then built without the
        // teleproject parameter.
        viewModel.buildSupportUrl(teleApplication?.teleproject?.id)
    }

    /*
    Setup recyclerView for all teleApplication list.
     */
    private fun setupTeleApplicationList(teleApplications: List<TeleApplication>?) {
        // A null or empty list leaves the RecyclerView as it was, so an earlier adapter stays in
        // place.
        if (teleApplications != null && teleApplications.isNotEmpty()) {
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                Log.d("list_issue", teleApplications.size.toString())
                adapter = TeleApplicationAdapter(teleApplications, this@TeleApplicationFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
