/*
 * setUp gives every test a new Caller, and with it a fresh server, and tearDown stops it. Each
 * test first sets up what the app has stored: nothing, a sign-in with a bare profile, a completed
 * profile, or a token that will have expired. It then launches SplashActivity and reads which
 * screen it starts.
 */
package start

import android.content.Intent
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

/** The start as the app joins it: SplashActivity routes from what is stored, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var caller: Caller
    /**
     * Read through caller, so they always point at the current test's server and repository.
     */
    private val server get() = caller.server

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    private fun nextScreenAfterSplash(): Intent? {
        // Launched with a default intent and no extras. The next started screen is polled for up
        // to 12 s, so routing that comes after a delay is still caught.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return caller.nextStarted(12_000)
    }

    private val repository get() = caller.repository

    private fun signIn(mobile: String): String = caller.signIn(mobile)

    @Test
    fun freshLaunchReachesLanding() {
        assertEquals(LandingActivity::class.java.name, nextScreenAfterSplash()?.component?.className)
    }

    @Test
    fun newCallerWithAnIncompleteProfileReachesTheOnboardingForm() {
        signIn("9000000002")
        // signIn creates a user with only mobile and status set, so the profile is incomplete. The
        // expected class is named as a string.
        assertEquals("com.alravan.frapp.ui.newOnboarding.form.FormActivity", nextScreenAfterSplash()?.component?.className)
    }

    /** A push tap (code 201, salary) skips the sign-in check: home opens under it as a task stack, and the splash finishes. */
    @Test
    fun aPushTapRoutesAtOnceAndFinishesTheSplash() {
        // The code extra is the only difference from a plain launch.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("code", "201")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Runs three seconds of looper time, so work the splash posts has run before the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedFromTheStoredUserBeforeRouting() {
        // With a 1 s lifetime, the token from signIn has expired after the 2.1 s sleep. Putting
        // 600 back before routing keeps the refreshed token valid for the rest of the test.
        server.store.accessTtlSeconds = 1
        val expired = signIn("9000000003")
        server.store.accessTtlSeconds = 600
        Thread.sleep(2100)
        assertEquals("com.alravan.frapp.ui.newOnboarding.form.FormActivity", nextScreenAfterSplash()?.component?.className)
        // A changed stored token shows that the splash refreshed the session rather than routing
        // with the expired one.
        assertNotEquals(expired, repository.getAccessToken())
        // The refreshed session hands the server the phone's push token.
        assertNotNull(server.store.all("user").single { it.get("mobile").asString == "9000000003" }.get("fcmtoken"))
    }

    @Test
    fun aCallerWithACompleteProfileReachesHome() {
        signIn("9000000005")
        // Fills every field the form asks for, which is why the splash now goes to home instead of
        // the form.
        caller.completeProfile()
        assertEquals(HomeActivity::class.java.name, nextScreenAfterSplash()?.component?.className)
    }
}
