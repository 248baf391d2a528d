/*
 * Feeds a ViewPager2 through FragmentStateAdapter, which asks createFragment for a page by
 * position and keeps that page's state.
 */
package jj

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsFragment
import com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsFragment

/**
 * The transactions screen's pages: Earnings first, then Withdrawals.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count is whatever the caller passes, not fixed at two.
     */
    override fun getItemCount(): Int = tabCount

    /**
     * Position 0 gives Earnings and every other position Withdrawals, so with a tabCount of 3 both
     * positions 1 and 2 are Withdrawals.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) EarningsFragment() else WithdrawalsFragment()
}
