/*
 * Exercises BonusRepository as built from AppModule's own providers, with its base URL pointed at
 * a MockWebServer through the frapp.baseUrl system property and a real Room database opened ahead
 * of time. The tests check that the stored user is served from the database without a request and
 * survives a failed fetch, that saves show in memory before the row is written, that a check-in
 * time counts only on its own day, and that page numbers become skip and limit query values.
 */
package data

import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.User
import com.alravan.frapp.storage.FutworkDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystem

/** BonusRepository as AppModule joins it, against a mock server the base-URL setting points at. */
@RunWith(RobolectricTestRunner::class)
class BonusRepositoryTest {
    private val server = MockWebServer()
    private lateinit var database: FutworkDatabase

    /** Room refuses the main thread, so database work runs on an io thread. */
    private fun off(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Built inside each test, after setUp has set the property and opened the database it is
     * handed.
     */
    private fun repository(): BonusRepository {
        val context = RuntimeEnvironment.getApplication()
        val client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context),
            AppModule.provideAuthorizationInterceptor(), AppModule.provideTokenInterceptor())
        val api = AppModule.provideFutworkApi(AppModule.provideRetrofit(client))
        return AppModule.provideBonusRepository(api, AppModule.providePreferenceStorage(context), database)
    }

    @Before
    fun setUp() {
        server.start()
        // Set before any repository is built; cleared in tearDown so it does not carry into other
        // test classes.
        System.setProperty("frapp.baseUrl", server.url("/").toString())
        database = DatabaseProvider.buildDatabase(RuntimeEnvironment.getApplication())
        // Opened here, not by the repository's observer: Room's close waits forever on a database
        // that another thread is still opening.
        off { database.openHelper.writableDatabase }
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("frapp.baseUrl")
        database.close()
    }

    @Test
    fun storedUserIsServedBeforeTheNetworkAndAFailedFetchKeepsIt() {
        off { database.futworkDao().insertOne(User().apply { id = "u1"; mobile = "9000000001" }) }
        val repository = repository()
        val deadline = System.currentTimeMillis() + 5_000
        // The stored user reaches the repository asynchronously, so the test polls for up to five
        // seconds.
        while (repository.getUser() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("9000000001", repository.getUser()?.mobile)
        // No request was made: the user came from the database.
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(500))
        repository.fetchUser().test().awaitDone(5, TimeUnit.SECONDS).assertError(retrofit2.HttpException::class.java)
        // The fetch asks for the stored user's id.
        assertEquals("/user/u1", server.takeRequest().path)
        // The failed fetch leaves the stored user in place.
        assertEquals("9000000001", repository.getUser()?.mobile)

        server.enqueue(MockResponse().setBody("""{"id":"u1","mobile":"9000000002"}"""))
        assertEquals("9000000002", repository.fetchUser().blockingGet().mobile)
        // A successful fetch replaces the user the repository serves.
        assertEquals("9000000002", repository.getUser()?.mobile)

        // A save shows at once; the row is written only when the Completable runs.
        val saved = User().apply { id = "u1"; mobile = "9000000003" }
        val write = repository.saveUser(saved)
        assertEquals("9000000003", repository.getUser()?.mobile)
        // Room rejects main-thread queries, so the row is read on an io thread; it still holds the
        // first stored mobile.
        assertEquals("9000000001", database.futworkDao().user.subscribeOn(Schedulers.io()).blockingGet().mobile)
        write.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingAwait()
        assertEquals("9000000003", database.futworkDao().user.subscribeOn(Schedulers.io()).blockingGet().mobile)
    }

    @Test
    fun checkInTimeCountsOnlyOnItsDay() {
        val repository = repository()
        // Under Robolectric the framework's day check reads the shadow clock.
        val now = ShadowSystem.currentTimeMillis()
        repository.setCheckInTime(now.toString())
        assertEquals(now.toString(), repository.getCheckInTime())
        // A stamp from yesterday reads as no check-in today, and a null stamp reads as none too.
        repository.setCheckInTime((now - TimeUnit.DAYS.toMillis(1)).toString())
        assertNull(repository.getCheckInTime())
        repository.setCheckInTime(null)
        assertNull(repository.getCheckInTime())
    }

    @Test
    fun pagesAreSentAsSkipAndLimit() {
        val repository = repository()
        server.enqueue(MockResponse().setBody("""{"total":0,"leads":[]}"""))
        assertEquals(0, repository.getLeads("p1", "open", 2, 10).blockingGet().get("total").asInt)
        // Page 2 with a limit of 10 becomes skip 20, the page times the limit.
        assertEquals("/teletask/leads?teleproject=p1&status=open&skip=20&limit=10", server.takeRequest().path)

        server.enqueue(MockResponse().setBody("[]"))
        // Page 1 with a limit of 10 becomes skip 10; the where filter and the sort go out
        // URL-encoded.
        repository.getTransactions("{}", 1, 10).blockingGet()
        assertEquals("/transaction?where=%7B%7D&populate=teleapplication&skip=10&limit=10&sort=%7B%22createdAt%22%3A%20-1%7D",
            server.takeRequest().path)

        server.enqueue(MockResponse().setBody("""{"data":[],"total":3}"""))
        // A null page becomes skip 0.
        repository.getTrainingFeedbackHistory("p1", "warning", null, 10).blockingGet()
        assertEquals("/teleapplication/feedbackActionHistory?teleproject=p1&type=warning&skip=0&limit=10",
            server.takeRequest().path)
    }
}
