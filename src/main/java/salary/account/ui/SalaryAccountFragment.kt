/*
 * Inflates the salary binding and hands it the view model and the view's lifecycle. It turns the
 * model's three event streams into navigation: the withdraw screen with the event's value, the
 * support screen, and the home tab. Data is loaded in onResume, not when the view is created, so
 * the first load also waits for resume.
 */
package salary.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SalaryAccountBinding
import app.view.EventObserver
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawActivity
import com.alravan.frapp.ui.support.SupportActivity

/**
 * The salary tab of the home screen: wallet balance, unpaid minutes and this month's, week's and
 * day's bonus progress. The wallet cards open the withdraw screen, the TDS notice the PAN KYC
 * help, and the empty state goes back to the home tab.
 */
class SalaryAccountFragment : BaseSalaryAccountFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment's arguments bundle stays empty.
         */
        fun newInstance() = SalaryAccountFragment()
    }

    /**
     * Scoped to this fragment and built through the Hilt factory that the base class returns as
     * the default.
     */
    private val viewModel: SalaryAccountViewModel by viewModels()
    private lateinit var binding: SalaryAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SalaryAccountBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Uses the view's lifecycle, so layout bindings stop updating when the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.withdrawEvents.observe(viewLifecycleOwner, EventObserver {
            startActivity(SalaryWithdrawActivity.createIntent(requireContext(), it))
        })
        viewModel.kycEvents.observe(viewLifecycleOwner, EventObserver {
            startActivity(SupportActivity.createIntent(requireContext(), true, "pan_kyc"))
        })
        // Assumes HomeActivity is the host; under any other host this cast and the FAB call below
        // throw ClassCastException.
        viewModel.primaryEvents.observe(viewLifecycleOwner, EventObserver {
            (activity as HomeActivity).selectBottomNavItem(R.id.navigation_home)
        })

        (activity as HomeActivity).setSupportFabVisible(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, e.g. from a withdrawal.
        viewModel.load()
    }
}
