/*
 * Shows a two-tab transaction screen, Earnings and Withdrawals, paged by a ViewPager2 whose
 * adapter is given the tab count. The "tab" intent extra chooses which tab opens, and createIntent
 * builds that intent with Earnings as the default.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayoutMediator
import com.alravan.frapp.R
import jj.TabPagerAdapter
import zg.ActivityTransactionsHistoryBinding
import base.BaseActivity

class TransactionsHistoryActivity :
    BaseActivity<ActivityTransactionsHistoryBinding>(R.layout.activity_transactions_history) {

    override fun setupListeners() { }

    private val tabTitles = arrayOf("Earnings", "Withdrawals")
    /**
     * Fallback used when the intent carries no "tab" extra.
     */
    private var selectedTab: String = "Earnings"

    override fun setupToolbarAndTabs() {
        selectedTab = intent.getStringExtra("tab") ?: selectedTab
        val toolbar = binding.appGreenToolbar
        val toolbarTitle = binding.toolbarTitle

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        toolbarTitle.text = "Transactions"

        val viewPager2 = binding.viewPager
        val tabLayout = binding.tabLayout

        val adapter = TabPagerAdapter(supportFragmentManager, lifecycle, tabTitles.size)
        viewPager2.adapter = adapter

        // Tab titles are taken from tabTitles by position, so its size has to match the page count
        // given to the adapter.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = tabTitles[position]
        }

        // The tabs exist only after attach, so selecting a tab has to come after this call.
        tabLayoutMediator.attach()

        // Any value other than "Earnings", including an unknown one, opens the second tab.
        tabLayout.selectTab(if (selectedTab == "Earnings") tabLayout.getTabAt(0) else tabLayout.getTabAt(1))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning true marks the up navigation as handled after the screen is closed.
        return true
    }

    companion object { 
        fun createIntent(context: Context,tab:String = "Earnings"): Intent {
            return Intent(context, TransactionsHistoryActivity::class.java).apply {
            putExtra("tab", tab)
            }
        }
    }
}
