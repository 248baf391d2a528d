/*
 * Launches HomeActivity for a signed-in caller with a complete profile and checks real layout: the
 * feed has sized rows and the bottom navigation has height. It then taps every bottom tab, ending
 * on home, and checks the fragment class in the container each time. Finally it taps the toolbar's
 * first image button and checks that the start drawer is visible.
 */
package com.alravan.frapp.ui.home

import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileFragment
import app.talmeno.TalmeNoFragment
import com.alravan.frapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import salary.account.ui.SalaryAccountFragment
import start.Caller
import start.tap
import ui.tring.projectlist.TeleProjectListFragment

/** The home host as a caller with a complete profile sees it: the feed's rows, five tabs and the drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeHostTest {
    private val caller = Caller()

    @After
    fun tearDown() = caller.stop()

    @Test
    fun homeShowsTheFeedSwitchesTabsAndOpensTheDrawer() {
        caller.signIn("9000001601")
        caller.completeProfile()
        caller.grantInternet()
        val home = caller.launch(HomeActivity::class.java)
        val feed = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        caller.idle(5000) { feed.childCount > 0 }
        // Heights above zero show that a layout pass ran, not only that the views exist.
        assertTrue(feed.height > 0 && feed.childCount > 0 && feed.getChildAt(0).height > 0)
        assertTrue(home.binding.bottomNavigation.height > 0)

        // Home comes last, so every earlier tap is a real switch away from the starting tab.
        listOf(R.id.navigation_projects to TeleProjectListFragment::class.java,
            R.id.navigation_jobs to TalmeNoFragment::class.java,
            R.id.navigation_salary to SalaryAccountFragment::class.java,
            R.id.navigation_profile to ProfileFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java).forEach { (tab, screen) ->
            tap(home.binding.bottomNavigation.findViewById<View>(tab)!!)
            // The idle lets the fragment transaction commit before the container is read.
            caller.idle(300)
            assertEquals(screen, home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
        }

        // The drawer toggle is found as the first ImageButton among the toolbar's children.
        tap((0 until home.binding.toolbar.childCount).map(home.binding.toolbar::getChildAt)
            .filterIsInstance<ImageButton>().first())
        caller.idle(1000)
        // The host draws no frames; computeScroll is what a frame runs to move the drawer in.
        home.binding.drawerLayout.computeScroll()
        caller.idle(300)
        assertTrue(home.binding.drawerLayout.isDrawerVisible(GravityCompat.START))
    }
}
