/*
 * Drives the app's calling screens under Robolectric as a hired caller and checks each step
 * against the records in caller.server's store. Every test starts from hired, which signs in,
 * completes the profile, marks the user certified and inserts an inprogress teleapplication before
 * reading it back through the repository. The called helper then builds up tasks by asking the
 * repository for leads and submitting outcomes. Screens are launched from the intents the previous
 * screen started, taken in order from caller.nextStarted, so a test clears or consumes earlier
 * starts before it asserts on the next one.
 */
package com.alravan.frapp.ui.tring

import start.binding
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowUpBinding
import app.databinding.FollowUpDetailBinding
import app.databinding.FragmentCalleeDetailsBinding
import app.databinding.SessionBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.call.CallActivity
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import com.alravan.frapp.ui.checkIn.CheckInActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallActivity
import com.alravan.frapp.ui.predictiveDialer.PredictiveDialerWebViewActivity
import com.alravan.frapp.ui.reconcile.ReconcileActivity
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailActivity
import com.alravan.frapp.ui.tring.leadInfo.LeadInfoActivity
import com.alravan.frapp.ui.tring.session.SessionActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallDetailFragment
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import start.Caller
import start.tap

/**
 * The calling jobs run from their start as a hired caller: the session from home's session button
 * through its pause, resume and end, and the calling screens, each checked on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SessionCallsTest {

    /**
     * Rebuilt in setUp before every test and stopped in tearDown after it, so each test begins
     * from its own Caller and server store.
     */
    private lateinit var caller: Caller

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    /** Signs a caller in and has the stand-in hire them for [project]; returns the application as the app reads it. */
    private fun hired(mobile: String, project: String, allocatedDialing: Boolean = false): TeleApplication {
        // The steps run in order: the user exists only after signIn, and the profile and internet
        // grant come before the record is flagged.
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
        // A certified caller (training passed), hired on the project.
        caller.server.store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        // Runs after certifiedCaller is added to the server's user record, so whatever it stores
        // already carries the flag.
        caller.storeUser()
        caller.server.store.insert("teleapplication", JsonObject().apply {
            addProperty("user", caller.id)
            addProperty("teleproject", project)
            addProperty("status", "inprogress")
            addProperty("isAllocatedDialingOn", allocatedDialing)
        })
        // single() requires the repository to return exactly one application for the project; none
        // or a second inserted record fails the test here.
        return caller.repository.getTeleApplications(project).blockingGet().single()
    }

    /**
     * single() also asserts that the store holds exactly one telesession, so pausing and resuming
     * must keep working on the same record and never add a second one.
     */
    private fun session(): JsonObject = caller.server.store.all("telesession").single()

    /**
     * Each call pops one recorded service start, or returns null when none is queued, so the
     * timer-service assertions read the actions in the order the app started them.
     */
    private fun nextService(): String? = shadowOf(caller.context).nextStartedService?.action

    /** The view with [id] in the latest dialog, once it is laid out. */
    private fun latestDialogView(id: Int): View {
        // The trailing == true turns a missing dialog or view into false, so the wait keeps
        // polling instead of failing while the dialog is still being built.
        caller.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.let { it.isShown && it.height > 0 } == true }
        return ShadowDialog.getLatestDialog().findViewById<View>(id)!!
    }

    /** Hires [mobile] on a project and taps home's session button; returns home and the session screen's intent. */
    private fun sessionFromHome(mobile: String): Pair<HomeActivity, Intent> {
        // Every session test uses tp-survey; only the mobile number differs, so each test has its
        // own user.
        hired(mobile, "tp-survey")
        val home = caller.launch(HomeActivity::class.java)
        // The session bar shows once home has loaded the caller's application in progress.
        caller.idle { home.findViewById<View>(R.id.session_button)!!.isShown }
        // Home first greets the newly certified caller on a screen of its own.
        shadowOf(caller.context).clearNextStartedActivities()
        // The intent this tap starts is returned for the caller to launch; the !! fails the test
        // if the tap started nothing.
        tap(home.findViewById<View>(R.id.session_button)!!)
        return home to caller.nextStarted()!!
    }

    /**
     * Walks one session through start, pause, resume and end, checking the server status and the
     * timer-service action at each step.
     */
    @Test
    fun sessionStartedFromHomeIsPausedResumedAndEnded() {
        // A phone's height: the feedback sheet shows its Submit without being dragged up.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val (home, started) = sessionFromHome("9000002001")
        assertEquals(SessionActivity::class.java.name, started.component?.className)
        // The session is already active on the server after the home tap alone, before the session
        // screen has even been launched.
        assertEquals("active", session().get("status").asString)

        // Launching the screen is what starts the timer service, so start_session_timer_service is
        // the first service action queued.
        val screen = caller.launch(SessionActivity::class.java, started)
        assertEquals("start_session_timer_service", nextService())
        // The secondary button opens the break dialog; the test picks the first reason, which the
        // server records as Tea break.
        tap(screen.binding<SessionBinding>().secondaryButton)
        val reasons = latestDialogView(R.id.break_group) as RadioGroup
        tap(reasons.getChildAt(0) as RadioButton)
        tap(latestDialogView(R.id.pause_button))
        // Waits on the server record, because the pause request completes asynchronously after the
        // dialog's button is tapped.
        caller.idle { session().get("status").asString == "pause" }
        assertEquals("Tea break", session().getAsJsonArray("break")[0].asJsonObject.get("reason").asString)
        assertEquals("pause_session_timer_service", nextService())
        // Pausing keeps the session screen open, so home's button is still reachable for the
        // resume below.
        assertFalse(screen.isFinishing)

        // Tapping home's button again while the session is paused starts an intent flagged
        // isResume and sets the server status back to active.
        tap(home.findViewById<View>(R.id.session_button)!!)
        val resumed = caller.nextStarted()!!
        assertTrue(resumed.getBooleanExtra("isResume", false))
        assertEquals("active", session().get("status").asString)
        val again = caller.launch(SessionActivity::class.java, resumed)
        assertEquals("resume_session_timer_service", nextService())

        // The primary button opens the end dialog, whose end_session_button sends the end request.
        tap(again.binding<SessionBinding>().primaryButton)
        tap(latestDialogView(R.id.end_session_button))
        // Ending clears the stored region, so the test waits on that rather than on the server to
        // know that the end flow has finished.
        caller.idle { caller.repository.getRegion().isEmpty() }
        assertEquals("ended", session().get("status").asString)
        assertEquals("stop_session_timer_service", nextService())
        assertEquals("", caller.repository.getRegion())

        // The stats sheet, closed by a tap beside it, gives way to the feedback sheet, whose reasons show only once Bad is picked.
        tap(latestDialogView(com.google.android.material.R.id.touch_outside))
        // The reasons card is hidden at this point, so it is found through the root view of the
        // dialog that holds the happy button instead of through latestDialogView, which waits for
        // a view to be shown.
        val reasonsCard = latestDialogView(R.id.happy).rootView.findViewById<View>(R.id.chip_card)!!
        assertFalse(reasonsCard.isShown)
        tap(latestDialogView(R.id.happy))
        // Gives the sheet time to react, so the assertion below shows that picking Good leaves the
        // reasons card hidden.
        caller.idle(500)
        assertFalse(reasonsCard.isShown)
        tap(latestDialogView(R.id.sad))
        // Picking Bad lays out the chip group; its first chip is tapped and must end up checked.
        val reason = (latestDialogView(R.id.chip_group) as ViewGroup).getChildAt(0) as Chip
        tap(reason)
        assertTrue(reason.isChecked)
        var ended = false
        // Registered before Submit is tapped, so the session_ended_event broadcast can't arrive
        // before anything is listening for it.
        LocalBroadcastManager.getInstance(caller.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { ended = true }
        }, IntentFilter("session_ended_event"))
        tap(latestDialogView(R.id.submit_button))
        caller.idle { ended }
        // Submitting the feedback both broadcasts the end and finishes the session screen.
        assertTrue(again.isFinishing)
    }

    /**
     * Shows that a refused poll doesn't leave the screen deaf: it polls again after a pause and
     * resume and closes once the session has expired.
     */
    @Test
    fun theSessionScreenPollsAgainAfterAFailedPollAndClosesOnceTheServerEndsTheSession() {
        val started = sessionFromHome("9000002011").second
        // The screen's first poll is refused, which ends that polling run.
        session().addProperty("user", "someone-else")
        // Built with buildActivity so the test drives the lifecycle itself and can pause and
        // resume the screen.
        val screen = Robolectric.buildActivity(SessionActivity::class.java, started).setup()
        // Long enough for the first poll to go out and be refused while the session belongs to
        // someone-else.
        caller.idle(1500)
        // Gives the session back to this caller and marks it expired, so the next poll is accepted
        // and reports the expiry.
        session().addProperty("user", caller.id)
        session().addProperty("expired", true)
        // Pausing and resuming starts a fresh polling run; with no new run after the refused one,
        // the screen would never learn of the expiry.
        screen.pause().resume()
        caller.idle { screen.get().isFinishing }
    }

    @Test
    fun oldCallScreenShowsTheNextLeadAndHandsTheDialToThePhone() {
        val application = hired("9000002002", "tp-insurance")
        // The call screen needs a session id, taken here from the server's current session; id!!
        // fails if there is none.
        caller.repository.setSessionId(caller.repository.getCurrentSession().blockingGet().id!!)
        // Granted so that the tap places the call directly, which the assertions below check as
        // ACTION_CALL.
        shadowOf(caller.context).grantPermissions(Manifest.permission.CALL_PHONE)

        val screen = caller.launch(TringCallActivity::class.java, TringCallActivity.createIntent(caller.context, application))
        // The details fragment is added after launch, so the test waits for it before reading its
        // views.
        caller.idle { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        // Opening the call screen has handed out exactly one lead, which is the task the
        // assertions below read.
        val task = caller.server.store.all("teletask").single()
        val details = DataBindingUtil.getBinding<FragmentCalleeDetailsBinding>(
            screen.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView())!!
        // The recent list shows one row per key of the task's data object.
        assertEquals(task.getAsJsonObject("data").size(), details.recentList.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.call_objective),
            screen.findViewById<android.widget.TextView>(R.id.toolbarTitle)!!.text.toString())

        tap(details.cardView)
        // The tap starts two intents in no fixed order: the explicit script screen and an implicit
        // ACTION_CALL, which has no component.
        val started = listOf(caller.nextStarted()!!, caller.nextStarted()!!)
        assertEquals(InteractiveScriptStartCallActivity::class.java.name, started.firstNotNullOf { it.component }.className)
        val dial = started.single { it.action == Intent.ACTION_CALL }
        assertEquals("tel:01140001000", dial.dataString)
        // task is the store's own record, which the server changes in place, so the wait sees the
        // status change without fetching it again.
        caller.idle { task.get("callstatus").asString == "in-progress" }
        assertEquals("in-progress", task.get("callstatus").asString)
        assertTrue(screen.isFinishing)
    }

    /** Leads handed out and called through the app's calls: [later] called back tomorrow, [closed] closed with an outcome. */
    private fun called(project: String, later: Int, closed: Int) {
        // Call-backs are set a day ahead, so none of them is due unless a test moves it with
        // comeDue.
        val tomorrow = java.time.Instant.now().plus(java.time.Duration.ofDays(1)).toString()
        // Call-backs come first, so they are the earliest teletask records in the store; an
        // outcome of null with a time marks a lead call-later, while Refused with no time closes
        // it.
        repeat(later) {
            val task = caller.repository.getTaskById(project).blockingGet()
            caller.repository.submitOutcome(OutcomeBody(task.id, null, tomorrow)).blockingGet()
        }
        repeat(closed) {
            val task = caller.repository.getTaskById(project).blockingGet()
            caller.repository.submitOutcome(OutcomeBody(task.id, Outcome("Refused"), null)).blockingGet()
        }
    }

    /**
     * Waits until the row at position has a view holder, which it gets only once it is laid out,
     * so the tap lands on a real item view.
     */
    private fun RecyclerView.tapRow(position: Int) {
        caller.idle { findViewHolderForAdapterPosition(position) != null }
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun followUpListOpensAFollowUpThatCallsAgainOnTheOldCallScreen() {
        val application = hired("9000002003", "tp-survey")
        // Two call-backs and no closed calls leave the follow-up list with two rows.
        called("tp-survey", later = 2, closed = 0)
        val list = caller.launch(FollowUpListActivity::class.java, FollowUpListActivity.createIntent(caller.context, application))
        list.binding<FollowUpBinding>().recyclerView.tapRow(1)
        val opened = caller.nextStarted()!!
        assertEquals(FollowUpDetailActivity::class.java.name, opened.component?.className)
        // The list keeps store order, so row 1 carries the store's second teletask.
        assertEquals(caller.server.store.all("teletask")[1].get("id").asString,
            Parcels.unwrap<TeleTask>(opened.getParcelableExtra("teleTask")).id)

        // Calling the lead again opens the old call screen on its call-later history.
        val detail = caller.launch(FollowUpDetailActivity::class.java, opened)
        tap(detail.binding<FollowUpDetailBinding>().completeButton)
        val again = caller.nextStarted()!!
        // Completing a follow-up restarts the call screen with isFromCallLater set, which makes it
        // open on the call-later detail fragment checked below.
        assertTrue(again.getBooleanExtra("isFromCallLater", false))
        val call = caller.launch(TringCallActivity::class.java, again)
        caller.idle { call.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue(call.supportFragmentManager.findFragmentById(R.id.fragment_container) is TringCallDetailFragment)
    }

    @Test
    fun callsHubListsOpenScheduledAndClosedCalls() {
        // The hub's tabs show for an application with allocated dialing.
        val application = hired("9000002004", "tp-survey", allocatedDialing = true)
        // One lead is called back and one is closed, then the next call hands out a third lead and
        // leaves it open.
        called("tp-survey", later = 1, closed = 1)
        caller.repository.getTaskById("tp-survey").blockingGet()
        val hub = caller.launch(CallActivity::class.java, CallActivity.newIntent(caller.context, application))
        // Tabs 0 to 3 are read in order; the tab views are the children of the TabLayout's first
        // child, and each is looked up again while the test waits for it.
        val counts = (0..3).map { tab ->
            val tabs = { (hub.findViewById<TabLayout>(R.id.tab_layout)!!.getChildAt(0) as ViewGroup).getChildAt(tab) }
            caller.idle { tabs().isShown && tabs().width > 0 }
            tap(tabs())
            caller.idle(1500)
            // ViewPager2's fragment adapter tags each page fragment f followed by its item id,
            // which here equals the tab index.
            val page = hub.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
            page.findViewById<RecyclerView>(R.id.call_list)!!.adapter!!.itemCount
        }
        // No outcome of the survey asks for a follow-up.
        assertEquals(listOf(1, 0, 1, 1), counts)
    }

    /** Makes [task]'s call-back due a minute ago, in the app's form, to the millisecond. */
    private fun comeDue(task: JsonObject) =
        task.addProperty("laterwhen", java.time.Instant.now().minusSeconds(60).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString().replace("Z", ".000Z"))

    /**
     * Shows that the due call-back is handed out and its call details opened only once, even after
     * the hub is recreated.
     */
    @Test
    fun theCallsHubOpensCallDetailsOnceForTheDueCallBackItHandsOutEvenWhenRebuilt() {
        // No open calls and a call-back come due: the open tab is handed it and opens its call details.
        val application = hired("9000002010", "tp-survey", allocatedDialing = true)
        // With no open lead, the only task is the call-back, which comeDue then makes overdue.
        called("tp-survey", later = 1, closed = 0)
        comeDue(caller.server.store.all("teletask").single())
        val hub = caller.launch(CallActivity::class.java, CallActivity.newIntent(caller.context, application))
        // Launching the hub alone starts CallDetailsActivity, with no tap needed.
        assertEquals(CallDetailsActivity::class.java.name, caller.nextStarted()?.component?.className)
        hub.recreate()
        caller.idle(1500)
        // After recreate, no second screen is started within the 2000 passed to nextStarted.
        assertEquals(null, caller.nextStarted(2000))
    }

    /** A caller on [project] whose one call-back is due taps it on the hub's scheduled tab, checked in today; returns that task. */
    private fun tapDueCallBack(mobile: String, project: String): JsonObject {
        val application = hired(mobile, project, allocatedDialing = true)
        called(project, later = 1, closed = 0)
        // The call-back comes due while the next lead is open, so the open calls tab lists that lead.
        caller.repository.getTaskById(project).blockingGet()
        // first() is the call-back, because called created it before the open lead was handed out.
        val task = caller.server.store.all("teletask").first()
        comeDue(task)
        // Checked in today, as the check-in screen stores it.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        app.di.AppModule.providePreferenceStorage(caller.context).checkInTime = System.currentTimeMillis().toString()
        val hub = caller.launch(CallActivity::class.java, CallActivity.newIntent(caller.context, application))
        // Index 2 is the scheduled tab, the third entry in the hub's counts test.
        val tab = { (hub.findViewById<TabLayout>(R.id.tab_layout)!!.getChildAt(0) as ViewGroup).getChildAt(2) }
        caller.idle { tab().isShown && tab().width > 0 }
        tap(tab())
        // Waits until the scheduled page lists exactly the one due call-back before tapping row 0.
        caller.idle { hub.supportFragmentManager.findFragmentByTag("f2")?.view?.findViewById<RecyclerView>(R.id.call_list)?.adapter?.itemCount == 1 }
        hub.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.call_list)!!.tapRow(0)
        return task
    }

    @Test
    fun aDueScheduledCallBackTappedInTheHubPlacesItsCallAndOpensCallDetailsOnce() {
        val task = tapDueCallBack("9000002008", "tp-survey")
        assertEquals(CallDetailsActivity::class.java.name, caller.nextStarted()?.component?.className)
        // Tapping the due call-back places its call, which sets the task to in-progress and counts
        // one attempt.
        assertEquals("in-progress", task.get("callstatus").asString)
        assertEquals(1, task.get("attempts").asInt)
        // The call details screen is opened once only; nothing further is started within 2000.
        assertEquals(null, caller.nextStarted(2000))
    }

    @Test
    fun aDueCallBackOnADialOutProjectDialsTheProjectNumberThenOpensCallDetailsOnce() {
        // tp-insurance dials out: the tap first starts a dial to the project number, then opens
        // call details.
        val task = tapDueCallBack("9000002009", "tp-insurance")
        val dial = caller.nextStarted()!!
        // Either dial action is accepted, as this test grants no CALL_PHONE permission.
        assertTrue(dial.action == Intent.ACTION_CALL || dial.action == Intent.ACTION_DIAL)
        assertEquals("tel:01140001000", dial.dataString)
        assertEquals(1, task.get("attempts").asInt)
        assertEquals(CallDetailsActivity::class.java.name, caller.nextStarted()?.component?.className)
        assertEquals(null, caller.nextStarted(2000))
    }

    @Test
    fun checkInLandsAndCallDetailsDialsAfterIt() {
        val application = hired("9000002005", "tp-insurance")
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        shadowOf(caller.context).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE)
        val checkIn = caller.launch(CheckInActivity::class.java, CheckInActivity.createIntent(caller.context, application))
        // A successful check-in opens ProjectDetailsActivity and writes exactly one attendance
        // record.
        tap(checkIn.findViewById<View>(R.id.check_in_button)!!)
        assertEquals(ProjectDetailsActivity::class.java.name, caller.nextStarted()?.component?.className)
        assertEquals(1, caller.server.store.all("attendance").size)

        val details = caller.launch(CallDetailsActivity::class.java, CallDetailsActivity.createIntent(caller.context, application))
        // The call details screen fetches a lead on launch; the wait lasts until the server has
        // handed it out.
        caller.idle { caller.server.store.all("teletask").isNotEmpty() }
        // A task the app cannot read is told to the caller, who can dial again.
        val task = caller.server.store.all("teletask").single()
        // The original value is kept so it can be put back once the failing tap has been checked.
        val status = task.get("callstatus")
        // An empty JSON object in place of the status is a task the app can't read, so the tap
        // shows the error toast and places no call.
        task.add("callstatus", JsonObject())
        tap(details.findViewById<View>(R.id.call_button)!!)
        caller.idle { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        task.add("callstatus", status)
        // With the status restored, the same button now dials the project number and sets the task
        // to in-progress.
        tap(details.findViewById<View>(R.id.call_button)!!)
        val dial = caller.nextStarted()!!
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:01140001000", dial.dataString)
        assertEquals("in-progress", caller.server.store.all("teletask").single().get("callstatus").asString)
    }

    @Test
    fun predictiveDialerClaimsATaskAndLeadInfoOpensTheScript() {
        val application = hired("9000002006", "tp-survey")
        // In use the graph's repository has long mirrored the stored user when the dialer opens; an
        // earlier screen on it (check-in) lets it load here too before the dialer reads it on resume.
        caller.launch(CheckInActivity::class.java, CheckInActivity.createIntent(caller.context, application))
        // Drops the intents the check-in screen started, so the next started intent is the one
        // from the dialer.
        shadowOf(caller.context).clearNextStartedActivities()
        caller.launch(PredictiveDialerWebViewActivity::class.java,
            PredictiveDialerWebViewActivity.createIntent(caller.context, application, null, "https://dialer.example", "Dialer"))
        val lead = caller.nextStarted()!!
        // Opening the dialer claims one task and starts LeadInfoActivity with that task parcelled
        // under teleTask.
        assertEquals(LeadInfoActivity::class.java.name, lead.component?.className)
        val task = caller.server.store.all("teletask").single()
        assertEquals(task.get("id").asString, Parcels.unwrap<TeleTask>(lead.getParcelableExtra("teleTask")).id)

        val info = caller.launch(LeadInfoActivity::class.java, lead)
        // z is disabled at first, so the test waits until it is enabled; tapping it starts the
        // interactive script.
        caller.idle { info.binding.z.isEnabled }
        tap(info.binding.z)
        assertEquals(InteractiveScriptActivity::class.java.name, caller.nextStarted()?.component?.className)
    }

    @Test
    fun reconcileListsRecordedCalls() {
        val application = hired("9000002007", "tp-survey")
        // Two closed calls leave two teletaskHistory records, and only the first one then receives
        // a recording.
        called("tp-survey", later = 0, closed = 2)
        // The telephony provider's recording arrives for the first call only.
        caller.server.store.all("teletaskHistory").first().add("exotel", JsonObject().apply {
            addProperty("RecordingUrl", "https://recordings.example/1.mp3")
        })
        // The count is the instruction row plus the one recorded call: 1 + 1 = 2, with the
        // unrecorded call left out.
        val reconcile = caller.launch(ReconcileActivity::class.java, ReconcileActivity.createIntent(caller.context, application))
        // The instruction row, then the one recorded call.
        assertEquals(2, reconcile.findViewById<RecyclerView>(R.id.call_list_recyclerview)!!.adapter!!.itemCount)
    }
}
