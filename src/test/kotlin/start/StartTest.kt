package start

import android.content.Intent
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.Language
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** The start as the app joins it: SplashActivity routes from what is stored, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("frapp.baseUrl", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
    }

    private fun nextScreenAfterSplash(): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Signs a new caller in as the OTP screen does and stores the user, as after a first login. */
    private lateinit var repository: api2.TeleApi

    private fun signIn(mobile: String): String {
        val context = RuntimeEnvironment.getApplication()
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(AppModule.provideConnectivityInterceptor(context,
            AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        repository = AppModule.provideRepository(AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context))
        repository.requestMobileOtp(MobileOTPBody("captcha", mobile)).blockingGet()
        val tokens = repository.confirmOtp(ConfirmOTPBody(mobile, server.otpFor(mobile)!!)).blockingGet()
        repository.setRefreshToken(tokens.refreshToken!!)
        repository.setUserId(tokens.token!!)
        val user = repository.getUserById(server.store.all("user").single().get("id").asString).blockingGet()
        repository.storeUser(user).subscribeOn(Schedulers.io()).blockingAwait()
        return tokens.token!!
    }

    @Test
    fun freshLaunchReachesLanding() {
        assertEquals(LandingActivity::class.java.name, nextScreenAfterSplash()?.component?.className)
    }

    @Test
    fun newCallerWithAnIncompleteProfileReachesTheOnboardingForm() {
        signIn("9000000002")
        assertEquals("com.alravan.frapp.ui.newOnboarding.form.FormActivity", nextScreenAfterSplash()?.component?.className)
    }

    /** A push tap (code 201, salary) skips the sign-in check: home opens under it as a task stack, and the splash finishes. */
    @Test
    fun aPushTapRoutesAtOnceAndFinishesTheSplash() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("code", "201")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedFromTheStoredUserBeforeRouting() {
        server.store.accessTtlSeconds = 1
        val expired = signIn("9000000003")
        server.store.accessTtlSeconds = 600
        Thread.sleep(2100)
        assertEquals("com.alravan.frapp.ui.newOnboarding.form.FormActivity", nextScreenAfterSplash()?.component?.className)
        assertNotEquals(expired, repository.getAccessToken())
    }

    @Test
    fun aCallerWithACompleteProfileReachesHome() {
        signIn("9000000005")
        val id = server.store.all("user").single().get("id").asString
        repository.updateUserProfileById(id, UpdateUserProfileModelWithoutCollege(firstname = "Asha",
            email = "asha@mail.example", dob = "01/01/1995", gender = "female")).blockingGet()
        val profile = repository.getMissionProfiles().blockingGet().first()
        repository.updateMissionProfile(profile.id!!, profile.apply {
            languages = listOf(Language("hindi"))
            workPreferredDays = listOf("monday")
            workPreferredSlots = listOf("morning")
        }).blockingGet()
        assertEquals(HomeActivity::class.java.name, nextScreenAfterSplash()?.component?.className)
    }
}
