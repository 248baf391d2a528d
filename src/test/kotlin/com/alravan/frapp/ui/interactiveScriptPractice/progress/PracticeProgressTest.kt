package com.alravan.frapp.ui.interactiveScriptPractice.progress

import android.os.Looper
import api2.TeleApi
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.ScriptProgressBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Script practice progress against the stand-in server: once every path of a script (its paths plus
 * the FAQ path) is practised successfully, the screen is sent on once and the script is marked done.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeProgressTest {
    private lateinit var server: StubServer
    private lateinit var repository: TeleApi

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("frapp.baseUrl", server.url)
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppModule.providePreferenceStorage(context)
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        val api = AppModule.provideFutworkApi(AppModule.provideRetrofit(client))
        repository = AppModule.provideRepository(api, preferences, auth, rotation, DatabaseProvider.buildDatabase(context))
        repository.requestMobileOtp(MobileOTPBody("captcha", "9876500001")).blockingGet()
        val tokens = repository.confirmOtp(ConfirmOTPBody("9876500001", server.otpFor("9876500001")!!)).blockingGet()
        repository.setUserId(tokens.token!!)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun allPathsPractisedSendsOnOnceAndMarksTheScript() {
        listOf("ins-n1:ins-n2:ins-n3", "ins-n1:ins-n2:ins-n4", "1:FAQ:6").forEach {
            repository.updateScriptProgress(ScriptProgressBody("is-insurance-en", it, "success")).blockingGet()
        }
        val project = repository.getTeleProjects(null, null).blockingGet().first { it.id == "tp-insurance" }
        val viewModel = InteractiveScriptPracticeProgressViewModel(repository)
        var navigations = 0
        viewModel.getNavigationEvent().observeForever { it.contentIfNotHandled?.let { navigations++ } }
        viewModel.getProject().value = project
        viewModel.getNodesAndEdges().value = NodesAndEdges(ScriptNode(id = "ins-n1", scriptId = "is-insurance-en"))

        viewModel.loadPaths()
        awaitMain { viewModel.getLoading().value == false }
        assertEquals(3, viewModel.getPaths().value?.size)
        assertEquals(3, viewModel.getCompletedPaths().value?.size)
        assertEquals(1, navigations)
        assertTrue(repository.getCompletedScriptIds()!!.contains("is-insurance-en"))

        // A later load finds the script already marked and does not send the screen on again.
        viewModel.loadPaths()
        awaitMain { viewModel.getLoading().value == false }
        assertEquals(1, navigations)
    }
}
