/*
 * Hosts a two-page bonus screen with tabs and opens it on the page the caller names. createIntent
 * stores that name in the "tab" extra. setupViews reads it back, sizes the pager adapter from the
 * title array, lets TabLayoutMediator create one tab per page labelled by position, and then
 * selects the requested tab.
 */
package com.alravan.frapp.ui.bonus

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alravan.frapp.R
import ih.BonusDetailsPagerAdapter
import zg.ActivityBonusDetailsBinding
import base.BaseBindingActivity

class BonusDetailsActivity : BaseBindingActivity<ActivityBonusDetailsBinding>(R.layout.activity_bonus_details) {
    /**
     * Order matters: indexes 0 and 1 are both the tab labels and the page positions that the
     * selection below uses.
     */
    private val tabTitles = arrayOf("Productivity", "History")
    private var selectedTab: String = "Productivity"

    companion object {
        fun createIntent(context: Context, tab: String = "Productivity"): Intent {
            return Intent(context, BonusDetailsActivity::class.java).apply {
                putExtra("tab", tab)
            }
        }
    }

    override fun setupViews() {
        selectedTab = intent.getStringExtra("tab") ?: selectedTab
        setSupportActionBar(binding.appGreenToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        binding.toolbarTitle.text = "Working Time Tracker"
        binding.viewPager.adapter =
            BonusDetailsPagerAdapter(
                supportFragmentManager,
                lifecycle,
                tabTitles.size
            )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        // Only "History" selects position 1; any other name, or a missing one, falls back to
        // position 0.
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                when (selectedTab) {
                    "History" -> 1
                    else -> 0
                }
            )
        )
    }

    override fun onViewsReady() {
    }

    private fun configureTab(activity: BonusDetailsActivity, tab: TabLayout.Tab, position: Int) {
        tab.text = activity.tabTitles.get(position)
    }

    /**
     * Up closes the screen instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
