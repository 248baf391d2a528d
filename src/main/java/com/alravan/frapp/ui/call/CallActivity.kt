/*
 * Shows the call lists of a TeleApplication as four tabs in a ViewPager2, with an optional date
 * filter. initViews reads the application and starting tab from the intent, stores the application
 * in the view model and asks it to load counts. Each counts result rebuilds the pager adapter,
 * labels the tabs with their counts and reselects the starting tab. The chosen date goes into
 * viewModel.filter, and its observer passes it to the fragment shown at that moment.
 */
package com.alravan.frapp.ui.call

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import databinding.ActivityCallBinding
import adapters.CallPagerAdapter
import fragments.CallListFragment
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.TeleApplication
import java.util.Calendar
import android.os.Parcelable
import org.parceler.Parcels

class CallActivity : BaseActivity<ActivityCallBinding>(R.layout.activity_call) {
    companion object Intents {
        /**
         * The tab string should match an entry of tabTitles. An unknown or null value ends up on
         * the first tab.
         */
        fun newIntent(context: Context, teleApplication: TeleApplication?, tab: String? = "Open Calls"): Intent {
            val callIntent = Intent(context, CallActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(teleApplication))
                putExtra("tab", tab)
            }
            return callIntent
        }
    }

    private val viewModel by viewModels<CallActivityViewModel>()

    // lifecycle owner for the observers
    private val activity = this

    /**
     * The order here must match the positions in the tab label mapping and in selectedIndex. Its
     * size sets the adapter's page count.
     */
    private val tabTitles = arrayOf("Open Calls", "Follow up", "Scheduled Calls", "Closed Calls")
    private var selectedTab = "Open Calls"
    /**
     * Keeps the last picked date, so the picker opens on it again.
     */
    private val calendar: Calendar = Calendar.getInstance()

    override fun observeData() {

        viewModel.loadingLiveData.observe(activity) { loading ->
            if (loading) {
                UiUtils.hide(binding.tabLayout)
                UiUtils.show(binding.progressBar)
            }
            else {
                UiUtils.show(binding.tabLayout)
                UiUtils.hide(binding.progressBar)
            }
        }
        // Every emission builds a new adapter and attaches a new mediator, so the pages are built
        // again. Call counts add overdue, due and scheduled: 2, 3 and 0 give 5.
        viewModel.countsLiveData.observe(activity) { counts ->
            val openCount = counts?.poolStats?.openTeletask ?: 0
            val closedCount = counts?.poolStats?.closedTeletask ?: 0
            val callCount =
                (counts?.callStats?.overdue?:0) + (counts?.callStats?.due?:0) + (counts?.callStats?.scheduled?:0)
            val followUpCount = (counts?.followUpCallbackStats?.overdue?:0) + (counts?.followUpCallbackStats?.due?:0) + (counts?.followUpCallbackStats?.scheduled?:0)
            // set the view pager adapter and attach it to tab layout
            binding.viewPager.adapter = CallPagerAdapter(supportFragmentManager, lifecycle, viewModel.applicationLiveData.value, tabTitles.size,
                counts?.poolStats, CallBackStats(counts?.callStats?.overdue ?: 0, counts?.callStats?.due ?: 0, counts?.callStats?.scheduled ?: 0)
            )

            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val value = when (position) {
                    0 -> openCount
                    1 -> followUpCount
                    2 -> callCount
                    3 -> closedCount
                    else -> 0
                }
                // A count of 5 gives "(05)" and 123 gives "(123)". A count of zero adds nothing,
                // and trim drops the trailing space.
                val countText = if (value > 0) "(${String.format("%02d", value)})" else ""
                tab.text = "${tabTitles[position]} $countText".trim()
            }.attach()



            // Runs after each rebuild, so the new tab layout opens on the tab asked for in the
            // intent and not on position 0.
            val selectedIndex = when (selectedTab) {
                "Follow up" -> 1
                "Scheduled Calls" -> 2
                "Closed Calls" -> 3
                else -> 0
            }
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedIndex))


            // When allocated dialing is off, the tabs are hidden and swiping is blocked, so the
            // user stays on the page selected above.
            if (viewModel.applicationLiveData.value?.isAllocatedDialingOn == true) {
                UiUtils.show(binding.tabLayout)
                binding.viewPager.isUserInputEnabled = true
            } else {
                UiUtils.hide(binding.tabLayout)
                binding.viewPager.isUserInputEnabled = false
            }
        }

        // The filter is applied before the controls change. An empty string counts as no filter,
        // so the FAB comes back.
        viewModel.filter.observe(activity) { filter ->
            applyFilterToFragment(filter)
            if (filter.isNullOrEmpty().not()) {
                UiUtils.show(binding.filterAppliedCard)
                UiUtils.hide(binding.fabFilter)
            }
            else {
                UiUtils.hide(binding.filterAppliedCard)
                UiUtils.show(binding.fabFilter)
            }
        }
    }

    override fun initViews() {
        // From TIRAMISU on, the typed getParcelableExtra is used, and older releases use the
        // untyped one. Both return the Parceler wrapper, which is then unwrapped.
        viewModel.applicationLiveData.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
            // Extract TeleApplication object using new method
        } else {
            // Extract TeleApplication object using old method
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        }

        selectedTab = intent.getStringExtra("tab") ?: "Open Calls"

        val appToolbar = binding.appGreenToolbar
        val toolbarTitle = binding.toolbarTitle
        setSupportActionBar(appToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        // With allocated dialing on, the title is fixed. Otherwise it names the starting tab.
        toolbarTitle.text = if (viewModel.applicationLiveData.value?.isAllocatedDialingOn == true) "Call Directory" else selectedTab
        // Handle filter
        binding.fabFilter.setOnClickListener{
            showDatePicker()
        }
        binding.clearFilter.setOnClickListener {
            // An empty string clears the filter through the filter observer.
            viewModel.filter.value = ""
        }

        // The listener is a property set when the activity is constructed, so it exists before
        // initViews registers it.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        viewModel.loadCounts()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Only the first page offers the filter. On every other page both the FAB and the
     * applied-filter card are hidden.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                    if (viewModel.filter.value.isNullOrEmpty().not()) {
                        UiUtils.show(binding.filterAppliedCard)
                        UiUtils.hide(binding.fabFilter)
                    }
                    else {
                        UiUtils.hide(binding.filterAppliedCard)
                        UiUtils.show(binding.fabFilter)
                    }

            }
            else {
                UiUtils.hide(binding.filterAppliedCard)

                    UiUtils.hide(binding.fabFilter)

            }
        }
    }


    /**
     * Only a CallListFragment takes the query. Any other fragment type is left alone.
     */
    private fun applyFilterToFragment(query: String?) {
        when (val fragment =  UiUtils.getFragment(binding.viewPager, supportFragmentManager)){
            is CallListFragment -> fragment.setSearchQuery(query)
        }
    }

    /**
     * Picking a date writes the formatted date into viewModel.filter, which then starts the filter
     * observer.
     */
    private fun showDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Show the DatePickerDialog
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDayOfMonth ->
            // Update the calendar with the selected date
            calendar.set(Calendar.YEAR, selectedYear)
            calendar.set(Calendar.MONTH, selectedMonth)
            calendar.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth)
            viewModel.filter.value = DateUtils2.formatDate(calendar.timeInMillis)
        }, year, month, day)
        // Dates after the current time cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()

    }

    /**
     * With the mediator attached, selecting a tab also moves the pager to that page.
     */
    fun selectTab(index: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
    }
}
