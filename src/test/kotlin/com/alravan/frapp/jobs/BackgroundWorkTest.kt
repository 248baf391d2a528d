/*
 * Runs the app's background jobs, WorkManager workers and foreground services under Robolectric
 * against a StubServer, building each from the same AppModule providers the app uses. setUp starts
 * the server, points the app at it through a system property and builds the Room database;
 * tearDown undoes all three. The job and worker tests sign a user in through the repository,
 * schedule or enqueue work, then poll the shadow NotificationManager until enough notifications
 * appear. They check each notification's title and the activity and extras its content intent
 * carries. The service tests drive SessionTimerService and AudioPlayerService directly through
 * onStartCommand.
 */
package com.alravan.frapp.jobs

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import api2.TeleApi
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.R
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.jobs.workers.ProjectTrainingWorker
import com.alravan.frapp.jobs.workers.RepositoryWorkerFactory
import com.alravan.frapp.jobs.workers.SalaryWorker
import com.alravan.frapp.jobs.workers.SupportWorker
import com.alravan.frapp.jobs.workers.UserWorker
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.User
import com.alravan.frapp.storage.FutworkDatabase
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.evernote.android.job.Job
import com.google.gson.JsonObject
import common.ProjectTraining
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

/**
 * The background jobs and workers as the program builds them, against the stand-in server: each
 * scheduled job or enqueued worker ends in its notification and the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    /**
     * Started fresh in setUp, so every test has its own server store.
     */
    private lateinit var server: StubServer
    private lateinit var database: FutworkDatabase
    private val context get() = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread, so database work runs on an io thread. */
    private fun off(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * The same interceptor instances go into the HTTP client behind api and into every repository
     * built here.
     */
    private val auth = AppModule.provideAuthorizationInterceptor()
    private val rotation = AppModule.provideTokenInterceptor()
    /**
     * Lazy, so the client, its cache and Retrofit are built on first use inside a test, after
     * setUp has run.
     */
    private val api by lazy {
        AppModule.provideFutworkApi(AppModule.provideRetrofit(AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)))
    }

    private fun repository(): TeleApi =
        AppModule.provideRepository(api, AppModule.providePreferenceStorage(context), auth, rotation, database)

    /** The repository as AppModule joins it, signed in as a new user whose row is stored in Room. */
    private fun signedInRepository(): TeleApi {
        val repository = repository()
        // The OTP request comes first so the server holds a code for the number; otpFor reads it
        // back, and the !! fails the test if there is none.
        repository.requestMobileOtp(MobileOTPBody("captcha", "9000000001")).blockingGet()
        val tokens = repository.confirmOtp(ConfirmOTPBody("9000000001", server.otpFor("9000000001")!!)).blockingGet()
        repository.setUserId(tokens.token!!)
        // single() fails unless the server store holds exactly one user, the one just signed in.
        val id = server.store.all("user").single().get("id").asString
        // Only id and mobile are set on the local row, and the id matches the server's user.
        off { database.futworkDao().insertOne(User().apply { this.id = id; mobile = "9000000001" }) }
        return repository
    }

    /**
     * Polls for up to ten seconds, idling the main looper between 50 ms sleeps so posted work can
     * run. At the deadline it returns whatever is shown, so a shortfall surfaces as a missing
     * title in the caller's lookups.
     */
    private fun notifications(count: Int): List<Notification> {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.allNotifications.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return manager.allNotifications
    }

    /**
     * The content intent's shadow keeps the Intent the PendingIntent was made from.
     */
    private fun Notification.intent(): Intent = shadowOf(contentIntent).savedIntent

    /**
     * Notifications are keyed by this title, so two with the same title would collapse into one
     * entry.
     */
    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    @Before
    fun setUp() {
        server = StubServer.start()
        // Set before any client or database is built and cleared in tearDown, so the next test
        // points at its own server.
        System.setProperty("frapp.baseUrl", server.url)
        database = DatabaseProvider.buildDatabase(context)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
        database.close()
    }

    @Test
    fun scheduledJobsRunToTheirNotifications() {
        val repository = signedInRepository()
        val jobs = mapOf<String, Provider<Job>>(
            "salary_job" to Provider { SalaryJob() },
            "support_job" to Provider { SupportJob(repository) },
            "user_status_job" to Provider { UserStatusJob(repository) })
        // The factory maps each tag to the provider above, so executing a request builds the job
        // with this test's repository.
        JobManager.create(context).addJobCreator(JobFactory(jobs))

        // What NotificationService schedules for push codes 201, 202 and 5.
        SalaryJob.schedule("Salary", "Credited", true)
        SupportJob.schedule("Support", "Answered", "wallet", "p1")
        UserStatusJob.schedule(com.google.firebase.messaging.RemoteMessage.Notification("Status", "Changed"))
        // The platform scheduler is not waited on: each tag's single pending request is executed
        // directly through JobProxy.Common and must report SUCCESS.
        for (tag in listOf("salary_job", "support_job", "user_status_job")) {
            val request = JobManager.instance().getAllJobRequestsForTag(tag).single()
            assertEquals(Job.Result.SUCCESS, JobProxy.Common(context, JobCat("test"), request.jobId).executeJobRequest(request, null))
        }

        val shown = notifications(3).associateBy { it.title() }
        val salary = shown.getValue("Salary").intent()
        assertEquals(HomeActivity::class.java.name, salary.component?.className)
        assertEquals(R.id.navigation_salary, salary.getIntExtra("tab", 0))
        val support = shown.getValue("Support").intent()
        assertEquals(WebViewActivity::class.java.name, support.component?.className)
        // The URL carries the repository's current access token, which shows the job used the
        // signed-in repository.
        assertEquals("https://support.example/?authToken=${repository.getAccessToken()}&category=wallet&teleproject=p1",
            support.getStringExtra("url"))
        assertEquals(HomeActivity::class.java.name, shown.getValue("Status").intent().component?.className)
    }

    @Test
    fun enqueuedWorkersRunToTheirNotifications() {
        // Signing in leaves a token and a local user row for the bonus repository, which is built
        // over the same context's preference storage and database.
        signedInRepository()
        val bonusRepository = AppModule.provideBonusRepository(api, AppModule.providePreferenceStorage(context), database)
        // The workers need a connected network, which Robolectric's default one is not validated as.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The app has set WorkManager up on its own graph; Robolectric keeps it across tests, so it
        // is set up again here, on this test's repository.
        WorkManagerImpl.setDelegate(null)
        // initialize is accepted again only because the delegate was cleared just above; the
        // factory hands every worker this test's bonusRepository.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setWorkerFactory(RepositoryWorkerFactory { bonusRepository }).build())
        val workManager = WorkManager.getInstance(context)

        SalaryWorker.enqueue(workManager, "Salary", "Credited")
        // No teleproject is given, so the expected support URL below ends after the category.
        SupportWorker.enqueue(workManager, "Support", "Answered", "wallet", null)
        UserWorker.enqueue(workManager, "Status", "Changed")
        // An application linking the signed-in user to the project the training worker names,
        // inserted before that worker is enqueued.
        server.store.insert("teleapplication", JsonObject().apply {
            addProperty("user", server.store.all("user").single().get("id").asString)
            addProperty("teleproject", "tp-insurance")
        })
        ProjectTrainingWorker.enqueue(workManager, "Training", "Join", "tp-insurance", "ts-insurance-2")

        val shown = notifications(4).associateBy { it.title() }
        // The training notification carries a ProjectTraining whose session id must be the one
        // given to enqueue.
        val training = shown.getValue("Training").intent().getParcelableExtra<ProjectTraining>("projectTraining")
        assertEquals("ts-insurance-2", training?.session?.id)
        assertEquals(R.id.navigation_salary, shown.getValue("Salary").intent().getIntExtra("tab", 0))
        assertEquals("https://support.example/?authToken=${bonusRepository.authToken}&category=wallet",
            shown.getValue("Support").intent().getStringExtra("url"))
        assertEquals(HomeActivity::class.java.name, shown.getValue("Status").intent().component?.className)
    }

    @Test
    fun sessionTimerKeepsItsCountAcrossPauseAndResumeAndStopsInTheForeground() {
        // The service is built without create, and its repository is assigned directly before the
        // first command.
        val controller = Robolectric.buildService(SessionTimerService::class.java)
        val service = controller.get()
        service.repository = repository()

        service.onStartCommand(SessionTimerService.createIntent(context, "start_session_timer_service"), 0, 1)
        assertEquals(700, shadowOf(service).lastForegroundNotificationId)
        // 1.5 s lets the timer count at least one second before the pause stores it.
        Thread.sleep(1_500)
        service.onStartCommand(SessionTimerService.createIntent(context, "pause_session_timer_service"), 0, 2)
        // Pause stores the count through setQueueNumber; stop zeroes it first.
        val preferences = AppModule.providePreferenceStorage(context)
        val paused = preferences.queueNumber
        assert(paused >= 1) { "paused at $paused seconds" }
        // Resume counts on from the stored count.
        service.onStartCommand(SessionTimerService.createIntent(context, "resume_session_timer_service"), 0, 3)
        // Another 1.5 s after resume: a count restarted from zero would pause again at about 1 and
        // fail the greater-than check against the first pause.
        Thread.sleep(1_500)
        service.onStartCommand(SessionTimerService.createIntent(context, "pause_session_timer_service"), 0, 4)
        assert(preferences.queueNumber > paused) { "resumed from $paused, paused again at ${preferences.queueNumber}" }

        service.onStartCommand(SessionTimerService.createIntent(context, "stop_session_timer_service"), 0, 5)
        assertEquals(0, preferences.queueNumber)
        assert(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun audioPlayerSeeksThenStops() {
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        // The seek position, 5 000 ms, is the last argument, and it is what progressLiveData must
        // report first.
        service.onStartCommand(AudioPlayerService.createIntent(context, "action_seek_audio", null, 5_000L), 0, 1)
        // Values are read only after idling the main looper, where posted LiveData updates are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5_000L, AudioPlayerService.progressLiveData.value?.first)

        service.onStartCommand(AudioPlayerService.createIntent(context, "action_stop_audio", null, 1L), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, AudioPlayerService.playingStateLiveData.value?.contentIfNotHandled)
        assert(shadowOf(service).isStoppedBySelf)
    }
}
