/*
 * Runs home and profile flows end to end through Caller and its server; setUp signs in a new
 * number, completes the profile and grants internet before each test. Each test arranges data in
 * the server store or through caller.repository, launches a screen and waits with caller.idle
 * until a view model or the views reflect it. It then asserts on view models, bound views, started
 * intents or the store. The helpers find tab fragments by tag, read bindings from an activity's
 * content root, and follow a started intent into the activity it must name.
 */
package com.alravan.frapp.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellTringHomeBonusBinding
import app.databinding.DocumentListBinding
import app.databinding.EditProfileBinding
import app.databinding.ProfileBinding
import app.databinding.TeleApplicationCellBinding
import app.databinding.TringQuizBinding
import app.databinding.UpdateAppBinding
import app.view.TrainingProgressView
import app.view.TringTrainingModuleView
import com.alravan.frapp.R
import com.alravan.frapp.models.Docs
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleStatsOutcome
import com.alravan.frapp.models.TrainingApplicationRequest
import com.alravan.frapp.models.TringQuizBodyModel
import com.alravan.frapp.models.Wildcard
import com.alravan.frapp.ui.appUpdate.UpdateAppActivity
import com.alravan.frapp.ui.documentScreen.DocumentListActivity
import com.alravan.frapp.ui.editProfile.EditProfileActivity
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity
import com.alravan.frapp.ui.profile.ProfileViewModel
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.support.SupportActivity
import com.alravan.frapp.ui.support.SupportViewModel
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleActivity
import com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity
import com.alravan.frapp.ui.userBan.UserBanActivity
import com.alravan.frapp.utils.DateUtils2
import com.google.gson.JsonObject
import listitems.ItemModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Caller
import start.tap

/** The home feed, the jobs its tabs and rows open, and the profile, run from HomeActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileTest {
    private lateinit var caller: Caller
    /**
     * A getter, since caller is only assigned in setUp.
     */
    private val store get() = caller.server.store

    @Before
    fun setUp() {
        caller = Caller()
        caller.signIn("9000018001")
        caller.completeProfile()
        caller.grantInternet()
    }

    @After
    fun tearDown() = caller.stop()

    private fun home(tab: Int = R.id.navigation_home): HomeActivity =
        caller.launch(HomeActivity::class.java, HomeActivity.buildIntent(caller.context, tab))

    /**
     * Scoped to the activity, so every call returns the same instance.
     */
    private fun feed(home: HomeActivity) = ViewModelProvider(home)[HomeViewModel::class.java]

    /** The feed's rows once [done] holds for them. */
    private fun itemsWhen(home: HomeActivity, done: (List<Any?>) -> Boolean): List<Any?> {
        // Polls up to 8 s, treating a null list as empty; the list is returned even if done never
        // held, so a miss shows in the caller's assertions.
        caller.idle(8000) { feed(home).itemsLive.value.orEmpty().let(done) }
        return feed(home).itemsLive.value.orEmpty()
    }

    /**
     * Tab fragments are looked up under their menu id as a string tag; the !! fails if that tab
     * was never added.
     */
    private fun tab(home: HomeActivity, id: Int): Fragment = home.supportFragmentManager.findFragmentByTag(id.toString())!!

    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment) = ViewModelProvider(fragment)[T::class.java]

    /**
     * The activity's layout is the first child of the content frame, and its binding is read back
     * from that root.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Fails unless the next started intent names cls, then launches cls with that intent so its
     * extras arrive.
     */
    private fun <T : Activity> follow(cls: Class<T>, millis: Long = 5000): T {
        val next = caller.nextStarted(millis)
        assertEquals(cls.name, next?.component?.className)
        return caller.launch(cls, next)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun shownTexts(activity: Activity) = views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Marks the caller certified on the server, as a completed training does, and stores the user. */
    private fun certify() {
        store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
    }

    private fun myApplications() = store.all("teleapplication").filter { it.get("user").asString == caller.id }

    @Test
    fun theFeedShowsTheTrainingAndReloadsWhenAModuleScreenHandsBackOk() {
        // A training application requested through the repository, so the feed first shows 0 of 2
        // modules done.
        caller.repository.requestTraining(TrainingApplicationRequest(trainingProject = "trp-caller-basics")).blockingGet()
        val home = home()
        val module = itemsWhen(home) { TrainingProgressView(0, 2) in it }.filterIsInstance<TringTrainingModuleView>().first()

        home.openTrainingModule(module.trainingModule, module.trainingApplication)
        val opened = shadowOf(caller.context).nextStartedActivity
        assertEquals(TrainingModuleActivity::class.java.name, opened.component?.className)
        // The first module is approved on the server while the module screen is open; handing
        // RESULT_OK back to home must reload the feed to 1 of 2.
        store.all("trainingapplication").single { it.get("user").asString == caller.id }
            .getAsJsonArray("modules")[0].asJsonObject.addProperty("status", "approved")
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null)
        assertTrue(TrainingProgressView(1, 2) in itemsWhen(home) { TrainingProgressView(1, 2) in it })
    }

    @Test
    fun aCallerWithAnApplicationInProgressSeesItAndTheSessionBar() {
        certify()
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey")).blockingGet()
        // prepareForMock leaves one application for this caller, and its calls and minutes are set
        // directly on the server row.
        val application = myApplications().single().apply { addProperty("callsCount", 2); addProperty("totalWorkMinutes", 9) }
        // 61 minutes spoken today: past the day's 60-minute bonus, short of the week's 300 and the month's 1200.
        store.insert("teletaskHistory", JsonObject().apply {
            addProperty("user", caller.id); addProperty("teleproject", "tp-survey")
            // 3660 seconds is 61 minutes, dated now so it falls in today, this week and this
            // month.
            addProperty("duration", 3660); addProperty("createdAt", java.time.Instant.now().toString())
        })
        val home = home()
        val items = itemsWhen(home) { list -> list.any { it is TeleApplication } }
        assertTrue(ItemModel("Your Jobs") in items)
        // The loading row must be gone once application rows have arrived.
        assertTrue(app.view.LoadingView !in items)
        assertEquals("inprogress", items.filterIsInstance<TeleApplication>().single().status)
        // An extra second's idle, because isCurrentlyWorking is not part of the condition waited
        // on above.
        caller.idle(1000)
        assertEquals(true, feed(home).isCurrentlyWorking.value)
        assertEquals(View.VISIBLE, home.binding.menuButton.visibility)

        // The job card's calls, minutes, earnings at the project's 2 a minute and start date.
        val feed = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        val job = caller.shownRow(feed) { it is TeleApplicationCellBinding } as TeleApplicationCellBinding
        // Counts are shown two digits wide, 2 as 02 and 9 as 09, and 9 minutes at 2 a minute gives
        // 18.
        assertEquals(listOf("02", "09", "18", DateUtils2.toShortYearDate(application.get("dateApplied").asString)),
            listOf(job.countText, job.titleText, job.ownerText, job.priceText).map { it.text.toString() })
        // The bonus card: the day's, week's and month's dates, amounts and minutes, and today's icon green.
        val bonus = caller.shownRow(feed) { it is CellTringHomeBonusBinding } as CellTringHomeBonusBinding
        // Today, that week's Monday and the month bound the three labels: today alone, Monday to
        // Monday plus six, and the first to the last day of the month.
        val now = LocalDate.now()
        val monday = now.with(DayOfWeek.MONDAY)
        val dayMonth = { d: LocalDate -> d.format(DateTimeFormatter.ofPattern("dd MMM")) }
        assertEquals(listOf(dayMonth(now), "\u20b950", "61 / 60 min", "${dayMonth(monday)} - ${dayMonth(monday.plusDays(6))}", "\u20b9300",
            "61 / 300 min", "${dayMonth(now.withDayOfMonth(1))} - ${dayMonth(now.withDayOfMonth(now.lengthOfMonth()))}", "\u20b91500", "61 / 1200 min"),
            listOf(bonus.titleText, bonus.subtitleText, bonus.headerText, bonus.labelOne, bonus.labelTwo, bonus.labelThree,
                bonus.valueOne, bonus.valueTwo, bonus.valueThree).map { it.text.toString() })
        // The day slider stops at its 60-minute target, while the week and month sliders show all
        // 61 minutes.
        assertEquals(listOf(60f, 61f, 61f), listOf(bonus.amountSlider.value, bonus.thirdSlider.value, bonus.secondSlider.value))
        val days = listOf(bonus.dividerThree, bonus.dividerSeven, bonus.dividerSix, bonus.dividerTwo, bonus.dividerOne, bonus.dividerFive, bonus.dividerFour)
        // days is in Monday-to-Sunday order and dayOfWeek runs from 1 for Monday to 7 for Sunday,
        // so index value minus 1 is today: on a Thursday, 4 gives index 3, dividerTwo. Every other
        // divider must have the other colour.
        assertEquals(days.indices.map { if (it == now.dayOfWeek.value - 1) 0xFF2E9E44.toInt() else 0xFFBDBDBD.toInt() },
            days.map { (it.background as android.graphics.drawable.ColorDrawable).color })
    }

    @Test
    fun applyingToAProjectFromHomeTakesItsQuizAndLandsAnApplication() {
        // The project's end date is pushed far ahead so it has not ended when the banner opens it.
        store.get("teleproject", "tp-insurance")!!.addProperty("endDate", "2099-12-31T00:00:00.000Z")
        // The wildcard's link names the project by id, and opening it must lead to the project's
        // quiz.
        home().openWildcard(Wildcard("wc-renewals", "Renewals are hiring", null, "teleproject?id=tp-insurance"))
        val quiz = follow(TringQuizActivity::class.java)
        // Options are added after the quiz loads, so the test waits for them.
        caller.idle(3000) { bindingOf<TringQuizBinding>(quiz).optionsLayout.childCount > 0 }
        val options = views(bindingOf<TringQuizBinding>(quiz).optionsLayout).filterIsInstance<Checkable>()
        // Options are tapped by their text rather than by position; the next button then submits
        // the answers.
        listOf("The customer agrees to renew", "The premium of their plan", "The renewal payment link")
            .forEach { text -> tap(options.first { (it as TextView).text.toString() == text } as View) }
        tap(options.first { (it as TextView).text.toString() == "Finish the pitch quickly" } as View)
        tap(bindingOf<TringQuizBinding>(quiz).nextButton)
        // The application appears on the server only after the submit's request completes, so the
        // test waits on the store.
        caller.idle(3000) { myApplications().isNotEmpty() }

        val application = myApplications().single()
        assertEquals("tp-insurance", application.get("teleproject").asString)
        assertEquals(1, application.get("quizAttempts").asInt)
    }

    @Test
    fun myJobsListsTheApplicationsByStatus() {
        certify()
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey")).blockingGet()
        // Three empty quiz submissions for the insurance project; runCatching keeps a refused one
        // from ending the test, and the rows below expect a rejected application from them.
        repeat(3) { runCatching { caller.repository.submitQuiz(TringQuizBodyModel("tp-insurance", emptyList())).blockingGet() } }
        val jobs = viewModelOf<TalmeNoViewModel>(tab(home(R.id.navigation_jobs), R.id.navigation_jobs))
        // Four rows: a header and one application in each of the two sections.
        caller.idle(5000) { jobs.jobs.value.orEmpty().size >= 4 }

        // Applications read as their status and headers as their toString, so the list compares as
        // it is shown.
        val rows = jobs.jobs.value!!.map { (it as? TeleApplication)?.status ?: it.toString() }
        assertEquals(listOf("ItemModel(title=Active Jobs)", "inprogress", "ItemModel(title=Rejected Jobs)", "rejected"), rows)
    }

    @Test
    fun aCompulsoryNewerVersionGatesHomeWithTheStoreUpdate() {
        // A compulsory version 800 on the server; the gate depends on it being above the app's own
        // version code.
        store.system.getAsJsonObject("appVersion").apply { addProperty("versionCode", 800); addProperty("isCompulsory", true) }
        val home = home()
        val update = follow(UpdateAppActivity::class.java)
        assertTrue(home.isFinishing)
        tap(bindingOf<UpdateAppBinding>(update).updateButton)
        caller.idle(500)
        assertEquals("market://details?id=com.alravan.frapp", shadowOf(caller.context).nextStartedActivity?.dataString)
    }

    @Test
    fun theProfileTabShowsTheUserAndTheirApplications() {
        caller.repository.prepareForMock(PrepareForMockBody("tp-survey")).blockingGet()
        val profile = tab(home(R.id.navigation_profile), R.id.navigation_profile)
        val viewModel = viewModelOf<ProfileViewModel>(profile)
        // Stats arrive asynchronously, so the test waits for the first value.
        caller.idle(5000) { viewModel.stats.value != null }

        // The one application from prepareForMock gives the first stat a count of 1.
        assertEquals(TeleStatsOutcome("Job Applications", 1), viewModel.stats.value!!.first())
        val binding = DataBindingUtil.getBinding<ProfileBinding>(profile.requireView())!!
        assertEquals("asha@mail.example", binding.emailText.text.toString())
    }

    @Test
    fun editingTheProfileSendsNameAndEmailAndTheProfileTabShowsThem() {
        val home = home(R.id.navigation_profile)
        val profile = tab(home, R.id.navigation_profile)
        tap(DataBindingUtil.getBinding<ProfileBinding>(profile.requireView())!!.valueText)
        val opened = caller.nextStarted()!!
        // Built from the started intent, with setup taking it to the resumed state.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, opened).setup().get()
        val form = bindingOf<EditProfileBinding>(edit)

        tap(form.nameEdit)
        // Tapping the name field must not open the image chooser; only the avatar does, under that
        // fragment tag.
        assertNull(edit.supportFragmentManager.findFragmentByTag("ImageChooserBottomSheetFragment"))
        tap(form.avatarImage)
        caller.idle(500)
        assertNotNull(edit.supportFragmentManager.findFragmentByTag("ImageChooserBottomSheetFragment"))

        form.nameEdit.setText("Asha Rao")
        form.emailEdit.setText("asha.rao@mail.example")
        tap(form.saveButton)
        caller.idle(5000) { edit.isFinishing }
        val user = store.get("user", caller.id)!!
        // The last name stored on the server is the word after the space in the full name.
        assertEquals("Rao", user.get("lastname").asString)
        assertEquals("asha.rao@mail.example", user.get("email").asString)

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Home is handed the edit screen's result by hand, after which the profile tab must show
        // the new email and last name.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null)
        caller.idle(500)
        val shown = DataBindingUtil.getBinding<ProfileBinding>(profile.requireView())!!
        assertEquals("asha.rao@mail.example", shown.emailText.text.toString())
        assertTrue(shown.labelText.text.contains("Rao"))
    }

    @Test
    fun aBannedCallerIsSentFromHomeToTheBanScreenWithTheReason() {
        // Ban status and reason on the server record, stored locally before the app starts from
        // splash.
        store.get("user", caller.id)!!.apply { addProperty("workStatus", "ban"); addProperty("banReason", "Calls outside the script") }
        caller.storeUser()
        caller.launch(SplashActivity::class.java)
        // Splash may take up to 12 s to route to home, which must then forward to the ban screen
        // and finish.
        val home = follow(HomeActivity::class.java, 12_000)
        val ban = follow(UserBanActivity::class.java)
        assertTrue(home.isFinishing)
        // The reason may sit in any text view of the ban screen.
        assertTrue("Calls outside the script" in shownTexts(ban))
    }

    @Test
    fun theDocumentListOpensADocumentInTheWebPage() {
        val docs = listOf(Docs("Pitch", "https://docs.example/pitch"), Docs("Rules", "https://docs.example/rules"))
        val intent = Intent(caller.context, DocumentListActivity::class.java).putExtra("title", "Documents")
            .putExtra("docList", Parcels.wrap(ArrayList(docs)))
        val list = caller.launch(DocumentListActivity::class.java, intent)
        // Index 1 is the second document, whose link must reach the web page.
        tap(bindingOf<DocumentListBinding>(list).recyclerView.getChildAt(1))

        val page = shadowOf(caller.context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The link is matched by value under any extra key, so the test does not fix the key name.
        assertTrue(page.extras!!.keySet().any { page.extras!!.get(it) == "https://docs.example/rules" })
    }

    @Test
    fun helpAndSupportListsTheFaqOfTheCategory() {
        // createIntent takes the true flag and the category whose FAQ is listed.
        val support = caller.launch(SupportActivity::class.java, SupportActivity.createIntent(caller.context, true, "telecall"))
        val viewModel = ViewModelProvider(support)[SupportViewModel::class.java]
        caller.idle(5000) { viewModel.questionAnswers.value != null }

        assertTrue(viewModel.questionAnswers.value!!.any { it.question == "How do I get calling work?" })
        // The FAQ list is the first RecyclerView in the container and must have its adapter set.
        assertNotNull(views(support.findViewById<View>(R.id.fragment_container)!!).filterIsInstance<RecyclerView>().first().adapter)
    }
}
