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
import app.databinding.CellHorizontalWildCardBinding
import app.databinding.CoachCallBinding
import app.databinding.GroupTrainingBinding
import app.databinding.OutcomeLayoutBinding
import app.databinding.StartMockTestBottomSheetBinding
import app.databinding.TeleApplicationCellBinding
import app.databinding.TringHomeWildCardsBinding
import app.databinding.TringMockTestBinding
import app.databinding.TringProjectDetailsBinding
import app.databinding.DocumentVideoBinding
import app.databinding.TringProjectDocumentsBinding
import app.databinding.TringQuizBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TringQuizBodyModel
import com.alravan.frapp.ui.feedback.FeedbackActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivity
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
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import start.Caller
import start.tap
import stubs.server.ja
import stubs.server.jo

/**
 * The project jobs from a caller's side, each reached by tapping what the screen before shows: the
 * quiz from the home card, the project hub it leads to, its training material and audio (mock)
 * test, the group training and coach call on the stand-in's stages, the hub's feedback cards,
 * outcomes and manager help; the newer project details screen, which nothing opens, by its intent.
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

    /** A signed-in caller with a complete profile, certified as home needs to list projects and applications. */
    private fun ready(mobile: String) {
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
        store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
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

    /** The screen the app started next, which must be a [cls], launched. */
    private fun <T : Activity> follow(cls: Class<T>): T {
        val next = caller.nextStarted()
        assertEquals(cls.name, next?.component?.className)
        return caller.launch(cls, next)
    }

    /** The row of [list] that [pick] accepts, scrolled to and laid out as the caller sees it. */
    private fun shownRow(list: RecyclerView, pick: (View) -> Boolean): View {
        var row: View? = null
        caller.idle {
            row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                caller.idle(100)
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf(pick)
            }
            row != null
        }
        return row!!
    }

    private inline fun <reified B : ViewDataBinding> shownRow(list: RecyclerView): B =
        DataBindingUtil.getBinding(shownRow(list) { DataBindingUtil.getBinding<ViewDataBinding>(it) is B })!!

    /** The rows a list would draw, bound one by one from its adapter. */
    private fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView.let(::texts)
        }
    }

    /** Home, past the screens it starts on its own (a certified caller's welcome). */
    private fun home(): HomeActivity = caller.launch(HomeActivity::class.java).also {
        caller.idle(2000)
        while (shadowOf(caller.context).nextStartedActivity != null) continue
    }

    private fun feed(home: HomeActivity): RecyclerView = home.findViewById(R.id.home_recyclerview)!!

    /** The hub, from the home card of the caller's application. */
    private fun hubFromHome(): TringApplicationProjectDetailsActivity {
        tap(shownRow<TeleApplicationCellBinding>(feed(home())).cardView)
        return follow(TringApplicationProjectDetailsActivity::class.java)
    }

    /** The hub's module row titled [title]. */
    private fun module(hub: Activity, title: String): View =
        shownRow(bindingOf<TringProjectDetailsBinding>(hub).recyclerView) { texts(it).first() == title }

    /** Home with the insurance project on its only home card. */
    private fun insuranceOnHome(): HomeActivity {
        store.all("wildcard").forEach { it.addProperty("active", false) }
        store.insert("wildcard", jo("text" to "Renewals are hiring", "deeplink" to "teleproject?id=tp-insurance", "active" to true))
        return home()
    }

    /** Taps the insurance card on [home], taps [options] in its quiz and submits; returns how many dialogs had shown before. */
    private fun takeQuiz(home: HomeActivity, vararg options: String): Int {
        tap(shownRow<CellHorizontalWildCardBinding>(shownRow<TringHomeWildCardsBinding>(feed(home)).recyclerView).root)
        val quiz = follow(TringQuizActivity::class.java)
        caller.idle { bindingOf<TringQuizBinding>(quiz).optionsLayout.childCount > 0 }
        options.forEach { tap(quiz.window.decorView.findViewWithTag(it)) }
        return ShadowDialog.getShownDialogs().size.also { tap(bindingOf<TringQuizBinding>(quiz).nextButton) }
    }

    /** Confirms the dialog the quiz shows once the server has graded it (the [shown]+1st); the hub opens. */
    private fun confirmQuiz(shown: Int): TringApplicationProjectDetailsActivity {
        caller.idle { ShadowDialog.getShownDialogs().size > shown }
        tap(ShadowDialog.getShownDialogs().last().findViewById<Button>(R.id.dialog_button)!!)
        return follow(TringApplicationProjectDetailsActivity::class.java)
    }

    @Test
    fun theQuizFromTheHomeCardRefusesGapsFailsWrongAnswersAndPassesRightOnes() {
        ready("9000001901")
        val home = insuranceOnHome()
        takeQuiz(home, "qi-1-a")
        assertEquals("Please attempt all the questions", ShadowToast.getTextOfLatestToast())
        assertEquals(null, serverApplication("tp-insurance"))

        confirmQuiz(takeQuiz(home, "qi-1-b", "qi-2-c", "qi-3-a"))
        assertEquals("registered", serverApplication("tp-insurance")!!.get("status").asString)

        val hub = confirmQuiz(takeQuiz(home, "qi-1-a", "qi-2-a", "qi-2-b", "qi-3-b"))
        val application = serverApplication("tp-insurance")!!
        // Each single-select question reads its own group's option: all three answers are right.
        assertEquals(100, application.get("quizScore").asInt)
        assertEquals(2, application.get("quizAttempts").asInt)
        assertEquals("applied", application.get("status").asString)
        caller.idle { bindingOf<TringProjectDetailsBinding>(hub).recyclerView.adapter != null }
        assertEquals(listOf("Training Material", "Interactive Script Practice", "Call Outcomes", "Group Training",
            "Coach Call", "Join Telegram Group"), rows(bindingOf<TringProjectDetailsBinding>(hub).recyclerView).map { it.first() })
    }

    @Test
    fun theAudioTestStartsFromTheHubsMaterialAndUploadsARecordedAnswer() {
        // A phone's height: the start sheet shows its button without being dragged up.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        ready("9000001903")
        appliedToInsurance()
        shadowOf(caller.context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(module(hubFromHome(), "Training Material"))
        val documents = follow(TringProjectDocumentsActivity::class.java)
        val button = bindingOf<TringProjectDocumentsBinding>(documents).uploadButton
        assertEquals("Start audio test", button.text.toString())
        tap(button)
        caller.idle(500)
        val sheet = documents.supportFragmentManager.findFragmentByTag("StartMockTestBottomSheetFragment")!!
        tap(DataBindingUtil.getBinding<StartMockTestBottomSheetBinding>(sheet.requireView())!!.actionButton)
        val test = follow(TringMockTestActivity::class.java)
        val binding = bindingOf<TringMockTestBinding>(test)
        assertEquals("Introduce yourself and Suraksha Health in 30 seconds.", binding.questionText.text.toString())
        val down = SystemClock.uptimeMillis()
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The host's recorder writes no sound and its player knows no file: the test puts a few bytes where the app records.
        val path = ShadowLog.getLogsForTag("PATH").last().msg
        File(path).writeBytes(ByteArray(64) { 1 })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1500, 0))
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals("Submit answer", binding.rewindButton.text.toString())
        caller.idle { binding.rewindButton.isEnabled }
        tap(binding.rewindButton)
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
    fun groupTrainingThenTheCoachCallOpenFromTheHubOnTheStagesTheAudioTestReaches() {
        ready("9000001905")
        val application = appliedToInsurance()
        // Both audio answers sent as the mock test screen sends them: the stand-in shortlists the caller.
        store.get("teleproject", "tp-insurance")!!.getAsJsonArray("mockForm").forEach { question ->
            caller.repository.submitTeleApplication(MultipartBody.Part.createFormData("file", "answer.aac", ByteArray(64).toRequestBody()),
                application.id!!.toRequestBody(), question.asJsonObject.get("id").asString.toRequestBody()).blockingGet()
        }
        assertEquals("training", serverApplication("tp-insurance")!!.get("status").asString)
        assertEquals("shortlisted", serverApplication("tp-insurance")!!.get("trainingStage").asString)

        val hub = hubFromHome()
        // Shortlisted: the group training is open and the coach call waits for it.
        assertFalse(module(hub, "Coach Call").isClickable)
        tap(module(hub, "Group Training").also { assertTrue(it.isClickable) })
        val training = bindingOf<GroupTrainingBinding>(follow(GroupTrainingActivity::class.java))
        assertEquals("I attended the group training", training.checkBox.text.toString())
        tap(training.checkBox)
        caller.idle(300)
        tap(training.actionButton)
        val after = follow(TringApplicationProjectDetailsActivity::class.java)
        assertTrue(serverApplication("tp-insurance")!!.getAsJsonObject("trainingMock").get("preparedForMockCall").asBoolean)
        assertEquals("mockCall", serverApplication("tp-insurance")!!.get("trainingStage").asString)

        tap(module(after, "Coach Call").also { assertTrue(it.isClickable) })
        val coach = bindingOf<CoachCallBinding>(follow(CoachCallActivity::class.java))
        fun chip(group: ViewGroup, text: String) =
            tap((0 until group.childCount).map(group::getChildAt).first { (it as TextView).text.startsWith(text) })
        chip(coach.chipGroup, "Day after tomorrow")
        chip(coach.chipGroup2, "3PM - 7PM")
        tap(coach.requestCoachCall)
        caller.idle { serverApplication("tp-insurance")!!.get("status").asString == "inprogress" }
        // The coach call booked, the caller is hired; the screen shows the booked call in place of the picker.
        caller.idle(500)
        assertFalse(coach.requestCoachCall.isShown)
        assertEquals(3, serverApplication("tp-insurance")!!.getAsJsonObject("trainingMock").getAsJsonObject("preference").size())
        assertEquals("inprogress", serverApplication("tp-insurance")!!.get("status").asString)
    }

    @Test
    fun theHubTakesTheServersApplicationWhenTheMinimumCallsCannotBeRead() {
        ready("9000001908")
        appliedToInsurance()
        store.system.remove("iqcMinimumCalls")
        val home = home()
        // The caller is shortlisted after home listed the application.
        serverApplication("tp-insurance")!!.apply { addProperty("status", "training"); addProperty("trainingStage", "shortlisted") }
        tap(shownRow<TeleApplicationCellBinding>(feed(home)).cardView)
        val hub = follow(TringApplicationProjectDetailsActivity::class.java)
        caller.idle(2000)
        assertTrue(module(hub, "Group Training").isClickable)
    }

    @Test
    fun theTrainingMaterialKeepsTheWatchedVideosWhenItsScreenIsRebuilt() {
        ready("9000001910")
        val url = "https://www.youtube.com/watch?v=pitch01"
        store.get("teleproject", "tp-insurance")!!.add("trainingVideos", ja(listOf(jo("title" to "The pitch", "url" to url))))
        store.insert("teleapplication", jo("user" to caller.id, "teleproject" to "tp-insurance", "status" to "registered", "quizAttempts" to 0))
        tap(module(hubFromHome(), "Training Material"))
        val controller = Robolectric.buildActivity(TringProjectDocumentsActivity::class.java, caller.nextStarted()).setup()
        caller.idle(1500)
        val list = bindingOf<TringProjectDocumentsBinding>(controller.get()).statusList
        tap(DataBindingUtil.getBinding<DocumentVideoBinding>(list.getChildAt(0))!!.imageView)
        shadowOf(controller.get()).receiveResult(caller.nextStarted()!!, Activity.RESULT_OK, Intent().putExtra("url", url))
        controller.recreate()
        caller.idle(1000)
        tap(bindingOf<TringProjectDocumentsBinding>(controller.get()).uploadButton)
        assertEquals(TringQuizActivity::class.java.name, caller.nextStarted()?.component?.className)
    }

    @Test
    fun theHubOfAnApplicationWithFeedbackAndCallsOpensItsFeedbackAndCallFeedback() {
        ready("9000001906")
        // A project without a quiz hires on the first project write, which leaves a feedback; a call-back is due within the hour and a call has feedback.
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        store.insert("teletask", jo("user" to caller.id, "teleproject" to "tp-survey", "callstatus" to "call-later",
            "laterwhen" to java.time.Instant.now().plusSeconds(3600).toString()))
        store.insert("teletaskHistory", jo("user" to caller.id, "teleproject" to "tp-survey", "duration" to 60,
            "createdAt" to java.time.Instant.now().toString(), "feedbacks" to ja(listOf(jo("text" to "Greet the customer by name")))))
        val hub = hubFromHome()
        val binding = bindingOf<TringProjectDetailsBinding>(hub)
        caller.idle { binding.simpleText.messageText.text == "New" && binding.infoSimpleText.messageText.text == "Attention" }
        assertEquals("01", binding.titleText.text.toString())
        assertEquals("Call due", binding.valueText.text.toString())
        caller.idle(1000)
        tap(binding.actionCard)
        assertEquals(FeedbackActivity::class.java.name, caller.nextStarted()?.component?.className)
        tap(binding.card)
        assertEquals(TringCallFeedbackActivity::class.java.name, caller.nextStarted()?.component?.className)
    }

    @Test
    fun outcomesAndManagerHelpOpenFromTheHubOfAHiredCaller() {
        ready("9000001907")
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        val hub = hubFromHome()
        tap(module(hub, "Call Outcomes"))
        val outcomes = bindingOf<OutcomeLayoutBinding>(follow(OutcomeActivity::class.java)).outcomeRecyclerView
        assertEquals(listOf("Survey done", "Refused", "Redial", "Busy or Improper Response"), rows(outcomes).map { it.first() })
        shadowOf(hub).clickMenuItem(R.id.action_help)
        val help = follow(TringHelpActivity::class.java)
        caller.idle { texts(help.window.decorView).any { it.startsWith("Questions about the survey?") } }
        assertTrue(texts(help.window.decorView).any { it.startsWith("Questions about the survey?") })
    }

    @Test
    fun theNewProjectDetailsScreenCountsScheduledCallsAndFollowUpsApart() {
        ready("9000001909")
        // A project without a quiz hires on the first project write; one call-back of the caller's is
        // overdue, and the project follows up its Redial outcome: no follow-up is due.
        store.get("teleproject", "tp-survey")!!.getAsJsonArray("outcomes")[2].asJsonObject.addProperty("isFollowup", true)
        val application = caller.repository.prepareForMock(PrepareForMockBody("tp-survey", true)).blockingGet()
        store.insert("teletask", jo("user" to caller.id, "teleproject" to "tp-survey", "callstatus" to "call-later",
            "laterwhen" to "2020-01-01T10:00:00.000Z"))
        // Nothing in the app opens this screen: it is launched by its intent.
        val screen: AppCompatActivity = caller.launch(ProjectDetailsActivity::class.java, ProjectDetailsActivity.createIntent(caller.context, application))
        val list = screen.findViewById<RecyclerView>(R.id.call_walk_through)!!
        caller.idle { list.adapter != null }
        assertNotNull(list.adapter)
        val rows = rows(list)
        assertEquals(listOf("Follow up calls", "Scheduled calls"), rows.map { it.first() })
        assertTrue(rows[0].toString(), rows[0].none { "Overdue" in it })
        assertEquals(listOf("Scheduled calls", "01 Overdue", "01"), rows[1])
    }
}
