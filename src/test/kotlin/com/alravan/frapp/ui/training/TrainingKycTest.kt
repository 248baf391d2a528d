/*
 * Robolectric tests that drive the app's training and KYC screens through their real views, with a
 * server held by the Caller whose JSON store the tests read and change directly. Each test gets a
 * fresh Caller in setUp, which tearDown stops, and most sign in through signedIn before launching
 * anything. A screen is reached by tapping what launches it, taking the started intent from
 * nextStarted and launching the next activity with that intent, so the intents the app builds are
 * exercised too. Results are checked on screen, through dialogs, toasts and view state, and in the
 * stored records. The bound and sheet helpers pull data-binding objects out of an activity's
 * content view or out of a bottom sheet found by its tag.
 */
package com.alravan.frapp.ui.training

import start.texts
import android.graphics.Rect
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AadhaarKycBinding
import app.databinding.AudioPlaySubmitBottomSheetBinding
import app.databinding.CellIntroBinding
import app.databinding.CertifiedCallerBinding
import app.databinding.CellTrainingTestBinding
import app.databinding.FragmentTrainingModuleCheckBottomSheetBinding
import app.databinding.OfferLetterBinding
import app.databinding.PanKycBinding2
import app.databinding.SampleCallCellBinding
import app.databinding.SampleCallsBinding
import app.databinding.TrainingQuizBinding
import app.databinding.TrainingReadScriptBottomSheetBinding
import app.databinding.TrainingTestDetailsBinding2
import app.databinding.TrainingTestInfoBottomSheetBinding
import app.databinding.TrainingTestRecordBinding
import app.databinding.TrainingModuleBinding4
import app.databinding.TrainingModuleCellBinding
import app.databinding.RecyclerViewBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingApplicationRequest
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.home.HomeViewModel
import com.alravan.frapp.ui.intro.IntroActivity
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycActivity
import com.alravan.frapp.ui.kyc.pan.PanKycActivity
import com.alravan.frapp.ui.offerLetter.OfferLetterActivity
import com.alravan.frapp.ui.projectTraining.TrainingAssignedActivity
import com.alravan.frapp.ui.sampleCalls.SampleCallsActivity
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsActivity
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordActivity
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleActivity
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizActivity
import com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesActivity
import com.google.gson.JsonObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import start.Caller
import start.onScreen
import start.tap

/**
 * Training (modules, quiz, recorded test, sample calls, offer letter, RSVP, refresher) and KYC against the
 * stand-in; the modules, their quiz and the test are reached from home by tapping.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingKycTest {
    /**
     * Reassigned before every test. The server and context getters re-read it on each access, so
     * they always belong to the current test's Caller.
     */
    private lateinit var caller: Caller
    private val server get() = caller.server
    private val context get() = caller.context

    @Before
    fun setUp() {
        // A new Caller per test keeps server records and launched screens from leaking between
        // tests.
        caller = Caller()
        // Every audio source (sample calls, the test's customer lines, the recording) plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() = caller.stop()

    /**
     * The tests call this before any screen: sign in, finish the profile, then grant internet, in
     * that order.
     */
    private fun signedIn(mobile: String) {
        caller.signIn(mobile)
        caller.completeProfile()
        caller.grantInternet()
    }

    /** The caller's training application on the certified caller programme, as home reads it. */
    private fun training(prepare: (JsonObject) -> Unit = {}): TrainingApplication {
        // blockingGet waits until the server has created the application for this training
        // project.
        caller.repository.requestTraining(TrainingApplicationRequest(trainingProject = "trp-caller-basics")).blockingGet()
        // prepare runs on every stored training application before the app reads it back, so a
        // seeded status is what home later shows.
        server.store.all("trainingapplication").forEach(prepare)
        // single() fails the test if the request left no application or more than one.
        return caller.repository.getTrainingApplications().blockingGet().single()
    }

    /**
     * Reads the server's current record on each call, so assertions see changes made after
     * training() returned. The !! fails when the record is gone.
     */
    private fun stored(app: TrainingApplication) = server.store.get("trainingapplication", app.id)!!

    /**
     * first() throws when no module in the stored record has the given id.
     */
    private fun module(app: TrainingApplication, id: String) =
        stored(app).getAsJsonArray("modules").map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * The first child of the content frame is the root passed to setContentView. The !! fails if
     * that root was not inflated through data binding.
     */
    private inline fun <reified T : ViewDataBinding> Activity.bound(): T =
        DataBindingUtil.getBinding<T>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * requireView throws until the tagged fragment has created its view, so callers idle after the
     * tap that opens a sheet.
     */
    private fun <T : ViewDataBinding> AppCompatActivity.sheet(tag: String): T =
        DataBindingUtil.getBinding(supportFragmentManager.findFragmentByTag(tag)!!.requireView())!!

    /**
     * Yields an empty list when no dialog has been shown yet, so callers can test membership
     * without a null check.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts).orEmpty()

    /** Waits for a dialog showing [text]. */
    private fun awaitDialog(text: String): Boolean {
        // Idles until the text appears, then returns the state after idling so the caller can
        // assert on it.
        caller.idle { text in dialogTexts() }
        return text in dialogTexts()
    }

    /**
     * The same down time is passed for press and release, so the gap between them is how long the
     * view was held. A down at t and an up at t + 1500 makes a 1.5 s hold. Touches land at (10,
     * 10) inside the view.
     */
    private fun touch(view: View, down: Long, action: Int, at: Long) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, 10f, 10f, 0))

    /**
     * The home feed whose rows the tests search with shownRow.
     */
    private fun feed(home: HomeActivity): RecyclerView = home.findViewById(R.id.home_recyclerview)!!

    /** The module [title]'s screen, opened from its home row; the home screen that launched it and the intent it launched. */
    private fun moduleFromHome(title: String): Triple<HomeActivity, Intent, TrainingModuleActivity> {
        // Home is launched first so its feed can show the module's row.
        val home = caller.launch(HomeActivity::class.java)
        // The cast fails if the matching row is not a module cell, and the tap goes to the row's
        // card.
        tap((caller.shownRow(feed(home)) { it is TrainingModuleCellBinding && it.title.text == title } as TrainingModuleCellBinding).card)
        // This is the intent home started from that tap. Launching it below makes the module
        // screen get exactly the extras home put in it.
        val opened = caller.nextStarted()!!
        return Triple(home, opened, caller.launch(TrainingModuleActivity::class.java, opened))
    }

    /** The KYC screen of [entry], opened from its intro page as the offer letter's intro opens it. */
    private fun <T : Activity> fromIntro(entry: String, cls: Class<T>): T {
        // The entry string picks which intro IntroActivity shows.
        val intro = caller.launch(IntroActivity::class.java, IntroActivity.newIntent(context, entry))
        val pages = intro.bound<RecyclerViewBinding>().recyclerView
        // Taps the action button on the first intro page, as a caller would to move on.
        tap(DataBindingUtil.getBinding<CellIntroBinding>(pages.findViewHolderForAdapterPosition(0)!!.itemView)!!.actionButton)
        val next = caller.nextStarted()!!
        // A route to the wrong screen fails here instead of in a later step.
        assertEquals(cls.name, next.component?.className)
        return caller.launch(cls, next)
    }

    /** Holds the record card through each section of the test, as a caller presses and releases it. */
    private fun record(record: TrainingTestRecordActivity) {
        // The held touches below would do nothing useful on a hidden or unlaid view, so this fails
        // early with a message.
        val screen = record.bound<TrainingTestRecordBinding>()
        check(screen.startCard.isShown && screen.startCard.width > 0 && screen.startCard.height > 0) { "the record card is not shown" }
        // Each section is held for 1.5 s; the recorder's segment gets what the microphone would write.
        repeat(2) {
            // One down time per section, so each hold is measured from its own press.
            val down = SystemClock.uptimeMillis()
            touch(screen.startCard, down, MotionEvent.ACTION_DOWN, down)
            // The app logs the segment path under the tag PATH. The last entry, read after the
            // press, is this hold's file, and an AMR header plus 200 bytes is written into it.
            File(ShadowLog.getLogsForTag("PATH").last().msg).writeBytes("#!AMR\n".toByteArray() + ByteArray(200) { it.toByte() })
            touch(screen.startCard, down, MotionEvent.ACTION_UP, down + 1500)
            // Pausing after each hold closes the section before the next press. The idle lets the
            // screen settle.
            tap(screen.pauseButton)
            caller.idle(500)
        }
    }

    @Test
    fun aModuleReadAndCheckedLandsApproved() {
        signedIn("9000002201")
        // The first module is passed, so the second (read, no quiz) is open.
        val app = training { stored ->
            stored.getAsJsonArray("modules").map { it.asJsonObject }.forEachIndexed { i, m -> m.addProperty("status", if (i == 0) "approved" else "registered") }
        }
        // The second module's title finds its row on home, and third is the module screen.
        val screen = moduleFromHome(app.modules!![1].title!!).third
        // The action button opens the check sheet. The idle lets that fragment attach before
        // sheet() looks it up.
        tap(screen.bound<TrainingModuleBinding4>().actionButton)
        caller.idle(500)
        val check = screen.sheet<FragmentTrainingModuleCheckBottomSheetBinding>("TrainingModuleCheckBottomSheetFragment")
        // Submit waits for the check.
        assertFalse(check.confirmButton.isEnabled)
        // Ticking the box is what enables confirm, so the test waits for that before tapping.
        tap(check.checkBox)
        caller.idle { check.confirmButton.isEnabled }
        tap(check.confirmButton)
        // Confirming shows the progress_update dialog, and the stored module status is then read
        // by id.
        assertTrue(awaitDialog(context.getString(R.string.progress_update)))
        assertEquals("approved", module(app, "tm-etiquette").get("status").asString)
    }

    @Test
    fun theTrainingQuizPassesAndFailsAsTheServerSays() {
        signedIn("9000002202")
        val app = training()
        // The quiz's questions are read from the store, so each answer is chosen by its
        // isAnswerCorrect flag rather than by its text.
        val questions = server.store.get("quiz", "quiz-module-basics")!!.getAsJsonArray("questions").map { it.asJsonObject }
        fun answer(right: Boolean, turned: Boolean = false) {
            // The module's screen from its home row, then its quiz, turned as a phone is when asked.
            tap(moduleFromHome(app.modules!![0].title!!).third.bound<TrainingModuleBinding4>().actionButton)
            // Built with buildActivity instead of caller.launch so the controller can recreate the
            // screen.
            val screen = Robolectric.buildActivity(TrainingQuizActivity::class.java, caller.nextStarted()!!).setup()
            caller.idle(1500)
            // recreate() rebuilds the activity as a rotation would. The quiz binding is read only
            // afterwards, from the rebuilt screen.
            if (turned) screen.recreate().also { caller.idle(1500) }
            val quiz = screen.get().bound<TrainingQuizBinding>()
            questions.forEach { q ->
                val options = q.getAsJsonArray("options").map { it.asJsonObject }
                // When right is true, take(options.size) keeps every correct option of a question.
                // When it is false, only the first wrong one is kept. With A correct and B and C
                // wrong, a right pass taps A and a wrong pass taps B.
                options.filter { it.get("isAnswerCorrect").asBoolean == right }.take(if (right) options.size else 1)
                    .forEach { tap(quiz.optionsLayout.findViewWithTag<CompoundButton>(it.get("id").asString)) }
            }
            // Next submits the selection, and the server decides pass or fail.
            tap(quiz.nextButton)
        }
        answer(right = false)
        assertTrue(awaitDialog("Quiz failed"))
        // A failed quiz leaves tm-basics registered, which is why the second try can open the same
        // quiz again.
        assertEquals("registered", module(app, "tm-basics").get("status").asString)
        answer(right = true, turned = true)
        assertTrue(awaitDialog("Progress update"))
        assertEquals("approved", module(app, "tm-basics").get("status").asString)
    }

    @Test
    fun theTestFromHomeIsRecordedByHoldingRecordedAgainAndSubmittedAndHomeReloads() {
        signedIn("9000002203")
        val app = training()
        // The record screen needs RECORD_AUDIO, so it is granted before the screen opens.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = caller.launch(HomeActivity::class.java)
        // The test row's start card on home opens the test details screen.
        tap((caller.shownRow(feed(home)) { it is CellTrainingTestBinding } as CellTrainingTestBinding).startCard)
        val opened = caller.nextStarted()!!
        val details = caller.launch(TrainingTestDetailsActivity::class.java, opened)
        val start = details.bound<TrainingTestDetailsBinding2>().timerText
        // Before the test starts, the timer text reads Start test, and tapping it is what starts
        // the test.
        assertEquals("Start test", start.text.toString())
        // The script is read first, then the test starts from its information sheet.
        tap(start)
        caller.idle(500)
        tap(details.sheet<TrainingReadScriptBottomSheetBinding>("TrainingReadScriptBottomSheetFragment").actionButton)
        // The read-script sheet's action starts a screen. Its intent is taken here and dropped, so
        // the next nextStarted returns the record screen.
        caller.nextStarted()
        tap(start)
        caller.idle(500)
        tap(details.sheet<TrainingTestInfoBottomSheetBinding>("TrainingTestInfoBottomSheetFragment").button)
        val first = caller.nextStarted()!!
        // The request code is kept so the forwarded result can later be delivered to the details
        // screen under it.
        val request = shadowOf(details).nextStartedActivityForResult.requestCode
        val firstRecord = caller.launch(TrainingTestRecordActivity::class.java, first)
        record(firstRecord)
        // Record again: a fresh record screen that hands its result on to the details screen.
        tap(firstRecord.sheet<AudioPlaySubmitBottomSheetBinding>("AudioPlaySubmitBottomSheetFragment").dismissBottomSheet)
        val again = caller.nextStarted()!!
        assertTrue(firstRecord.isFinishing)
        // With FLAG_ACTIVITY_FORWARD_RESULT, the new record screen's result goes to whoever
        // started the first one.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val againRecord = caller.launch(TrainingTestRecordActivity::class.java, again)
        record(againRecord)
        // scriptRead submits the recording.
        tap(againRecord.sheet<AudioPlaySubmitBottomSheetBinding>("AudioPlaySubmitBottomSheetFragment").scriptRead)
        assertTrue(awaitDialog(context.getString(R.string.training_submitted)))
        assertEquals("pass", stored(app).get("testStatus").asString)
        // One attempt is stored, so recording again did not count as a second attempt.
        assertEquals(1, stored(app).get("attempts").asInt)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button)!!)
        assertTrue(againRecord.isFinishing)
        // As the system forwards it, the result reaches the details screen that started the first record screen; it closes and home reloads.
        shadowOf(details).callOnActivityResult(request, shadowOf(againRecord).resultCode, shadowOf(againRecord).resultIntent)
        assertTrue(details.isFinishing)
        // Home gets the details screen's result under the intent it started, which makes home
        // reload.
        shadowOf(home).receiveResult(opened, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        val feed = ViewModelProvider(home)[HomeViewModel::class.java]
        // Waits until the home view model holds the reloaded application with the pass status.
        caller.idle { feed.trainingApplication.value?.testStatus == "pass" }
        assertEquals("pass", feed.trainingApplication.value?.testStatus)
    }

    @Test
    fun homesResetCardShowsOnlyOnceTheTestsCooldownHasEndedAndResetsTheTest() {
        signedIn("9000002210")
        // Aligns the app's clock with Instant.now, so the cooldown times built below compare
        // against the same time the app reads.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        // In the app's form, to the millisecond.
        fun inHours(hours: Long) = java.time.Instant.now().plusSeconds(hours * 3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString().replace("Z", ".000Z")
        // The application starts in cooldown, ending an hour from now.
        val app = training { it.addProperty("testStatus", "cooldown"); it.addProperty("cooldownEndsAt", inHours(1)) }
        // Each call launches home afresh, so the row reflects the store as it is at that moment.
        fun testRow() = caller.shownRow(feed(caller.launch(HomeActivity::class.java))) { it is CellTrainingTestBinding } as CellTrainingTestBinding
        // The reset card stays hidden while the cooldown end is still ahead.
        assertFalse(testRow().resultCard.isShown)
        // Moving the end an hour into the past is what should make the next home show the reset
        // card.
        stored(app).addProperty("cooldownEndsAt", inHours(-1))
        tap(testRow().resultCard)
        // Tapping the reset card should bring the stored testStatus back to registered, and the
        // test waits up to 5000 for that.
        caller.idle(5000) { stored(app).get("testStatus").asString == "registered" }
    }

    @Test
    fun aSampleCallPlayedToItsEndAsksTheOutcome() {
        signedIn("9000002204")
        val screen = caller.launch(SampleCallsActivity::class.java)
        val list = screen.bound<SampleCallsBinding>().recyclerView
        // Plays the first sample call. Each audio source lasts one second, so it reaches its end
        // and the outcome dialog follows.
        tap(DataBindingUtil.getBinding<SampleCallCellBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.playIcon)
        assertTrue(awaitDialog("Call 1"))
        // The radio group is the first child of radio_layout in the dialog.
        val outcomes = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.radio_layout)!!.getChildAt(0) as RadioGroup
        tap((0 until outcomes.childCount).map { outcomes.getChildAt(it) as CompoundButton }.first { it.text == "Interested" })
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_button)!!)
        assertTrue(awaitDialog("Correct!"))
    }

    @Test
    fun theOfferLetterShowsAndIsAcceptedAfterSigning() {
        signedIn("9000002205")
        // Marks the user certified on the server, then storeUser so home sees the change.
        server.store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
        // Home greets the newly certified caller; Continue opens the offer letter.
        caller.launch(HomeActivity::class.java)
        // Home starts the certified caller greeting, and its component is checked before launching
        // it.
        val certified = caller.launch(CertifiedCallerActivity::class.java, caller.nextStarted()!!.also {
            assertEquals(CertifiedCallerActivity::class.java.name, it.component?.className) })
        tap(certified.bound<CertifiedCallerBinding>().actionButton)
        val screen = caller.launch(OfferLetterActivity::class.java, caller.nextStarted()!!.also {
            assertEquals(OfferLetterActivity::class.java.name, it.component?.className) })
        val letter = screen.bound<OfferLetterBinding>()
        // The letter's title loads asynchronously, so the test waits for its text.
        caller.idle { "certified caller" in letter.titleText.text }
        assertTrue(letter.titleText.text.contains("certified caller"))
        tap(letter.signButton)
        // Signing with an empty pad only shows this toast.
        assertEquals("Please sign the offer letter in the box provided", ShadowToast.getTextOfLatestToast())
        // The pad is a drawn box below the letter; a stroke inside it signs, and the clear target empties it.
        val pad = letter.signatureView
        // Scrolls the pad into view so the onScreen check below can pass.
        pad.requestRectangleOnScreen(Rect(0, 0, pad.width, pad.height), true)
        caller.idle(300)
        assertTrue(pad.isShown && onScreen(pad) && pad.background != null && pad.height > 40 && pad.width > 60)
        fun sign() {
            val down = SystemClock.uptimeMillis()
            touch(pad, down, MotionEvent.ACTION_DOWN, down)
            // A move from (10, 10) to (60, 40) draws a stroke inside the pad, which makes it
            // non-empty.
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
            touch(pad, down, MotionEvent.ACTION_UP, down + 100)
        }
        sign()
        assertFalse(pad.isEmpty)
        // The signature image is the clear target: tapping it empties the pad, and the pad is
        // signed again afterwards.
        tap(letter.signatureImage)
        assertTrue(pad.isEmpty)
        sign()
        // An acceptance the server refuses is told to the caller, who can accept again.
        server.store.get("user", caller.id)!!.addProperty("certifiedCaller", false)
        tap(letter.signButton)
        caller.idle { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        server.store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        tap(letter.signButton)
        caller.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_button_positive) != null }
        // The accepted letter is stored on the mission profile.
        assertNotNull(server.store.missionProfile(caller.id).get("offerLetter"))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_positive)!!)
        val next = caller.nextStarted()!!
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        // After acceptance the next screen is the intro with the aadhar_kyc entry.
        assertEquals("aadhar_kyc", next.getStringExtra("entry_point"))
    }

    @Test
    fun anInvitedCallerAcceptsTheTrainingSession() {
        signedIn("9000002206")
        // A tele application for this user on tp-insurance is what the invited session hangs on.
        server.store.insert("teleapplication", JsonObject().apply {
            addProperty("user", caller.id)
            addProperty("teleproject", "tp-insurance")
        })
        // As ProjectTrainingWorker hands it on: the application with the session it was invited to.
        val session = caller.repository.getTeleApplications("tp-insurance").blockingGet().single()
            .getAllTrainingSessions().first { it.session.id == "ts-insurance-2" }
        val screen = caller.launch(TrainingAssignedActivity::class.java, TrainingAssignedActivity.createIntent(context, session))
        val accept = screen.findViewById<View>(R.id.accept_button)!!
        assertTrue(accept.isShown)
        tap(accept)
        // Accepting closes the screen, and the RSVP is then read from the stored application.
        caller.idle { screen.isFinishing }
        val rsvp = server.store.mine("teleapplication", caller.id).single().getAsJsonArray("rsvps").single().asJsonObject
        assertEquals("ts-insurance-2", rsvp.get("trainingsession").asString)
        assertTrue(rsvp.get("isRSVP").asBoolean)
    }

    @Test
    fun aRefresherModuleWatchedToItsEndIsMarkedDone() {
        signedIn("9000002207")
        server.store.insert("teleapplication", JsonObject().apply {
            addProperty("user", caller.id)
            addProperty("teleproject", "tp-insurance")
            // deepCopy gives the application its own module objects, so changing them below leaves
            // the tele project's list untouched.
            add("refresherTraining", server.store.get("teleproject", "tp-insurance")!!.getAsJsonArray("refresherTraining").deepCopy())
        })
        val app = caller.repository.getTeleApplications("tp-insurance").blockingGet().single()
        val screen = caller.launch(RefresherTrainingModulesActivity::class.java, RefresherTrainingModulesActivity.createIntent(context, app))
        // Opens the first module and answers with RESULT_OK, as the player does when the module is
        // watched to its end.
        val watch = {
            tap(screen.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView)
            shadowOf(screen).receiveResult(caller.nextStarted()!!, Activity.RESULT_OK, null)
        }
        // Re-reads the stored module on each call, so later checks see the server's latest write.
        val module = { server.store.mine("teleapplication", caller.id).single().getAsJsonArray("refresherTraining")[0].asJsonObject }
        // An update the server refuses is told to the caller.
        val id = module().get("id").asString
        // With its id changed, the module no longer matches, and the server refuses the update.
        module().addProperty("id", "withdrawn")
        watch()
        caller.idle { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        // Restoring the id lets the second watch succeed and mark the module completed.
        module().addProperty("id", id)
        watch()
        caller.idle { module().get("status")?.asString == "completed" }
        assertEquals("completed", module().get("status").asString)
    }

    @Test
    fun aadhaarKycRefusesAWrongOtpAndVerifiesTheRightOne() {
        signedIn("9000002208")
        fun verify(wrong: Boolean) {
            val kyc = fromIntro("aadhar_kyc", AadhaarKycActivity::class.java).bound<AadhaarKycBinding>()
            // The count taken before submitting lets the wait below spot this attempt's new OTP
            // request.
            val requests = server.store.all("aadhaarOtp").size
            kyc.aadhaarInput.setText("123412341234")
            tap(kyc.submitButton)
            // The screen moves to its OTP step once the app has the request's answer.
            caller.idle { server.store.all("aadhaarOtp").size > requests && !kyc.viewModel?.clientId?.value.isNullOrEmpty() }
            val otp = server.store.all("aadhaarOtp").last().get("otp").asString
            // For a wrong attempt each digit is raised by one modulo 10, so every digit differs:
            // 123459 becomes 234560.
            val typed = if (wrong) otp.map { '0' + (it - '0' + 1) % 10 }.joinToString("") else otp
            // One digit goes into each of the six boxes.
            listOf(kyc.otpOne, kyc.otpTwo, kyc.otpThree, kyc.otpFour, kyc.otpFive, kyc.otpSix).forEachIndexed { i, box -> box.setText(typed.substring(i, i + 1)) }
            tap(kyc.submitButton)
        }
        verify(wrong = true)
        caller.idle(2000)
        // After the wrong OTP, the user record still has no aadharKyc entry.
        assertNull(server.store.get("user", caller.id)!!.get("aadharKyc"))
        verify(wrong = false)
        assertTrue(awaitDialog("Successfully verified!"))
        assertEquals("verified", server.store.get("user", caller.id)!!.getAsJsonObject("aadharKyc").get("status").asString)
    }

    @Test
    fun panKycRefusesAnInvalidNumberAndLandsAValidOne() {
        signedIn("9000002209")
        val screen = fromIntro("pan_kyc", PanKycActivity::class.java)
        val pan = screen.bound<PanKycBinding2>()
        // The photo as the image chooser sheet hands it back.
        val photo = File(context.cacheDir, "pan.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Sets the result under the key and extra the screen reads from its image chooser.
        screen.supportFragmentManager.setFragmentResult("fragmentResult", bundleOf("imageUrl" to Uri.fromFile(photo).toString()))
        // Eight characters fails the check, while ABCDE1234F (five letters, four digits, one
        // letter) passes it.
        pan.panInput.setText("ABCD1234")
        // Tapping cancelButton is what sends the form on this screen.
        tap(pan.cancelButton)
        assertEquals("Please enter a valid PAN number", ShadowToast.getTextOfLatestToast())
        pan.panInput.setText("ABCDE1234F")
        tap(pan.cancelButton)
        assertTrue(awaitDialog("KYC completed"))
        // Once the number and photo are accepted, the user record stores the verified PAN status.
        assertEquals("verified", server.store.get("user", caller.id)!!.get("panKYCStatus").asString)
    }
}
