/*
 * The caller sets the page count; createFragment makes a fresh fragment per position, which
 * FragmentStateAdapter then keeps and restores.
 */
package ih

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alravan.frapp.ui.bonus.HistoryFragment
import com.alravan.frapp.ui.bonus.ProductivityFragment

/**
 * The working-time tracker's pages: Productivity first, then History.
 */
class BonusDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabCount

    /**
     * Any position but 0 yields HistoryFragment; with tabCount 3, pages 1 and 2 would both be
     * History.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ProductivityFragment() else HistoryFragment()
}
