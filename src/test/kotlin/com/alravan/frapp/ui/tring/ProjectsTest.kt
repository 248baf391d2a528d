package com.alravan.frapp.ui.tring

import start.texts
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachCallBinding
import app.databinding.GroupTrainingBinding
import app.databinding.OutcomeLayoutBinding
import app.databinding.StartMockTestBottomSheetBinding
import app.databinding.TringMockTestBinding
import app.databinding.TringProjectDetailsBinding
import app.databinding.TringProjectDocumentsBinding
import app.databinding.TringQuizBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TringQuizBodyModel
import com.alravan.frapp.ui.tring.coachCall.CoachCallActivity
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingActivity
import com.alravan.frapp.ui.tring.outcome.OutcomeActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestActivity
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsActivity
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import start.Caller
import stubs.server.jo

/**
 * The project jobs from a caller's side: the quiz, the project hub it leads to, the training
 * material and its audio (mock) test, coach-call preferences, the group training, outcomes,
 * manager help and the newer project details screen, each opened by the app's own intents against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    private lateinit var caller: Caller
    private val store get() = caller.server.store

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    private fun ready(mobile: String) {
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
    }

    private fun serverApplication(project: String) =
        store.mine("teleapplication", caller.id).firstOrNull { it.get("teleproject").asString == project }

    /** The insurance project's quiz answered right through the repository: the application moves to its audio test. */
    private fun appliedToInsurance(): TeleApplication = caller.repository.submitQuiz(TringQuizBodyModel("tp-insurance", listOf(
        QuizAnswers("qi-1", listOf("qi-1-a")), QuizAnswers("qi-2", listOf("qi-2-a", "qi-2-b")),
        QuizAnswers("qi-3", listOf("qi-3-b"))))).blockingGet()

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding<B>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The rows a list would draw, bound one by one from its adapter. */
    private fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView.let(::texts)
        }
    }

    /** Opens the quiz for the insurance project, answers every question right and confirms the dialog; returns the next screen. */
    private fun passQuiz(answered: (TringQuizActivity) -> Unit = {}): Intent? {
        val project = caller.repository.getTeleProject("tp-insurance").blockingGet()
        val quiz = caller.launch(TringQuizActivity::class.java, TringQuizActivity.createIntent(caller.context, project))
        answered(quiz)
        listOf("qi-1-a", "qi-2-a", "qi-2-b", "qi-3-b").forEach { quiz.window.decorView.findViewWithTag<View>(it).performClick() }
        bindingOf<TringQuizBinding>(quiz).nextButton.performClick()
        caller.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialog_button)!!.performClick()
        return caller.nextStarted()
    }

    @Test
    fun theQuizRefusesAnUnansweredQuestionAndPassesWithAllAnswered() {
        ready("9000001901")
        passQuiz { quiz ->
            quiz.window.decorView.findViewWithTag<View>("qi-1-a").performClick()
            bindingOf<TringQuizBinding>(quiz).nextButton.performClick()
            assertEquals("Please attempt all the questions", ShadowToast.getTextOfLatestToast())
            assertEquals(null, serverApplication("tp-insurance"))
        }
        val application = serverApplication("tp-insurance")!!
        // Each single-select question reads its own group's option: all three answers are right.
        assertEquals(100, application.get("quizScore").asInt)
        assertEquals("applied", application.get("status").asString)
    }

    @Test
    fun theHubOpensFromTheQuizEndAndListsItsModules() {
        ready("9000001902")
        val next = passQuiz()!!
        assertEquals(TringApplicationProjectDetailsActivity::class.java.name, next.component?.className)
        val hub = caller.launch(TringApplicationProjectDetailsActivity::class.java, next)
        val modules = rows(bindingOf<TringProjectDetailsBinding>(hub).recyclerView).map { it.first() }
        assertEquals(listOf("Training Material", "Interactive Script Practice", "Call Outcomes", "Group Training",
            "Coach Call", "Join Telegram Group"), modules)
    }

    @Test
    fun theDocumentsScreenStartsTheMockTest() {
        ready("9000001903")
        val application = appliedToInsurance()
        val module = application.teleproject!!.projectTrainingModuleList.first() as ProjectTrainingModule
        val documents = caller.launch(TringProjectDocumentsActivity::class.java,
            TringProjectDocumentsActivity.createIntent(caller.context, application, module))
        val button = bindingOf<TringProjectDocumentsBinding>(documents).uploadButton
        assertEquals("Start audio test", button.text.toString())
        button.performClick()
        caller.idle(500)
        val sheet = documents.supportFragmentManager.findFragmentByTag("StartMockTestBottomSheetFragment")!!
        DataBindingUtil.getBinding<StartMockTestBottomSheetBinding>(sheet.requireView())!!.actionButton.performClick()
        val next = caller.nextStarted()
        assertEquals(TringMockTestActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theMockTestUploadsARecordedAnswer() {
        ready("9000001904")
        val application = appliedToInsurance()
        shadowOf(caller.context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val test = caller.launch(TringMockTestActivity::class.java, TringMockTestActivity.createIntent(caller.context, application))
        val binding = bindingOf<TringMockTestBinding>(test)
        assertEquals("Introduce yourself and Suraksha Health in 30 seconds.", binding.questionText.text.toString())
        val down = SystemClock.uptimeMillis()
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The host's recorder writes no sound and its player knows no file: the test puts a few bytes where the app records.
        val path = ShadowLog.getLogsForTag("PATH").last().msg
        File(path).writeBytes(ByteArray(64) { 1 })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1500, 0))
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 0f, 0f, 0))
        binding.rewindButton.performClick()
        caller.idle { serverApplication("tp-insurance")!!.get("mockFormData").asJsonArray[0].asJsonObject.get("audioUrl")?.isJsonPrimitive == true }
        val answers = serverApplication("tp-insurance")!!.get("mockFormData").asJsonArray.map { it.asJsonObject.get("audioUrl") }
        assertTrue(answers[0].isJsonPrimitive)
        assertTrue(answers[1].isJsonNull)
        // One of two questions answered: still in the audio test, now on the second question.
        assertEquals("applied", serverApplication("tp-insurance")!!.get("status").asString)
        caller.idle(500)
        assertEquals("The customer says the premium is too high. Answer them.", binding.questionText.text.toString())
    }

    @Test
    fun coachCallPreferencesAreSaved() {
        ready("9000001905")
        val screen = caller.launch(CoachCallActivity::class.java, CoachCallActivity.createIntent(caller.context, appliedToInsurance()))
        val binding = bindingOf<CoachCallBinding>(screen)
        fun chip(group: ViewGroup, text: String) =
            (0 until group.childCount).map(group::getChildAt).first { (it as TextView).text.startsWith(text) }.performClick()
        chip(binding.chipGroup, "Day after tomorrow")
        chip(binding.chipGroup2, "3PM - 7PM")
        binding.requestCoachCall.performClick()
        caller.idle { serverApplication("tp-insurance")!!.getAsJsonObject("trainingMock")?.has("preference") == true }
        val preference = serverApplication("tp-insurance")!!.getAsJsonObject("trainingMock").getAsJsonObject("preference")
        assertEquals(3, preference.size())
    }

    @Test
    fun theCallerIsPreparedForTheMockCall() {
        ready("9000001906")
        val screen = caller.launch(GroupTrainingActivity::class.java, GroupTrainingActivity.createIntent(caller.context, appliedToInsurance()))
        val binding = bindingOf<GroupTrainingBinding>(screen)
        binding.checkBox.performClick()
        binding.actionButton.performClick()
        val next = caller.nextStarted()
        assertEquals(TringApplicationProjectDetailsActivity::class.java.name, next?.component?.className)
        assertTrue(serverApplication("tp-insurance")!!.getAsJsonObject("trainingMock").get("preparedForMockCall").asBoolean)
    }

    @Test
    fun outcomesListTheProjectsOutcomes() {
        ready("9000001907")
        val project = caller.repository.getTeleProject("tp-survey").blockingGet()
        val screen = caller.launch(OutcomeActivity::class.java, OutcomeActivity.createIntent(caller.context, project))
        val rows = rows(bindingOf<OutcomeLayoutBinding>(screen).outcomeRecyclerView)
        assertEquals(listOf("Survey done", "Refused", "Redial", "Busy or Improper Response"), rows.map { it.first() })
    }

    @Test
    fun managerHelpShowsTheProjectsHelpAndCoach() {
        ready("9000001908")
        val project = caller.repository.getTeleProject("tp-insurance").blockingGet()
        val screen = caller.launch(TringHelpActivity::class.java, TringHelpActivity.createIntent(caller.context, project))
        caller.idle { texts(screen.window.decorView).any { it.startsWith("Stuck on a lead?") } }
        val help = texts(screen.window.decorView).first { it.startsWith("Stuck on a lead?") }
        assertTrue(help, help.endsWith("Your coach: Meera Iyer (coach.meera@example.com)"))
    }

    @Test
    fun theNewProjectDetailsScreenCountsScheduledCalls() {
        ready("9000001909")
        // A project without a quiz hires on the first project write; one call-back of the caller's is overdue.
        val application = caller.repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        store.insert("teletask", jo("user" to caller.id, "teleproject" to "tp-survey", "callstatus" to "call-later",
            "laterwhen" to "2020-01-01T10:00:00.000Z"))
        val screen: AppCompatActivity = caller.launch(ProjectDetailsActivity::class.java, ProjectDetailsActivity.createIntent(caller.context, application))
        val list = screen.findViewById<RecyclerView>(R.id.call_walk_through)!!
        caller.idle { list.adapter != null }
        assertNotNull(list.adapter)
        assertEquals(listOf("Scheduled calls", "01 Overdue", "01"), rows(list).single())
    }
}
