/*
 * Robolectric tests that wire the real HTTP client and repository from AppModule's providers
 * against a local MockWebServer and check what reaches it. setUp builds everything afresh for each
 * test, and tearDown stops the server and clears the property. Each test queues responses, calls
 * through the repository or the raw client, then reads the requests back in arrival order with
 * takeRequest.
 */
package api2

import android.util.Base64
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.UserStatusBody
import okhttp3.Request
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
import prefs.PreferenceStorage

/** The repository as AppModule joins it, against a mock server the base-URL setting points at. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val server = MockWebServer()
    private lateinit var preferences: PreferenceStorage
    private lateinit var client: okhttp3.OkHttpClient
    private lateinit var repository: TeleApi

    /**
     * Builds a dot-separated token whose middle part is the URL-safe, unwrapped Base64 of {"exp":
     * seconds}, with exp set expiresIn seconds from now. token(3600) expires an hour ahead, and
     * token(-60) expired a minute ago.
     */
    private fun token(expiresIn: Long) = "h." + Base64.encodeToString(
        """{"exp":${System.currentTimeMillis() / 1000 + expiresIn}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP) + ".s"

    @Before
    fun setUp() {
        server.start()
        // server.url("/") is the server's root address with a trailing slash. The property is set
        // before any provider is built and is cleared again in tearDown.
        System.setProperty("frapp.baseUrl", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        preferences = AppModule.providePreferenceStorage(context)
        // The same auth and rotation instances go to both provideHttpClient and provideRepository,
        // so the client and the repository share them.
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        val api = AppModule.provideFutworkApi(AppModule.provideRetrofit(client))
        repository = AppModule.provideRepository(api, preferences, auth, rotation, DatabaseProvider.buildDatabase(context))
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("frapp.baseUrl")
    }

    @Test
    fun requestsCarryPlatformVersionAndBearer() {
        val access = token(3600)
        repository.setUserId(access)
        server.enqueue(MockResponse().setBody("[]"))
        repository.getTeleProjects(null, null).blockingGet()
        val projects = server.takeRequest()
        // Even with null arguments, the query carries where={"pauseHiring":"false"} and
        // sort={"createdAt": -1} in percent-encoded form, with the space before -1 sent as %20.
        assertEquals("/teleproject/explore?where=%7B%22pauseHiring%22%3A%22false%22%7D&sort=%7B%22createdAt%22%3A%20-1%7D", projects.path)
        assertEquals("android", projects.getHeader("platform"))
        assertEquals("743", projects.getHeader("version"))
        assertEquals("Bearer $access", projects.getHeader("Authorization"))

        server.enqueue(MockResponse().setBody("""{"mobile":"9876543210"}"""))
        repository.requestMobileOtp(MobileOTPBody("captcha", "9876543210")).blockingGet()
        val otp = server.takeRequest()
        assertNull(otp.getHeader("Authorization"))
        // The OTP request carries no Authorization header even though a token was set, and
        // MobileOTPBody's first argument is sent under the key g-recaptcha-response, ahead of
        // mobile.
        assertEquals("""{"g-recaptcha-response":"captcha","mobile":"9876543210"}""", otp.body.readUtf8())
    }

    @Test
    fun expiredTokenIsRefreshedOnceThenUsed() {
        repository.setUserId(token(-60))
        repository.setRefreshToken("r1")
        val fresh = token(3600)
        // MockWebServer serves queued responses in order: the refresh reply first, then one reply
        // for each wallet call.
        server.enqueue(MockResponse().setBody("""{"token":"$fresh","refreshToken":"r2"}"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("[]"))
        repository.getWallets().blockingGet()
        repository.getWallets().blockingGet()

        val refresh = server.takeRequest()
        assertEquals("/user/refreshAccessToken", refresh.path)
        assertEquals("""{"refreshToken":"r1"}""", refresh.body.readUtf8())
        assertEquals("Bearer $fresh", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer $fresh", server.takeRequest().getHeader("Authorization"))
        // Three requests in all shows that the second getWallets reused the refreshed token, whose
        // exp is an hour ahead, instead of refreshing again.
        assertEquals(3, server.requestCount)
        assertEquals(fresh, preferences.userAuthorizationToken)
        assertEquals("r2", preferences.userRefreshToken)
    }

    @Test
    fun failedRefreshSendsTheOldToken() {
        val expired = token(-60)
        repository.setUserId(expired)
        // No refresh token is set and the refresh call fails with 500, yet the wallet request is
        // still sent, carrying the expired token unchanged.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("[]"))
        repository.getWallets().blockingGet()
        assertEquals("/user/refreshAccessToken", server.takeRequest().path)
        assertEquals("Bearer $expired", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun rotatedTokenIsKept() {
        server.enqueue(MockResponse().setBody("{}").setHeader("X-Authorization-Token", "t2"))
        // This call goes through the client directly, not the repository; the
        // Get-X-Authorization-Token request header and the X-Authorization-Token response header
        // are all the test sets up, and close releases the response.
        client.newCall(Request.Builder().url(server.url("/user/u1"))
            .header("Get-X-Authorization-Token", "true").build()).execute().close()
        assertEquals("t2", preferences.userAuthorizationToken)
    }

    @Test
    fun callsReachTheirEndpoints() {
        server.enqueue(MockResponse().setBody("""{"id":"u1","workStatus":"looking"}"""))
        assertEquals("u1", repository.updateUserStatus(UserStatusBody("looking")).blockingGet().id)
        val status = server.takeRequest()
        assertEquals("POST /user/setworkstatus", "${status.method} ${status.path}")
        assertEquals("""{"workStatus":"looking"}""", status.body.readUtf8())

        server.enqueue(MockResponse().setBody("""[{"id":"a1","status":"training"},{"id":"a2"}]"""))
        // The server returns two applications and the call yields the first one's id, though the
        // second one lacks a status field.
        assertEquals("a1", repository.getTeleApplication("p1").blockingGet().id)
        assertEquals("/teleapplication?teleproject=p1&populate=teleproject&populate=user", server.takeRequest().path)

        server.enqueue(MockResponse().setBody("[]"))
        repository.getUserTransactions("{}", 20, 10).blockingGet()
        // The path shows the second argument, 20, sent as skip and the third, 10, as limit, with
        // the where string percent-encoded.
        assertEquals("/transaction?where=%7B%7D&populate=teleapplication&skip=20&limit=10&sort=%7B%22createdAt%22%3A%20-1%7D",
            server.takeRequest().path)
    }
}
