/*
 * Runs the interactive calling script and its practice screens by tapping them, and checks both
 * the screen each step starts and the records caller.server stores. A call test signs in, gets
 * hired on the survey project with a session open, taps the call card, then taps the pre-call
 * start and its dialog to reach the script. The helpers called, started and navigation chain these
 * steps, so each test picks up at the step it needs. Every hop asserts the next started intent's
 * component and then launches that activity from it. Practice tests open a project's practice list
 * and reroll Let's go until the wanted random path comes up. They record lines with
 * ShadowMediaPlayer's short clips before picking choices.
 */
package com.alravan.frapp.ui.interactiveScript

import start.binding
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import java.util.Calendar
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentCalleeDetailsBinding
import app.databinding.InteractiveScriptNavigationBinding
import app.databinding.InteractiveScriptPracticeInfoBindingBase
import app.databinding.InteractiveScriptPracticeProgressBinding
import app.databinding.InteractiveScriptStartCallBinding
import app.databinding.ScriptButtonBottomSheetBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.models.TeleTaskRequest
import com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmActivity
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqActivity
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationActivity
import com.alravan.frapp.ui.interactiveScript.redial.RedialActivity
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallActivity
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedActivity
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoActivity
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListActivity
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationActivity
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeActivity
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressActivity
import com.alravan.frapp.ui.tring.leadInfo.LeadInfoActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import start.Caller
import start.tap

/**
 * Calling with the interactive script and practising it, through the screens as the app joins
 * them and by taps, against the stand-in server: a hired caller on the survey project places the
 * next lead's call from the old call screen, and practises the scripts from their list.
 */
@RunWith(RobolectricTestRunner::class)
class ScriptPracticeTest {
    /**
     * Made fresh in setUp; each test signs in itself with its own number.
     */
    private lateinit var caller: Caller
    /**
     * Getters, so they always read the current caller's server and repository.
     */
    private val server get() = caller.server
    private val repository get() = caller.repository

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    /**
     * single fails unless the server holds exactly one teletask; every lookup of the lead goes
     * through this.
     */
    private fun task() = server.store.all("teletask").single()

    /**
     * Signs in, gets hired on the survey with a session open and calls the next lead from the old
     * call screen's Call card; returns the pre-call screen it opens while the call runs.
     */
    private fun called(mobile: String): InteractiveScriptStartCallActivity {
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
        // The application returned here is what the call screen's intent carries.
        val application = repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        // Points the repository at the session that is open now, before the call screen starts.
        repository.setSessionId(repository.getCurrentSession().blockingGet().id!!)
        // CALL_PHONE is the Android permission for placing calls, granted before the call screen
        // opens.
        shadowOf(caller.context).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = caller.launch(TringCallActivity::class.java, TringCallActivity.createIntent(caller.context, application))
        // Waits for the call screen's fragment, then 1 s more before its card is tapped.
        caller.idle { call.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        caller.idle(1000)
        tap(DataBindingUtil.getBinding<FragmentCalleeDetailsBinding>(
            call.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView())!!.cardView)
        return open(caller.nextStarted(), InteractiveScriptStartCallActivity::class.java)
    }

    /** The pre-call screen's start: the stand-in ends the call when its details are asked for, and the script opens. */
    private fun started(screen: InteractiveScriptStartCallActivity): Intent? {
        // The start card raises a dialog; its button is what ends the call and opens the script.
        tap(screen.binding<InteractiveScriptStartCallBinding>().startCard)
        tap(dialog(R.id.dialog_button))
        // May be null, and open then fails on the class name check.
        return caller.nextStarted()
    }

    /** The outcome step, opened from the script's Navigation after the call [mobile] placed has ended. */
    private fun navigation(mobile: String): InteractiveScriptNavigationActivity {
        val script = open(started(called(mobile)), InteractiveScriptActivity::class.java)
        tap(script.findViewById(R.id.navigate_tool)!!)
        return open(caller.nextStarted(), InteractiveScriptNavigationActivity::class.java)
    }

    private fun <T : Activity> open(intent: Intent?, cls: Class<T>): T {
        // Asserting before launching makes a wrong or missing intent fail with both class names
        // rather than with a later error.
        assertEquals(cls.name, intent?.component?.className)
        return caller.launch(cls, intent)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals [text]; partial
     * matches are not found, and the view need not be shown.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest of its parents that takes taps. */
    private fun tapText(root: View, text: String) {
        // Waits for the text first, as the screen may still be loading; if it never appears, the
        // search below fails naming the text.
        caller.idle { root.find(text) != null }
        var view = root.find(text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs the parents until one has a click listener, since the label itself often takes no
        // taps.
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
        caller.idle(1500)
    }

    /** The view with [id] in the latest dialog, once it shows one. */
    private fun dialog(id: Int): View {
        // A null at any step in the chain keeps the wait going, until the latest dialog holds the
        // view and shows it.
        caller.idle { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(id)?.isShown == true }
        return ShadowDialog.getLatestDialog().window!!.decorView.findViewById(id)!!
    }

    /**
     * Only this user's history rows for the one teletask, matched by the task's id.
     */
    private fun history() = server.store.mine("teletaskHistory", caller.id).filter { it.get("teletask").asString == task().get("id").asString }

    /**
     * Rows without an outcome object or title are skipped, so the list stays empty until an
     * outcome lands.
     */
    private fun outcomes() = history().mapNotNull { it.getAsJsonObject("outcome")?.get("title")?.asString }

    @Test
    fun oldCallScreenPlacesTheCallAndThePreCallScreenEndsItIntoTheScript() {
        val screen = called("9000002101")
        // The pre-call screen shows the lead's name.
        assertNotNull(screen.window.decorView.find("Kiran Rao"))
        // The survey does not dial out: the call is placed by the server when the app asks for it.
        assertEquals("in-progress", task().get("callstatus").asString)
        // One attempt so far: the call was placed once.
        assertEquals(1, task().get("attempts").asInt)

        val next = started(screen)
        assertEquals(InteractiveScriptActivity::class.java.name, next?.component?.className)
        // The script's nodes ride in the intent as a Parceler parcel, and the first node is
        // sur-n1.
        assertEquals("sur-n1", Parcels.unwrap<NodesAndEdges>(next?.getParcelableExtra("nodesAndEdges")).scriptNode?.id)
        // Ending the call marks the task completed and makes the one history row its last call.
        assertEquals("completed", task().get("callstatus").asString)
        assertEquals(task().get("lastcall").asString, history().single().get("id").asString)
    }

    @Test
    fun scriptWalksThroughAnEdgeToAnOutputNodeAndItsOutcomeLands() {
        val start = open(started(called("9000002102")), InteractiveScriptActivity::class.java)
        // No on the start node follows an edge, and the next node opens as a new
        // InteractiveScriptActivity.
        tapText(start.window.decorView, "No")
        val output = open(caller.nextStarted(), InteractiveScriptActivity::class.java)
        tapText(output.window.decorView, "close script")
        // Closing at the output node lands the Refused outcome, and the wait lasts until it is
        // stored.
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Refused"), outcomes())
    }

    @Test
    fun outcomeStepChoiceLands() {
        val step = navigation("9000002103")
        // The second card opens a bottom sheet, the last fragment added, where the outcome is
        // picked by its text.
        tap(step.binding<InteractiveScriptNavigationBinding>().secondCardView)
        caller.idle(1500)
        tapText(step.supportFragmentManager.fragments.last().requireView(), "Busy or Improper Response")
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Busy or Improper Response"), outcomes())
    }

    @Test
    fun redialFromTheNavigationAsksItsReasonPlacesTheCallAgainAndOpensTheRedialScreen() {
        val step = navigation("9000002104")
        tap(step.binding<InteractiveScriptNavigationBinding>().secondCardView)
        caller.idle(1500)
        // The bottom sheet's card asks for the redial reason in a dialog, where the reason is
        // picked by its text and then confirmed.
        tap(DataBindingUtil.getBinding<ScriptButtonBottomSheetBinding>(step.supportFragmentManager.fragments.last().requireView())!!.card)
        caller.idle(1500)
        tap(dialog(R.id.main_layout).find("The call got cut")!!)
        tap(dialog(R.id.dialog_button))
        open(caller.nextStarted(), RedialActivity::class.java)
        // The redial itself is stored as the history row's outcome.
        assertEquals(listOf("Redial"), outcomes())
        // The lead stays open and its second call is placed.
        assertFalse(task().get("terminal").asBoolean)
        assertEquals("in-progress", task().get("callstatus").asString)
        // Attempts go from 1 to 2.
        assertEquals(2, task().get("attempts").asInt)
    }

    @Test
    fun dataConfirmationShowsTheStoredAnswersAndSubmits() {
        // Reaching the script first ends the call, so the lead has the history row that submit
        // completes.
        open(started(called("9000002105")), InteractiveScriptActivity::class.java)
        val application = repository.getTeleApplications("tp-survey").blockingGet().single()
        // The task returned here carries lastcall, which is later checked against the history row.
        val task = repository.requestTeleTask(TeleTaskRequest(task().get("id").asString)).blockingGet()
        // Nothing in the app opens the confirmation; the lead's screen keeps the project's script nodes it reads its questions from.
        caller.launch(LeadInfoActivity::class.java, LeadInfoActivity.createIntent(caller.context, application, task))
        // The confirmation screen shows the answer 4 given to question sur-n2-0.
        val config = ScriptConfig(outcome = Outcome("Survey done"),
            responses = mutableListOf(QuestionAnswer("sur-n2-0", "Rating out of 5", "4")))
        val screen = caller.launch(DataConfirmActivity::class.java,
            DataConfirmActivity.createIntent(caller.context, application, config, task, null, null))
        assertNotNull(screen.window.decorView.find("4"))
        tap(screen.findViewById<View>(R.id.confirm_button)!!)
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Survey done"), outcomes())
        // Submitting fills in the existing row rather than adding one: single holds and its id is
        // still the task's last call.
        assertEquals(task.lastcall, history().single().get("id").asString)
    }

    @Test
    fun faqListsTheProjectsQuestions() {
        caller.signIn("9000002106")
        // first fails unless the project list includes tp-insurance.
        val project = repository.getTeleProjects(null, null).blockingGet().first { it.id == "tp-insurance" }
        val faq = caller.launch(InteractiveScriptFaqActivity::class.java, InteractiveScriptFaqActivity.createIntent(caller.context, project))
        assertNotNull(faq.window.decorView.find("Can the customer pay by card?"))
    }

    /** Opens [project]'s practice list, its English script's progress, and taps Let's go until the random path is [path]; returns the practice screen. */
    private fun practice(project: String, path: (List<String>) -> Boolean): InteractiveScriptPracticeActivity {
        val teleProject = repository.getTeleProjects(null, null).blockingGet().first { it.id == project }
        val list = caller.launch(InteractiveScriptPracticeListActivity::class.java,
            InteractiveScriptPracticeListActivity.createIntent(caller.context, teleProject))
        tapText(list.window.decorView, "English")
        val progress = open(caller.nextStarted(), InteractiveScriptPracticeProgressActivity::class.java)
        // Let's go picks one of the paths at random.
        val info = generateSequence {
            tap(progress.binding<InteractiveScriptPracticeProgressBinding>().progressCard)
            caller.nextStarted()
        }.take(60).first { path(Parcels.unwrap<NodesAndEdges>(it.getParcelableExtra("nodesAndEdges")).randomScriptPath!!) }
        // The info screen's card starts the practice itself.
        tap(open(info, InteractiveScriptPracticeInfoActivity::class.java).binding<InteractiveScriptPracticeInfoBindingBase>().cardView)
        return open(caller.nextStarted(), InteractiveScriptPracticeActivity::class.java)
    }

    @Test
    fun practiceStartedByLetsGoRunsThroughTheOutcomeStepToCompleted() {
        // A phone's height: the practice list shows its scripts below the goals, without scrolling.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        caller.signIn("9000002107")
        caller.grantInternet()
        // The survey's two script paths are practised already; the busy-response path is left.
        listOf("sur-n1:sur-n2", "sur-n1:sur-n3").forEach {
            // A path is its node ids joined by colons, and each is marked success for script
            // is-survey-en.
            repository.updateScriptProgress(ScriptProgressBody("is-survey-en", it, "success")).blockingGet()
        }
        shadowOf(caller.context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every media file reports a 200 ms length and no preparation delay, so each recorded
        // reply ends quickly.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Rerolls until the path contains BUSY, the one path not yet practised.
        val practice = practice("tp-survey") { it.contains("BUSY") }
        // The choices, Navigation among them, show once the caller has spoken and the customer replied.
        spoken(practice)

        tap(practice.findViewById<View>(R.id.navigationText)!!)
        val stepIntent = caller.nextStarted()
        val step = open(stepIntent, InteractiveScriptPracticeNavigationActivity::class.java)
        // The step was launched from its intent by hand, so its calling activity is set to the
        // practice screen that its result belongs to.
        shadowOf(step).setCallingActivity(ComponentName(practice, InteractiveScriptPracticeActivity::class.java))
        // Close raises the outcomes.
        tapText(step.window.decorView, "Close")
        tapText(step.findViewById<View>(R.id.outcomeList)!!, "Busy or Improper Response")
        // The test passes the step's result code and intent back to the practice screen itself,
        // since it launched both screens.
        shadowOf(practice).receiveResult(stepIntent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        caller.idle(1000)
        tap(dialog(R.id.continue_button))

        // Continue starts two activities in order: the progress screen first, then the completed
        // screen.
        open(caller.nextStarted(), InteractiveScriptPracticeProgressActivity::class.java)
        assertEquals(InteractiveScriptPracticeCompletedActivity::class.java.name, caller.nextStarted()?.component?.className)
        // Keyed by path, so a second record with the same path would replace the first in this
        // map.
        val records = server.store.mine("scripttrainingprogress", caller.id).associateBy { it.get("path").asString }
        // The busy path's record is stored under the key 1:BUSY:6, not under node ids.
        assertEquals("success", records["1:BUSY:6"]!!.get("result").asString)
        // A script path's record is found by the node ids the app joins, and carries that path's outcome.
        assertEquals("Refused", records["sur-n1:sur-n3"]!!.get("outcome").asString)
    }

    /** Records the caller's line at the practice node and stops, as the screen asks; the customer's reply plays, then the choices show. */
    private fun spoken(practice: InteractiveScriptPracticeActivity) {
        // The card starts the recording and record_card stops it; the status text shows once the
        // reply starts.
        tap(practice.findViewById<View>(R.id.card_view)!!)
        caller.idle { practice.findViewById<View>(R.id.record_card)!!.isShown }
        tap(practice.findViewById<View>(R.id.record_card)!!)
        caller.idle { practice.findViewById<View>(R.id.status_text)!!.isShown }
        // The extra second lets the 200 ms reply finish so the choices appear.
        caller.idle(1000)
    }

    /** Picks [day] of July 2026 in the renewal date's picker. */
    private fun renewalDate(practice: InteractiveScriptPracticeActivity, day: Int) {
        val container = practice.findViewById<ViewGroup>(R.id.container_layout)!!
        // Breadth-first walk: each level holds the children of the previous one, and the walk ends
        // on an empty level; the first EditText found opens the date picker.
        tap(generateSequence(listOf<View>(container)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it is EditText })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, Calendar.JULY, day)
        // Waits until the OK button is shown and has a width, so the tap lands on it.
        caller.idle { picker.getButton(DialogInterface.BUTTON_POSITIVE).isShown && picker.getButton(DialogInterface.BUTTON_POSITIVE).width > 0 }
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        caller.idle(500)
    }

    @Test
    fun insurancePracticeTakesTheRightRenewalDateAndRefusesAWrongOne() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        caller.signIn("9000002108")
        caller.grantInternet()
        shadowOf(caller.context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The customer's recorded replies are short clips here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Only the three-node path through the greeting, pitch and closing is accepted.
        val greeting = practice("tp-insurance") { it == listOf("ins-n1", "ins-n2", "ins-n3") }
        spoken(greeting)
        tapText(greeting.findViewById(R.id.nodesRecyclerView)!!, "Customer confirms")
        val pitch = open(caller.nextStarted(), InteractiveScriptPracticeActivity::class.java)
        spoken(pitch)
        tapText(pitch.findViewById(R.id.nodesRecyclerView)!!, "Yes, renew")
        val closing = open(caller.nextStarted(), InteractiveScriptPracticeActivity::class.java)
        spoken(closing)

        renewalDate(closing, 2)
        tapText(closing.findViewById(R.id.nodesRecyclerView)!!, "close script")
        // A renewal date of 2 July is refused with a toast, and no progress is stored.
        assertEquals("Wrong answer! Listen carefully and try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.mine("scripttrainingprogress", caller.id).isEmpty())

        // 1 July is accepted, and continue in the dialog then stores the run.
        renewalDate(closing, 1)
        tapText(closing.findViewById(R.id.nodesRecyclerView)!!, "close script")
        tap(dialog(R.id.continue_button))
        caller.idle { server.store.mine("scripttrainingprogress", caller.id).isNotEmpty() }
        val record = server.store.mine("scripttrainingprogress", caller.id).single()
        // The one record names the whole three-node path and its success.
        assertEquals("ins-n1:ins-n2:ins-n3" to "success", record.get("path").asString to record.get("result").asString)
    }
}
