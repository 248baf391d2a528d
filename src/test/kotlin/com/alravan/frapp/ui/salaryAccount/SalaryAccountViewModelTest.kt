/*
 * Builds the app's repository by hand from the AppModule providers and points it at a StubServer
 * through the frapp.baseUrl system property. It then signs in a fresh mobile number with the OTP
 * request and confirm pair, and checks what SalaryAccountViewModel publishes after a single
 * load(). setUp swaps the io and main-thread Rx schedulers for trampoline, so every network call
 * finishes on the test thread. That is why the LiveData values can be asserted straight after
 * load() without idling. tearDown stops the server and clears both the property and the scheduler
 * hooks, so later tests start from defaults.
 */
package com.alravan.frapp.ui.salaryAccount

import api2.TeleApi
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.MobileOTPBody
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The salary tab's view model on the repository as AppModule joins it, signed in against the
 * stand-in server: a new user's wallet, the bonus targets, the TDS notice and the withdraw event.
 */
@RunWith(RobolectricTestRunner::class)
class SalaryAccountViewModelTest {
    private lateinit var server: StubServer
    private lateinit var repository: TeleApi

    @Before
    fun setUp() {
        // Trampoline runs each scheduled task on the thread that schedules it, so a
        // subscribeOn(io)/observeOn(main) chain has finished before the call that started it
        // returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StubServer.start()
        // Set after start(), so the URL carries the port the server actually got, and before any
        // provider below runs, so whatever reads the property sees this server.
        System.setProperty("frapp.baseUrl", server.url)
        val context = RuntimeEnvironment.getApplication()
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        repository = AppModule.provideRepository(AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context))

        val mobile = "9876543210"
        // The OTP has to be requested first so the server has one on record for otpFor to return;
        // the !! on the next line fails setUp outright if none was issued.
        repository.requestMobileOtp(MobileOTPBody("captcha", mobile)).blockingGet()
        val tokens = repository.confirmOtp(ConfirmOTPBody(mobile, server.otpFor(mobile)!!)).blockingGet()
        // Both tokens are stored before any test runs so the view model's calls go out as this
        // signed-in user; setUserId receives the access token, as stored here.
        repository.setRefreshToken(tokens.refreshToken!!)
        repository.setUserId(tokens.token!!)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun loadsWalletBonusesAndTdsThenOpensWithdraw() {
        val viewModel = SalaryAccountViewModel(repository)
        viewModel.load()

        // Because the schedulers run inline, load() has already completed and loading is back to
        // false. Every value belongs to a brand-new account: no balance, no applications, no
        // minutes spoken this week. The month line therefore shows the whole 1200-minute target
        // still to go, 1200 - 0 = 1200.
        assertEquals(false, viewModel.loading.value)
        assertEquals(0, viewModel.response.value?.wallet?.balance)
        assertEquals(true, viewModel.applicationsEmpty.value)
        assertEquals(1200, viewModel.monthlyBonusMinutes.value)
        assertEquals(300, viewModel.weeklyBonusMinutes.value)
        assertEquals(0, viewModel.weekSpokenMinutes.value)
        assertEquals("1200 min left for \u20b91500", viewModel.monthRemaining.value)
        assertEquals("KYC not done - 20% TDS will be cut", viewModel.tdsMessage.value)

        viewModel.onWalletClicked()
        // Reading contentIfNotHandled consumes the event, so a non-null result shows the click
        // posted a withdraw event that nothing had handled yet.
        assertNotNull(viewModel.withdrawEvents.value?.contentIfNotHandled)
    }
}
