/*
 * Builds each ViewPager2 page on demand from its position and passes the same application to every
 * page. FragmentStateAdapter keeps the created fragments and restores their state. Only the
 * open-calls page also receives the pool and call-back stats.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.UserPoolStats
import com.alravan.frapp.ui.call.closedCalls.ClosedCallsFragment
import com.alravan.frapp.ui.call.followUp.FollowUpFragment
import com.alravan.frapp.ui.call.openCall.OpenCallsFragment
import com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsFragment

/**
 * The calls screen's pages, in the order of its tab titles: open calls, follow up, scheduled calls
 * and closed calls, each for the given application.
 */
class CallPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val teleApplication: TeleApplication?,
    private val pageCount: Int,
    private val poolStats: UserPoolStats?,
    private val callBackStats: CallBackStats
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The caller decides how many pages are shown.
     */
    override fun getItemCount(): Int = pageCount

    /**
     * Every position other than 1 to 3, including 0, produces an open-calls page, so a pageCount
     * above four repeats that page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> FollowUpFragment.newInstance(teleApplication)
        2 -> ScheduleCallsFragment.newInstance(teleApplication)
        3 -> ClosedCallsFragment.newInstance(teleApplication)
        else -> OpenCallsFragment.newInstance(teleApplication, callBackStats, poolStats)
    }
}
