/*
 * Checks the Telegram prompt of the project details view model. The view model is built on a
 * repository assembled from AppModule's own providers and given an in-progress application whose
 * project has a group link or none. Its check runs through clearSessionIfNotWhitelisted, and the
 * prompt comes out as a one-shot event on its send action.
 */
package com.alravan.frapp.ui.tring

import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The project details screen asks its view model for the Telegram check once an application is in
 * its calling stage; the check prompts the group (the sheet the screen shows) only for a project
 * with a group link whose id the stored user name does not carry.
 */
@RunWith(RobolectricTestRunner::class)
class TelegramPromptTest {

    private fun viewModel(): TringApplicationProjectDetailsViewModel {
        val context = RuntimeEnvironment.getApplication()
        // The same authorization and token interceptors go into both the HTTP client and the
        // repository, as the app's graph passes them.
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(
            AppModule.provideConnectivityInterceptor(context,
                AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        val repository = AppModule.provideRepository(
            AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context))
        return TringApplicationProjectDetailsViewModel(repository)
    }

    private fun application(link: String?) = TeleApplication(
        teleproject = Gson().fromJson("""{"id":"p1","telegramGroupLink":${Gson().toJson(link)}}""", TeleProject::class.java),
        status = "inprogress"
    )

    @Test
    fun callingStagePromptsTheTelegramGroup() {
        val viewModel = viewModel()
        viewModel.getApplication().value = application("https://t.me/project")
        viewModel.clearSessionIfNotWhitelisted()
        // contentIfNotHandled yields the event's Unit content the first time it is read.
        assertEquals(Unit, viewModel.getSendAction().value?.contentIfNotHandled)

        // A fresh view model, so the event from the first case cannot show up here.
        val withoutGroup = viewModel()
        withoutGroup.getApplication().value = application(null)
        withoutGroup.clearSessionIfNotWhitelisted()
        assertNull(withoutGroup.getSendAction().value)
    }
}
