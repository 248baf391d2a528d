/*
 * Drives the support view model's account deletion flow against a local StubServer, with the
 * repository wired by hand from AppModule's providers. setUp starts the server and sets the base
 * URL property. It then logs in by OTP and only afterwards builds the view model, so its calls run
 * as that user. tearDown stops the server and clears the property. The test walks the flow in
 * order, each step reading LiveData the previous step filled.
 */
package com.alravan.frapp.ui.support

import android.os.Looper
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.MobileOTPBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The account deletion flow of the support screen's view model (K2), on the repository as AppModule
 * joins it, against the stand-in server: a deletion needs a reason, is sent as a deletion request,
 * and can be cancelled. The screen itself needs the app's Hilt graph, which is not built yet.
 */
@RunWith(RobolectricTestRunner::class)
class SupportViewModelTest {
    private lateinit var server: StubServer
    private lateinit var viewModel: SupportViewModel

    /**
     * Runs the main looper's queued tasks every 20 ms until done holds or 10 seconds pass; a
     * timeout returns silently, so the assertion that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("frapp.baseUrl", server.url)
        val context = RuntimeEnvironment.getApplication()
        // The same auth and rotation instances go to both the HTTP client and the repository.
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        val repository = AppModule.provideRepository(AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context))
        repository.requestMobileOtp(MobileOTPBody("captcha", "9000000010")).blockingGet()
        // The code comes from the server for the number the OTP request just went to; the returned
        // token is what the repository is given as its user id.
        val tokens = repository.confirmOtp(ConfirmOTPBody("9000000010", server.otpFor("9000000010")!!)).blockingGet()
        repository.setUserId(tokens.token!!)
        viewModel = SupportViewModel(repository, context)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
    }

    @Test
    fun deletionNeedsAReasonIsRequestedAndCanBeCancelled() {
        // With no reason set, the request is refused with a message and nothing is posted.
        viewModel.requestAccountDeletion()
        assertEquals("Please tell us why are you leaving", viewModel.message.value)
        assertNull(viewModel.deleteRequests.value)

        viewModel.deletionReason.value = "Not enough time"
        viewModel.requestAccountDeletion()
        assertNotNull(viewModel.deleteRequests.value?.contentIfNotHandled)

        viewModel.updateAccount()
        idleUntil { viewModel.accountUpdated.value != null }
        assertNotNull(viewModel.accountUpdated.value)
        assertEquals(true, viewModel.user.value?.deleteRequested)

        // Reloading after the update is expected to report the account deleted and the request
        // flag cleared.
        viewModel.loadUser()
        idleUntil { viewModel.accountDeleted.value != null }
        assertNotNull(viewModel.accountDeleted.value)
        assertEquals(false, viewModel.user.value?.deleteRequested)
    }
}
