package com.alravan.frapp.ui.interactiveScript

import start.binding
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.InteractiveScriptNavigationBinding
import app.databinding.InteractiveScriptPracticeInfoBindingBase
import app.databinding.InteractiveScriptPracticeProgressBinding
import app.databinding.InteractiveScriptStartCallBinding
import app.databinding.ScriptButtonBottomSheetBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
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
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Caller

/**
 * Calling with the interactive script and practising it, through the screens as the app joins
 * them, against the stand-in server: a hired caller on the survey project with a dialled call.
 */
@RunWith(RobolectricTestRunner::class)
class ScriptPracticeTest {
    private lateinit var caller: Caller
    private val server get() = caller.server
    private val repository get() = caller.repository

    private lateinit var application: TeleApplication
    private lateinit var task: TeleTask
    private lateinit var script: NodesAndEdges

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    /** Signs in and gets hired on the survey project; its next lead is dialled, as the call screen does, and its script loaded. */
    private fun dialled(mobile: String) {
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
        application = repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        task = repository.getTaskById("tp-survey").blockingGet()
        repository.startDial(DialStartBody("", mobile, task.id)).blockingGet()
        val call = TringCallViewModel(repository)
        call.teleApplicationLiveData.value = application
        call.fetchInteractiveScript { }
        caller.idle { call.nodesAndEdges.value != null }
        script = call.nodesAndEdges.value!!
    }

    private fun <T : Activity> open(intent: Intent?, cls: Class<T>): T {
        assertEquals(cls.name, intent?.component?.className)
        return caller.launch(cls, intent)
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest of its parents that takes taps. */
    private fun tap(root: View, text: String) {
        caller.idle { root.find(text) != null }
        var view = root.find(text) ?: throw AssertionError("no \"$text\" on screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        caller.idle(1500)
    }

    /** The view with [id] in the latest dialog, once it shows one. */
    private fun dialog(id: Int): View {
        caller.idle { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView.findViewById(id)!!
    }

    private fun history() = server.store.mine("teletaskHistory", caller.id).filter { it.get("teletask").asString == task.id }

    private fun outcomes() = history().mapNotNull { it.getAsJsonObject("outcome")?.get("title")?.asString }

    @Test
    fun preCallScreenShowsTheTaskAndTheEndedCallOpensTheScript() {
        dialled("9000002101")
        val screen = caller.launch(InteractiveScriptStartCallActivity::class.java,
            InteractiveScriptStartCallActivity.createIntent(caller.context, script, application, task))
        val root = screen.window.decorView
        assertNotNull(root.find("Kiran Rao"))

        screen.binding<InteractiveScriptStartCallBinding>().startCard.performClick()
        dialog(R.id.dialog_button).performClick()
        val next = caller.nextStarted()
        assertEquals("sur-n1", Parcels.unwrap<NodesAndEdges>(next?.getParcelableExtra("nodesAndEdges")).scriptNode?.id)
        assertEquals(InteractiveScriptActivity::class.java.name, next?.component?.className)
        assertEquals("completed", server.store.get("teletask", task.id)!!.get("callstatus").asString)
    }

    @Test
    fun scriptWalksThroughAnEdgeToAnOutputNodeAndItsOutcomeLands() {
        dialled("9000002102")
        val start = caller.launch(InteractiveScriptActivity::class.java,
            InteractiveScriptActivity.createIntent(caller.context, script, application, task, false))
        tap(start.window.decorView, "No")
        val output = open(caller.nextStarted(), InteractiveScriptActivity::class.java)
        tap(output.window.decorView, "close script")
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Refused"), outcomes())
    }

    @Test
    fun outcomeStepChoiceLands() {
        dialled("9000002103")
        val step = caller.launch(InteractiveScriptNavigationActivity::class.java,
            InteractiveScriptNavigationActivity.createIntent(caller.context, script, application, task, false))
        step.binding<InteractiveScriptNavigationBinding>().secondCardView.performClick()
        caller.idle(1500)
        tap(step.supportFragmentManager.fragments.last().requireView(), "Busy or Improper Response")
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Busy or Improper Response"), outcomes())
    }

    @Test
    fun redialAsksItsReasonKeepsTheLeadOpenAndOpensTheInterstitial() {
        dialled("9000002104")
        val step = caller.launch(InteractiveScriptNavigationActivity::class.java,
            InteractiveScriptNavigationActivity.createIntent(caller.context, script, application, task, false))
        step.binding<InteractiveScriptNavigationBinding>().secondCardView.performClick()
        caller.idle(1500)
        DataBindingUtil.getBinding<ScriptButtonBottomSheetBinding>(step.supportFragmentManager.fragments.last().requireView())!!.card.performClick()
        caller.idle(1500)
        val reasons = dialog(R.id.main_layout)
        reasons.find("The call got cut")!!.performClick()
        dialog(R.id.dialog_button).performClick()
        assertEquals(RedialActivity::class.java.name, caller.nextStarted()?.component?.className)
        assertEquals(listOf("Redial"), outcomes())
        assertFalse(server.store.get("teletask", task.id)!!.get("terminal").asBoolean)
    }

    @Test
    fun dataConfirmationShowsTheStoredAnswersAndSubmits() {
        dialled("9000002105")
        task = repository.requestTeleTask(TeleTaskRequest(task.id)).blockingGet()
        // The lead's screen keeps the project's script nodes, which the confirmation reads its questions from.
        caller.launch(LeadInfoActivity::class.java, LeadInfoActivity.createIntent(caller.context, application, task))
        val config = ScriptConfig(outcome = Outcome("Survey done"),
            responses = mutableListOf(QuestionAnswer("sur-n2-0", "Rating out of 5", "4")))
        val screen = caller.launch(DataConfirmActivity::class.java,
            DataConfirmActivity.createIntent(caller.context, application, config, task, null, null))
        assertNotNull(screen.window.decorView.find("4"))
        screen.findViewById<View>(R.id.confirm_button)!!.performClick()
        caller.idle { outcomes().isNotEmpty() }
        assertEquals(listOf("Survey done"), outcomes())
        assertEquals(task.lastcall, history().single().get("id").asString)
    }

    @Test
    fun faqListsTheProjectsQuestions() {
        caller.signIn("9000002106")
        val project = repository.getTeleProjects(null, null).blockingGet().first { it.id == "tp-insurance" }
        val faq = caller.launch(InteractiveScriptFaqActivity::class.java, InteractiveScriptFaqActivity.createIntent(caller.context, project))
        assertNotNull(faq.window.decorView.find("Can the customer pay by card?"))
    }

    @Test
    fun practiceRunsFromTheListThroughTheOutcomeStepToCompleted() {
        // A phone's height: the practice list shows its scripts below the goals, without scrolling.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        caller.signIn("9000002107")
        caller.grantInternet()
        // The survey's two script paths are practised already; the busy-response path is left.
        listOf("sur-n1:sur-n2", "sur-n1:sur-n3").forEach {
            repository.updateScriptProgress(ScriptProgressBody("is-survey-en", it, "success")).blockingGet()
        }
        val project = repository.getTeleProjects(null, null).blockingGet().first { it.id == "tp-survey" }
        val list = caller.launch(InteractiveScriptPracticeListActivity::class.java,
            InteractiveScriptPracticeListActivity.createIntent(caller.context, project))
        tap(list.window.decorView, "English")
        val progress = open(caller.nextStarted(), InteractiveScriptPracticeProgressActivity::class.java)

        // The progress card picks one of the paths at random; the busy-response path is the one left.
        val info = generateSequence {
            progress.binding<InteractiveScriptPracticeProgressBinding>().progressCard.performClick()
            caller.nextStarted()
        }.take(60).first { Parcels.unwrap<NodesAndEdges>(it.getParcelableExtra("nodesAndEdges")).randomScriptPath!!.contains("BUSY") }
        val infoScreen = open(info, InteractiveScriptPracticeInfoActivity::class.java)
        infoScreen.binding<InteractiveScriptPracticeInfoBindingBase>().cardView.performClick()
        val practice = open(caller.nextStarted(), InteractiveScriptPracticeActivity::class.java)

        practice.findViewById<View>(R.id.navigationText)!!.performClick()
        val stepIntent = caller.nextStarted()
        val step = open(stepIntent, InteractiveScriptPracticeNavigationActivity::class.java)
        shadowOf(step).setCallingActivity(ComponentName(practice, InteractiveScriptPracticeActivity::class.java))
        tap(step.findViewById<View>(R.id.outcomeList)!!, "Busy or Improper Response")
        shadowOf(practice).receiveResult(stepIntent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        caller.idle(1000)
        dialog(R.id.continue_button).performClick()

        open(caller.nextStarted(), InteractiveScriptPracticeProgressActivity::class.java)
        assertEquals(InteractiveScriptPracticeCompletedActivity::class.java.name, caller.nextStarted()?.component?.className)
        val records = server.store.mine("scripttrainingprogress", caller.id).associateBy { it.get("path").asString }
        assertEquals("success", records["1:BUSY:6"]!!.get("result").asString)
        // A script path's record is found by the node ids the app joins, and carries that path's outcome.
        assertEquals("Refused", records["sur-n1:sur-n3"]!!.get("outcome").asString)
    }
}
