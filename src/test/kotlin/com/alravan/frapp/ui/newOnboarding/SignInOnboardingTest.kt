/*
 * Drives the sign-in and onboarding screens end to end under Robolectric through a Caller helper,
 * which holds a server with its record store and a repository. Each test launches a screen, taps
 * views or Compose semantics nodes, and waits with caller.idle. It then follows the next started
 * intent to the following screen. Finally it checks the screen that was reached and the user or
 * mission profile records the store now holds. The Compose helpers flatten the semantics tree so
 * that labels can be found, clicked and typed into.
 */
package com.alravan.frapp.ui.newOnboarding

import start.binding
import start.tap
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonsBinding
import app.databinding.CallerMatchedBinding
import app.databinding.FormBinding
import app.databinding.LandingBinding
import app.databinding.LanguageTalentSkillsBinding
import app.databinding.LoginBinding
import app.databinding.WorkPreferenceBinding
import com.alravan.frapp.NotificationService
import com.alravan.frapp.R
import com.alravan.frapp.ui.callerMatched.CallerMatchedToProjectActivity
import com.alravan.frapp.ui.compose.callerMatched.CallerMatchedActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import com.alravan.frapp.ui.changeNumber.ChangeNumberWebViewActivity
import com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedActivity
import com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingActivity
import com.alravan.frapp.ui.compose.onboarding.newForm.FormActivity as QuestionFormActivity
import com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardActivity
import com.alravan.frapp.ui.compose.search.SearchActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.inactiveCallers.NotWorkingActivity
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsSelectActivity
import com.alravan.frapp.ui.newOnboarding.form.FormActivity
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity
import com.alravan.frapp.ui.newOnboarding.login.LoginActivity
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity
import com.alravan.frapp.ui.otp.OTPActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivity
import com.google.android.material.chip.Chip
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import java.util.Calendar
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Caller

/** Sign-in and onboarding (jobs 2.A to 2.C, N1) as the app joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInOnboardingTest {
    /**
     * Built again before every test, so no screen, sign-in or stored record carries over from one
     * test to the next.
     */
    private lateinit var caller: Caller
    private val store get() = caller.server.store

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    /**
     * Gives the class name of the screen an intent targets, or null when no intent was started.
     */
    private fun Intent?.screen() = this?.component?.className

    /**
     * The signed-in caller's user record, looked up by id; first throws if the store has none.
     */
    private fun user() = store.all("user").first { it.get("id").asString == caller.id }

    /**
     * The caller's mission profile, matched on its user field.
     */
    private fun missionProfile() = store.all("missionProfile").first { it.get("user").asString == caller.id }

    /** The result a screen finished with, handed back to the screen that started it for a result. */
    private fun returnResult(from: Activity, to: Activity, request: Intent) =
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    // Compose screens: the semantics tree of the activity's content.
    private fun Activity.composeRoot(): SemanticsNode {
        // The first child of the content frame is the ComposeView, and that view's first child
        // implements ViewRootForTest and exposes the semantics owner. The unmerged tree keeps each
        // text on its own node.
        val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Lists a node first, then all of its descendants, depth first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Collects the Text values of the node and everything below it, so a button whose label sits
     * on a child node still matches.
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.texts() = composeRoot().texts()

    /**
     * Picks the first clickable node whose subtree contains the label; if none matches, it fails
     * and lists every text on the screen.
     */
    private fun Activity.button(label: String) =
        composeRoot().all().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            ?: throw AssertionError("no $label in ${texts()}")

    /**
     * A node counts as enabled when it lacks the Disabled property.
     */
    private fun Activity.enabled(label: String) = SemanticsProperties.Disabled !in button(label).config

    /** Taps the control labelled [label], as a user can: only one that is enabled. */
    private fun Activity.click(label: String) {
        check(enabled(label)) { "$label is disabled" }
        // Calls the node's click action directly, then gives the screen a second to settle.
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
        this@SignInOnboardingTest.caller.idle(1000)
    }

    private fun Activity.type(text: String) {
        // Sets text on the first node that accepts it, which suits screens that have one input
        // field.
        composeRoot().all().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        this@SignInOnboardingTest.caller.idle(1500)
    }

    /** The caller's application to the project, applied now, as the server keeps it. */
    private fun applyTo(project: String, status: String = "inprogress") = store.insert("teleapplication", JsonParser.parseString(
        """{"user": "${caller.id}", "teleproject": "$project", "status": "$status"}""").asJsonObject)
        .let { it.add("dateApplied", it.get("createdAt")) }

    @Test
    fun loginRefusesAnInvalidNumberAndRequestsAnOtpForAValidOne() {
        caller.grantInternet()
        val login = caller.launch(LoginActivity::class.java)
        val binding = login.binding<LoginBinding>()
        // A five-digit number is refused with a toast and starts no screen.
        binding.emailInput.setText("12345")
        tap(binding.loginButton)
        caller.idle(500)
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(caller.context).nextStartedActivity)

        // A ten-digit number leads on to the OTP screen, and the server now holds an OTP for it.
        binding.emailInput.setText("9000000171")
        tap(binding.loginButton)
        assertEquals(OTPActivity::class.java.name, caller.nextStarted().screen())
        assertTrue(caller.server.otpFor("9000000171") != null)
    }

    @Test
    fun onboardingFormSavesProfileLanguagesAndWorkPreferencesAndReachesHome() {
        caller.grantInternet()
        caller.signIn("9000000172")
        // For a signed-in caller with no profile, splash is expected to start the form;
        // nextStarted is given 12_000 here.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val formIntent = caller.nextStarted(12_000)
        assertEquals(FormActivity::class.java.name, formIntent.screen())
        val form = caller.launch(FormActivity::class.java, formIntent)
        val binding = form.binding<FormBinding>()
        // In this form, editEmail takes the name and editLast the email, as the checks on the user
        // record at the end confirm.
        binding.editEmail.setText("Asha Rao")
        binding.editLast.setText("asha@mail.example")
        // Tapping editFirst opens a date picker. Month 0 is January, so the date is saved as
        // 01/01/1995.
        tap(binding.editFirst)
        caller.idle(500)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1995, 0, 1)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // The third entry of countrySpinner is the choice that the check below expects to be saved
        // as gender female.
        binding.countrySpinner.setSelection(2)
        caller.idle(500)

        // editPhone opens the language picker for a result. Once the picker is finishing,
        // returnResult hands its result back to the form.
        tap(binding.editPhone)
        val languagesIntent = caller.nextStarted()!!
        val languages = caller.launch(LanguageTalentSkillsSelectActivity::class.java, languagesIntent)
        languages.binding<LanguageTalentSkillsBinding>().apply {
            tap(chipGroup.findViewWithTag<Chip>("Hindi"))
            tap(button)
        }
        caller.idle(2000) { languages.isFinishing }
        returnResult(languages, form, languagesIntent)

        // editAddress opens work preferences, and its result comes back the same way.
        tap(binding.editAddress)
        val workIntent = caller.nextStarted()!!
        val work = caller.launch(WorkPreferenceActivity::class.java, workIntent)
        work.binding<WorkPreferenceBinding>().apply {
            tap(daysChipGroup.findViewWithTag<Chip>("Monday"))
            tap(slotsChipGroup.findViewWithTag<Chip>("9 AM - 12 PM"))
            tap(saveButton)
        }
        caller.idle(2000) { work.isFinishing }
        returnResult(work, form, workIntent)

        tap(binding.submitButton)
        // Submitting goes on to home and saves both records. The first name is the first word of
        // the name that was typed.
        assertEquals(HomeActivity::class.java.name, caller.nextStarted().screen())
        user().let {
            assertEquals("Asha", it.get("firstname").asString)
            assertEquals("asha@mail.example", it.get("email").asString)
            assertEquals("01/01/1995", it.get("dob").asString)
            assertEquals("female", it.get("gender").asString)
        }
        missionProfile().let {
            assertEquals("Hindi", it.getAsJsonArray("languages")[0].asJsonObject.get("language").asString)
            assertEquals("Monday", it.getAsJsonArray("workPreferredDays")[0].asString)
            assertEquals("9 AM - 12 PM", it.getAsJsonArray("workPreferredSlots")[0].asString)
        }
    }

    @Test
    fun onboardingFormShowsAFirstNameAloneAndListsPaymentMethodsWhenWorkPreferencesFail() {
        caller.grantInternet()
        caller.signIn("9000000173")
        // The stored user already has a first name, and the form must show it on its own.
        user().addProperty("firstname", "Asha")
        caller.storeUser()
        // Removing workPreferences from the store's system data makes that request fail, yet the
        // gender spinner must still fill with more than one entry.
        store.system.remove("workPreferences")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val form = caller.launch(FormActivity::class.java, caller.nextStarted(12_000))
        assertEquals("Asha", form.binding<FormBinding>().editEmail.text.toString())
        val spinner = form.binding<FormBinding>().genderSpinner
        caller.idle(2000) { spinner.adapter != null }
        assertTrue(spinner.adapter.count > 1)
    }

    @Test
    fun loginsChangeNumberEntryOpensItsPage() {
        val login = caller.launch(LoginActivity::class.java)
        val entry = login.binding<LoginBinding>().messageText
        // The login's message text serves as the change-number entry, and tapping it opens the web
        // page screen.
        assertEquals("Change number", entry.text.toString())
        tap(entry)
        assertEquals(ChangeNumberWebViewActivity::class.java.name, caller.nextStarted().screen())
    }

    @Test
    fun landingSwitchesBetweenTheIntroVideosLanguagesAndPlaysTheChosenOne() {
        // With nobody signed in, splash goes to landing.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val landing = caller.launch(LandingActivity::class.java, caller.nextStarted().also {
            assertEquals(LandingActivity::class.java.name, it.screen())
        })
        val binding = landing.binding<LandingBinding>()
        assertEquals(listOf("English", "Hindi"), start.texts(binding.chipGroup))
        val chips = (0..1).map { binding.chipGroup.getChildAt(it) as com.google.android.material.chip.Chip }
        // English starts out checked. Choosing Hindi checks it alone, and the play icon then
        // starts a different video URL.
        caller.idle { chips[0].isChecked }
        tap(chips[1])
        assertEquals(listOf(false, true), chips.map { it.isChecked })
        tap(binding.iconView)
        assertEquals("https://www.youtube.com/watch?v=example0007", caller.nextStarted()?.getStringExtra("url"))
        // Back to English; tapping the chosen language again keeps it chosen.
        tap(chips[0])
        // The second tap on the already chosen chip must not uncheck it.
        tap(chips[0])
        assertEquals(listOf(true, false), chips.map { it.isChecked })
        tap(binding.iconView)
        assertEquals("https://www.youtube.com/watch?v=example0006", caller.nextStarted()?.getStringExtra("url"))
    }

    /** A certified caller whose applications are all over is asked from home whether they still want work. */
    @Test
    fun notWorkingScreenOpensFromHomeForAnIdleCertifiedCallerAndSendsTheAnswer() {
        caller.signIn("9000000173")
        caller.completeProfile()
        // The caller is certified, their profile is complete and their only application is
        // completed: the case in which home asks.
        store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
        applyTo("tp-survey", "completed")
        // Their offer letter is signed, as the OTP screen records it, so home skips the certified welcome.
        caller.repository.setAutoPayEnabled(true)
        caller.grantInternet()
        caller.launch(HomeActivity::class.java)
        // Home starts the not-working screen by itself, without any tap.
        val asked = caller.nextStarted()
        assertEquals(NotWorkingActivity::class.java.name, asked.screen())
        val screen = caller.launch(NotWorkingActivity::class.java, asked)
        // The secondary button gives the not-looking answer: it returns home and stores
        // not_looking_to_work as workStatus.
        tap(screen.binding<ButtonsBinding>().secondaryButton)
        assertEquals(HomeActivity::class.java.name, caller.nextStarted().screen())
        assertEquals("not_looking_to_work", user().get("workStatus").asString)

        // The answer's time is kept: home does not ask again within 15 days.
        val home = caller.launch(HomeActivity::class.java)
        val feed = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        // Waits until the feed has items and for one more second, and then expects no screen to
        // have been started.
        caller.idle { feed.childCount > 0 }
        caller.idle(1000)
        assertNull(shadowOf(caller.context).nextStartedActivity)
    }

    @Test
    fun formsHubListsTheServersGroupsAndStoresTheAnswers() {
        caller.signIn("9000000174")
        // The hub is built from the caller's first mission profile and their user record, both as
        // the server returns them, and it lists three groups.
        val profile = caller.repository.getMissionProfiles().blockingGet().first()
        val hubController = Robolectric.buildActivity(FormLandingActivity::class.java, FormLandingActivity.newIntent(
            caller.context, caller.repository.getUserById(caller.id).blockingGet(), profile)).setup()
        val hub = hubController.get()
        this@SignInOnboardingTest.caller.idle(1500)
        assertTrue(hub.texts().containsAll(listOf("1. About you", "2. Where you live", "3. Your experience")))

        // Each group in turn: Continue opens the group in progress, its answers are given, and the hub reloads.
        fun answerGroup(answer: (Activity) -> Unit) {
            hub.click("Continue")
            val questions = caller.nextStarted()!!
            assertEquals(QuestionFormActivity::class.java.name, questions.screen())
            answer(caller.launch(QuestionFormActivity::class.java, questions))
            // Pausing and resuming stands for returning to the hub from the question screen.
            hubController.pause().resume()
            caller.idle(1000)
        }
        answerGroup { form ->
            // An empty name and one with digits are refused; the format is named.
            assertFalse(form.enabled("Next"))
            form.type("Meena 42")
            assertTrue(form.texts().contains("Please fill information in the correct format"))
            assertFalse(form.enabled("Next"))
            form.type("Asha Rao")
            form.click("Next")
            // Back shows the name just given, so it can go on at once.
            form.onBackPressed()
            caller.idle(500)
            // After going back, the edit field holds the name again.
            assertTrue(form.composeRoot().all().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Asha Rao" })
            form.click("Next")
            form.click("Female")
            form.click("Next")
        }
        answerGroup { form ->
            form.click("Tap to search")
            val searchIntent = caller.nextStarted()!!
            assertEquals(SearchActivity::class.java.name, searchIntent.screen())
            // The search result is delivered by hand, with the city stored under SearchResultKey.
            shadowOf(form).receiveResult(searchIntent, Activity.RESULT_OK, Intent().putExtra(SearchActivity.SearchResultKey, "Noida"))
            caller.idle(500)
            form.click("Next")
        }
        answerGroup { form ->
            form.click("No")
            form.click("Next")
        }
        // Each of the three groups is now marked Completed.
        assertEquals(3, hub.texts().count { it == "Completed" })
        // A recreated hub opens no question screen of its own.
        hubController.recreate()
        assertNull(caller.nextStarted(2000))

        // With all groups done, Continue leads to the completed screen.
        hubController.get().click("Continue")
        assertEquals(FormCompletedActivity::class.java.name, caller.nextStarted().screen())
        val info = missionProfile().getAsJsonObject("onboardingInfo")
        // The answers are stored in onboardingInfo under one key per question, and the first word
        // of the name becomes firstname.
        assertEquals(mapOf("name" to "Asha Rao", "gender" to "Female", "city" to "Noida", "experience" to "No"),
            info.entrySet().associate { it.key to it.value.asString })
        assertEquals("Asha", user().get("firstname").asString)
    }

    @Test
    fun callerMatchedScreenShowsTheApplicationsCountdownAndOpensTheProject() {
        caller.signIn("9000000175")
        applyTo("tp-survey")
        // Read back through the repository, so the application carries its project.
        val application = caller.repository.getTeleApplications("tp-survey").blockingGet().first()
        val screen = caller.launch(CallerMatchedToProjectActivity::class.java,
            CallerMatchedToProjectActivity.createIntent(caller.context, application))
        val binding = screen.binding<CallerMatchedBinding>()
        // teleapplicationExpired gives 7 days from the day of applying.
        assertTrue(binding.subtitleText.text.toString(), binding.subtitleText.text.startsWith("6d 23h"))
        tap(binding.actionButton)
        assertEquals(TringApplicationProjectDetailsActivity::class.java.name, caller.nextStarted().screen())
        // The matched notification's screen opens the project's details too.
        caller.launch(CallerMatchedActivity::class.java, CallerMatchedActivity.createIntent(caller.context, application))
            .click("See project")
        // The Compose matched screen's "See project" leads to ProjectDetailsActivity, not to the
        // Tring details screen above.
        assertEquals(ProjectDetailsActivity::class.java.name, caller.nextStarted().screen())

        // A project that names no main goal opens the screen all the same.
        store.get("teleproject", "tp-survey")!!.add("mainGoal", com.google.gson.JsonArray())
        val bare = caller.repository.getTeleApplications("tp-survey").blockingGet().first()
        // Without a main goal, the footer still shows the project title.
        assertEquals(application.teleproject?.title, caller.launch(CallerMatchedToProjectActivity::class.java,
            CallerMatchedToProjectActivity.createIntent(caller.context, bare)).binding<CallerMatchedBinding>().footerText.text.toString())
    }

    @Test
    fun qaScoreCardShowsTheServersAuditFigures() {
        caller.signIn("9000000176")
        applyTo("tp-insurance")
        // A minute old, both histories fall inside this month's range except at the very start of
        // a month.
        val aMinuteAgo = java.time.Instant.now().minusSeconds(60)
        // One audited call meets every criterion of the project, one meets none.
        store.insert("teletaskHistory", JsonParser.parseString("""{"user": "${caller.id}", "teleproject": "tp-insurance",
            "connected": true, "outcome": "interested", "responses": [{"q": "a"}], "duration": 45, "createdAt": "$aMinuteAgo"}""").asJsonObject)
        store.insert("teletaskHistory", JsonParser.parseString("""{"user": "${caller.id}", "teleproject": "tp-insurance",
            "connected": true, "duration": 10, "createdAt": "$aMinuteAgo"}""").asJsonObject)
        val application = caller.repository.getTeleApplications("tp-insurance").blockingGet().first()
        val card = caller.launch(ScoreCardActivity::class.java, ScoreCardActivity.create(caller.context, application))
        this@SignInOnboardingTest.caller.idle(1500)
        // The card covers this month up to now; on the first of the month that is no time at all.
        val firstOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1
        assertTrue(card.texts().toString(), card.texts().contains(if (firstOfMonth) "Audited calls: 0" else "Audited calls: 2"))
        // The two audited calls, one meeting every criterion and one meeting none, must average
        // out to 50.0.
        if (!firstOfMonth) assertTrue(card.texts().contains("Average score: 50.0"))
    }

    /** A fresh install's push token arrives before sign-in: the failed update is dropped, not thrown. */
    @Test
    fun aPushTokenBeforeSignInDoesNotCrashTheApp() {
        val uncaught = ArrayList<Throwable>()
        // Collects any RxJava 2 error that no subscriber handled. An empty list after a second
        // means the failed token update was swallowed, and finally restores the default handler
        // for later tests.
        RxJavaPlugins.setErrorHandler { uncaught += it }
        try {
            // The service is created with nobody signed in, and then it is handed a new token.
            Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("fresh-token")
            caller.idle(1000)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
