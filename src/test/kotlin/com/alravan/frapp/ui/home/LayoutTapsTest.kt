/*
 * Drives the home screen's tabs, the salary screens and the support account-deletion flow by
 * tapping their views. Each test checks what those screens show and which activity each tap
 * starts. setUp gives every test a signed-in caller with a completed profile and internet granted,
 * and tearDown stops it. The helpers open a bottom-navigation tab and return its fragment. They
 * also make the user a certified caller with one timed survey call, and check that the next
 * started intent names the expected activity before the test launches that activity from it.
 * Fragments are reached by their tags, and their views through data binding.
 */
package com.alravan.frapp.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api2.FutworkRepository
import app.databinding.AccountDeleteBinding
import app.databinding.CellTringHomeUserBinding
import app.databinding.ProfileBinding
import app.databinding.SalaryAccountBinding
import app.databinding.SalaryWithdrawBinding
import app.databinding.SupportAccountDeletionBinding
import app.databinding.SupportAccountDeletionReasonsBinding
import app.databinding.SupportAccountDeletionTermsBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsSelectActivity
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawActivity
import com.alravan.frapp.ui.stats.DailyStatsActivity
import com.alravan.frapp.ui.support.SupportActivity
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivity
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Caller
import start.binding
import start.onScreen
import start.tap
import start.texts

/** The cards and entries of the home tabs, the salary tab and account deletion, reached by tapping them as a user does. */
@RunWith(RobolectricTestRunner::class)
class LayoutTapsTest {
    /**
     * A fresh one is made in setUp for every test, and every helper and assertion goes through it.
     */
    private lateinit var caller: Caller
    /**
     * A getter rather than a stored value, so it always reads the store of the current caller's
     * server.
     */
    private val store get() = caller.server.store

    @Before
    fun setUp() {
        caller = Caller()
        caller.signIn("9000026001")
        caller.completeProfile()
        caller.grantInternet()
    }

    @After
    fun tearDown() = caller.stop()

    /** Home, then the bottom navigation's [tab] tapped; the tab's fragment. */
    private fun tab(tab: Int): Fragment {
        val home = caller.launch(HomeActivity::class.java)
        // Taps the menu item by its id, then lets 1500 ms pass so the tab's fragment is in place
        // before the lookup below.
        tap(home.binding.bottomNavigation.findViewById<View>(tab)!!)
        caller.idle(1500)
        // The fragment is found by the menu id turned into a string, so this works only while the
        // home screen tags each tab's fragment that way; the !! fails the test otherwise.
        return home.supportFragmentManager.findFragmentByTag(tab.toString())!!
    }

    /** Certified and working on the survey project, with a call of [seconds] made today. */
    private fun working(seconds: Long = 540) {
        // Writes the flag straight into the server's stored user record, and storeUser follows
        // before any repository call is made.
        store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        val task = caller.repository.getTaskById("tp-survey").blockingGet()
        caller.repository.startDial(DialStartBody(null, null, task.id)).blockingGet()
        // Backdates the dial start by [seconds] before the outcome is submitted, so the call lasts
        // that long: the default 540 s is the 9 minutes that the salary bar and the feed expect.
        store.get("teletask", task.id)!!.addProperty("dialStartedAt", Instant.now().minusSeconds(seconds).toString())
        caller.repository.submitOutcome(OutcomeBody(task.id, Outcome("Survey done"), null)).blockingGet()
    }

    /**
     * Takes the next started intent, fails unless its component is [cls], and returns it so the
     * test can launch that activity from it.
     */
    private fun followed(cls: Class<*>) = caller.nextStarted()!!.also { assertEquals(cls.name, it.component?.className) }

    /**
     * Empty strings from texts are dropped, so contains checks look only at labels that show
     * something.
     */
    private fun shown(root: View): List<String> = texts(root).filter { it.isNotEmpty() }

    @Test
    fun theSalaryTabShowsEachBonusUnderItsHeadingAndItsCardsOpenTheWithdrawScreenAndItsTransactions() {
        working()
        val session = caller.repository.getCurrentSession().blockingGet()
        (caller.repository as FutworkRepository).endSession(SessionBody(session.id!!)).blockingGet()
        val salary = DataBindingUtil.getBinding<SalaryAccountBinding>(tab(R.id.navigation_salary).requireView())!!
        // Waits up to 5 s for the balance text to read 18 after its currency sign.
        caller.idle(5000) { salary.accountBalanceText.text.toString() == "\u20b918" }
        // Each heading stands above its period's figures, and the month's bar shows 9 of its 1200 minutes.
        val heading = { id: Int -> salary.root.findViewById<View>(id)!! }
        val order = listOf(heading(R.id.monthly_text), salary.monthRangeText, salary.monthlyProgress, heading(R.id.weekly_text),
            salary.weekRangeText, salary.weeklyProgress, heading(R.id.daily_text), salary.dayRangeText, salary.navigateToPrimaryButton)
        // The tops equal their sorted copy only when the views go down the screen in list order;
        // any two swapped make the lists differ.
        assertEquals(order.map { it.top }.sorted(), order.map { it.top })
        // Scrolls the bar into view and lets the scroll settle before onScreen is checked.
        salary.monthlyProgress.requestRectangleOnScreen(Rect(0, 0, 1, 1), true)
        caller.idle(500)
        assertTrue(onScreen(salary.monthlyProgress) && !salary.monthlyProgress.isIndeterminate)
        // The 540 s call is 9 minutes, set against a month's maximum of 1200.
        assertEquals(9 to 1200, salary.monthlyProgress.progress to salary.monthlyProgress.max)

        tap(salary.walletCard)
        // The tap only records an intent, so the test launches the withdraw screen from it to read
        // its title.
        val withdraw = caller.launch(SalaryWithdrawActivity::class.java, followed(SalaryWithdrawActivity::class.java))
        assertEquals("\u20b918", withdraw.binding<SalaryWithdrawBinding>().titleText.text.toString())
        tap(salary.accountBalanceCard)
        val history = caller.launch(SalaryWithdrawActivity::class.java, followed(SalaryWithdrawActivity::class.java)).binding<SalaryWithdrawBinding>()
        // On the second screen, tapping the subtitle lists the transactions; the wait ends once
        // the list has a child.
        tap(history.subtitleText)
        caller.idle(3000) { history.listView.childCount > 0 }
        assertTrue(shown(history.listView).contains("Tele-calling Payment"))
    }

    @Test
    fun theFeedShowsTodaysMinutesAndTheirCardOpensTheDailyStats() {
        working()
        val home = caller.launch(HomeActivity::class.java)
        val feed = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        // A lambda rather than a value, so each call reads whichever view is the first row at that
        // moment.
        val user = { feed.getChildAt(0)?.let { DataBindingUtil.getBinding<CellTringHomeUserBinding>(it) } }
        // phoneText carries today's minutes here: 9 for the 540 s call.
        caller.idle(8000) { user()?.phoneText?.text?.toString() == "9" }
        assertEquals("9", user()!!.phoneText.text.toString())

        tap(user()!!.statusCard)
        val stats = followed(DailyStatsActivity::class.java)
        assertTrue(shown(caller.launch(DailyStatsActivity::class.java, stats).window.decorView).contains("9"))
    }

    @Test
    fun theProfileTabsLanguageAndWorkPreferenceCardsOpenTheirScreens() {
        val profile = DataBindingUtil.getBinding<ProfileBinding>(tab(R.id.navigation_profile).requireView())!!
        // Also waits for the card to have a height, so the tap lands on a laid-out view.
        caller.idle(5000) { profile.statusText.text.toString() == "hindi" && profile.statusCard.height > 0 }

        tap(profile.statusCard)
        caller.launch(LanguageTalentSkillsSelectActivity::class.java, followed(LanguageTalentSkillsSelectActivity::class.java))
        tap(profile.actionCard)
        caller.launch(WorkPreferenceActivity::class.java, followed(WorkPreferenceActivity::class.java))
        // The text is passed as the message, so a failure prints what the card actually shows.
        assertTrue(profile.actionText.text.toString(), profile.actionText.text.contains("monday"))
    }

    /** Support, then Account help, then its FAQ's account entry (delete, or cancel once asked): the deletion screen. */
    private fun accountDeletion(support: SupportActivity, entry: String): SupportAccountDeletionBinding {
        // Run again on every call, so it sees entries added after the FAQ opens; the one-argument
        // extension below keeps only shown views.
        val list = { support.findViewById<View>(R.id.fragment_container)!!.findViewsWithText(entry) }
        // A missing list counts as zero rows, so the wait goes on until the query rows appear.
        caller.idle(3000) { support.findViewById<RecyclerView>(R.id.query_recyclerview)?.childCount ?: 0 > 0 }
        val rows = support.findViewById<RecyclerView>(R.id.query_recyclerview)!!
        // single fails unless exactly one row shows Account help.
        tap((0 until rows.childCount).map(rows::getChildAt).single { "Account help" in texts(it) })
        caller.idle(3000) { list().isNotEmpty() }
        val contact = list().single()
        // findViewsWithText matches any text that contains the entry, ignoring case, so the
        // entry's name is checked for an exact match here.
        assertEquals(entry, DataBindingUtil.findBinding<AccountDeleteBinding>(contact)!!.nameText.text.toString())
        tap(contact)
        caller.idle(1500)
        return DataBindingUtil.getBinding(support.supportFragmentManager.findFragmentByTag("support_account_deletion_fragment")!!.requireView())!!
    }

    /**
     * FIND_VIEWS_WITH_TEXT collects views whose text contains [text], ignoring case; hidden views
     * are then dropped.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    /**
     * Taps the button of the dialog shown last, after 500 ms for it to appear, then allows 3 s for
     * whatever that button starts.
     */
    private fun tapDialogButton() {
        caller.idle(500)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button)!!)
        caller.idle(3000)
    }

    @Test
    fun accountDeletionIsAskedThroughTheTermsAndReasonsThenCancelled() {
        val support = caller.launch(SupportActivity::class.java, SupportActivity.createIntent(caller.context))
        val deletion = accountDeletion(support, "Delete account")
        // Before any request is made, the screen offers the delete card and hides the delete
        // button.
        assertFalse(deletion.deleteButton.isShown)

        tap(deletion.deleteCard)
        caller.idle(3000)
        val terms = DataBindingUtil.getBinding<SupportAccountDeletionTermsBinding>(
            support.supportFragmentManager.findFragmentByTag("support_account_deletion_terms_fragment")!!.requireView())!!
        // The terms box is ticked before continue is tapped.
        tap(terms.acceptCheckBox)
        tap(terms.continueButton)
        caller.idle(1500)
        val reasons = DataBindingUtil.getBinding<SupportAccountDeletionReasonsBinding>(
            support.supportFragmentManager.findFragmentByTag("support_account_deletion_reasons_fragment")!!.requireView())!!
        caller.idle(2000) { reasons.container.childCount > 0 }
        // The first radio button in the first reason group.
        tap(((reasons.container.getChildAt(0) as ViewGroup).getChildAt(0) as RadioButton))
        tap(reasons.button)
        // The first dialog's button sends the request, after which the stored user has
        // deleteRequested set.
        tapDialogButton()
        assertTrue(store.get("user", caller.id)!!.get("deleteRequested").asBoolean)

        // The second dialog's button starts SupportActivity again, where the FAQ entry now offers
        // to cancel the request.
        tapDialogButton()
        val again = caller.launch(SupportActivity::class.java, followed(SupportActivity::class.java))
        val cancel = accountDeletion(again, "Cancel delete request")
        // With a request pending the screen is the reverse of the first visit: the card is hidden
        // and the button is shown.
        assertFalse(cancel.deleteCard.isShown)
        tap(cancel.deleteButton)
        // Waits for the cancel to clear the flag on the server before asserting it.
        caller.idle(3000) { !store.get("user", caller.id)!!.get("deleteRequested").asBoolean }
        assertFalse(store.get("user", caller.id)!!.get("deleteRequested").asBoolean)
    }

    @Test
    fun myJobsDrawsItsSectionHeadings() {
        working()
        val jobs = tab(R.id.navigation_jobs).requireView().findViewById<RecyclerView>(R.id.jobs_recyclerview)!!
        // Waits for at least two adapter items, then 500 ms more so their rows are laid out.
        caller.idle(5000) { jobs.adapter!!.itemCount >= 2 }
        caller.idle(500)
        // first fails if no laid-out row shows Active Jobs; a height above zero shows the heading
        // was drawn and not collapsed.
        val heading = (0 until jobs.childCount).map(jobs::getChildAt).first { "Active Jobs" in texts(it) }
        assertTrue(heading.height > 0)
    }
}
