/*
 * Holds one TeleApplication in applicationLiveData and drives the details screen from it. A caller
 * sets it through getApplication(), and each later action reads its current value, so those calls
 * have nothing to work on before it is set. Requests run on the IO scheduler and deliver on the
 * main thread. Their results are written into LiveData fields or wrapped in Event objects for
 * one-off actions such as opening a project or showing a popup. loadApplicationStatus and
 * loadCallCounts each zip two repository Singles into one result, and subscriptions added to
 * disposables are cancelled in onCleared.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.CombinedCounts
import com.alravan.frapp.models.CombinedTeleApplicationAndIQCCalls
import com.alravan.frapp.models.IQCMinimumCalls
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleApplicationExpirationDays
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.WebViewModel
import app.view.Event
import retrofit2.HttpException
import org.json.JSONObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class TringApplicationProjectDetailsViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Collects subscriptions so onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()
    private val loadingErrors = MutableLiveData<Throwable>()
    /**
     * The current application, read by every load and action below.
     */
    private val applicationLiveData = MutableLiveData<TeleApplication>()
    private val loadingFrom = MutableLiveData<Event<Boolean>>()
    private val startedLoading = MutableLiveData<Boolean>()
    private val showMissCallDialogPopup = MutableLiveData<Event<PopupModel>>()
    private val missCallNumber = MutableLiveData<String?>()
    private val expirationDays = MutableLiveData<Int>()
    private val webViewModelLiveData = MutableLiveData<WebViewModel>()
    val webViewModel: LiveData<WebViewModel> = webViewModelLiveData
    /**
     * Written only by checkTaskerWhitelist; it is separate from applicationSelectedLiveData, which
     * only notifyApplicationSelected writes.
     */
    private val applicationSelected = MutableLiveData<Event<TeleApplication>>()
    val applicationResult: LiveData<Event<TeleApplication>> = applicationSelected
    /**
     * Label and count for callbacks, written by updateCallCounts.
     */
    private val callStatus = MutableLiveData<Pair<String, Int>>()
    private val callFeedbackCountLv = MutableLiveData<Int>()
    private val applicationSelectedLiveData = MutableLiveData<Event<TeleApplication>>()
    private val applicationSelectedEv: LiveData<Event<TeleApplication>> = applicationSelectedLiveData
    private val projectSelectedLiveData = MutableLiveData<Event<TeleProject>>()
    private val projectSelected: LiveData<Event<TeleProject>> = projectSelectedLiveData
    private val applicationOpenedLiveData = MutableLiveData<Event<TeleApplication>>()
    val applicationOpened: LiveData<Event<TeleApplication>> = applicationOpenedLiveData
    private val user = MutableLiveData(repository.getUser())
    private val showNoTelegramGrp = MutableLiveData<Event<Unit>>()
    private val sendAction: LiveData<Event<Unit>> = showNoTelegramGrp
    private val telegramGroupLink = MutableLiveData<Event<String?>>()
    private val telegramGroupLinkEv: LiveData<Event<String?>> = telegramGroupLink


    /**
     * Needs applicationLiveData to be set first; see checkTaskerWhitelist.
     */
    fun refreshWhitelist() {
        checkTaskerWhitelist()
    }

    /**
     * Receives exactly one of counts or e as non-null, as a zip subscription delivers. The first
     * positive count wins in the order overdue, due, scheduled: with overdue 0, due 3 and
     * scheduled 5, the result is "Due soon" with 3, and all zeros give "Scheduled" with 0. A
     * failure resets both values to that zero state.
     */
    private fun updateCallCounts(counts: CombinedCounts?, e: Throwable?) {
        if (counts != null) {

           val overdue = counts.callStats?.overdue ?: 0
           val due = counts.callStats?.due ?: 0
           val noFeedback = counts.callStats?.scheduled ?: 0

            callStatus.value = when {
                overdue > 0 -> "Overdue" to overdue
                due > 0 -> "Due soon" to due
                noFeedback > 0 -> "Scheduled" to noFeedback
                else -> "Scheduled" to 0
            }

           // A null list and an empty list both give 0.
           callFeedbackCountLv.value =  if (counts.callFeedbackList.isNullOrEmpty()) 0 else counts.callFeedbackList!!.size
        }

        if (e != null) {
            callStatus.value = "Scheduled" to 0
            callFeedbackCountLv.value = 0
            e.printStackTrace()
        }
    }

    fun loadApplicationStatus() {
        // Without an application id nothing is requested; startedLoading goes true here and back
        // to false in onApplicationLoaded.
        val app = applicationLiveData.value
        val id = app?.id
        if (id != null) {
            startedLoading.value = true
            // The id is sent as a small JSON string; for example, id 42 becomes {"id": "42"}.
            val id = "{\"id\": \"$id\"}"


            // Each source swallows its own error and continues with an empty list, so a failed
            // minimum-calls request still publishes the application, with no minimum.
            val app = repository.getTeleApplicationsPaged(id, null, null).onErrorResumeNext {
                logApplicationError(it)
            }

            val minCalls = repository.getIqcMinimumCalls().map { listOf(it) }.onErrorResumeNext {
                logProjectError(it)
            }

            // combineApplicationAndCalls takes the first application, and first() throws on the
            // empty list that the error fallback substitutes. zip then delivers that exception to
            // onApplicationLoaded as e, and the current application stays unchanged.
            val res = Single.zip(app, minCalls) {h1, h2 ->
               combineApplicationAndCalls(h1, h2)
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onApplicationLoaded)

            disposables.add(res)
        }

    }

    /**
     * Does nothing until an application is present.
     */
    fun notifyApplicationSelected() {
        val app = applicationLiveData.value

        if (app == null) return
        applicationSelectedLiveData.value = Event(app)
    }

    fun getProjectSelected(): LiveData<Event<TeleProject>> {
        return projectSelected
    }

    fun getSendAction(): LiveData<Event<Unit>> {
        return sendAction
    }

    fun getApplication(): MutableLiveData<TeleApplication> {
        return applicationLiveData
    }

    fun getExpirationDays(): MutableLiveData<Int> {
        return expirationDays
    }

    /**
     * The argument is only checked for null; the request itself does not use it.
     */
    fun loadExpirationDays(application: TeleApplication?) {
        if (application == null) return
        repository.getApplicationExpiryDays()
            .onErrorResumeNext { logExpirationError(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onExpirationDaysLoaded)
    }

    private fun <T> logExpirationError(it: Throwable): Single<T> {
        it.printStackTrace(); return Single.just(null)
    }

    private fun onExpirationDaysLoaded(
        days: TeleApplicationExpirationDays?,
        e: Throwable?
    ) {
        // When no days arrive, the previous value is kept.
        if (days != null)
            expirationDays.value = days.days
    }

    /**
     * Emits only when the application has a project.
     */
    fun openProject() {
        val application = applicationLiveData.value
        val project = application?.teleproject
        if (project != null)
            projectSelectedLiveData.value = Event(project)
    }

    fun openApplication() {

        val application = applicationLiveData.value
        if (application != null)
            applicationOpenedLiveData.value = Event(application)
    }

    fun openTelegramGroup() {
        val application = applicationLiveData.value
        val tl = application?.teleproject?.telegramGroupLink
        // A null link and an empty link both return without emitting.
        if (tl.isNullOrEmpty() || tl == ""){
            return
        }

        telegramGroupLink.value = Event(application?.teleproject?.telegramGroupLink)
    }

    /**
     * When the username does not contain the project id, the user is told about the Telegram group
     * (only if a link exists) and the session for that project id is cleared.
     */
    fun clearSessionIfNotWhitelisted() {
        val app = applicationLiveData.value
        val id = app?.teleproject?.id.orEmpty()
        val name = repository.getUsername().orEmpty()

        if (!name.contains(id)) {
            showNoTelegramGroup()
            repository.clearSession(id)
        }
    }

    /**
     * Prints the failure and substitutes an empty list, so the zip in loadApplicationStatus still
     * produces a result.
     */
    private fun <T> logProjectError(it: Throwable): Single<List<T>> {
        it.printStackTrace()
        return Single.just(emptyList())
    }

    /**
     * Same substitution for the application request.
     */
    private fun <T> logApplicationError(it: Throwable): Single<List<T>> {
        it.printStackTrace()
        return Single.just(emptyList())
    }

    /**
     * Clears the loading flag on both success and failure.
     */
    private fun onApplicationLoaded(app: CombinedTeleApplicationAndIQCCalls?, e: Throwable?) {
        startedLoading.value = false

        if (app != null) {
            // Copies the minimum-calls value onto the application before publishing it, so
            // observers read it from the application itself; if the application is null, null is
            // published.
            app.teleApplication?.minimumIQCCalls = app.minimumIQCCalls
            applicationLiveData.value = app.teleApplication
        }

        e?.printStackTrace()
    }

    private fun combineApplicationAndCalls(
        tApp: List<TeleApplication?>,
        minIQCCalls: List<IQCMinimumCalls>
    ) = CombinedTeleApplicationAndIQCCalls(tApp.first(), minIQCCalls.firstOrNull())

    fun getMissCallNumber(): MutableLiveData<String?> {
        return missCallNumber
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return startedLoading
    }

    fun getMissCallDialog(): MutableLiveData<Event<PopupModel>> {
        return showMissCallDialogPopup
    }

    fun getApplicationSelected(): LiveData<Event<TeleApplication>> {
        return applicationSelectedEv
    }

    fun getLoadingResource(): MutableLiveData<Event<Boolean>> {
        return loadingFrom
    }

    fun getCallStatusLabel(): MutableLiveData<Pair<String, Int>> {
        return callStatus
    }

    fun getCallFeedbackCount(): MutableLiveData<Int> {
        return callFeedbackCountLv
    }

    fun getTelegramGroupLink(): LiveData<Event<String?>> {
        return telegramGroupLinkEv
    }

    fun loadCallCounts() {
        val app = applicationLiveData.value

        // A missing id falls back to an empty string, and the request is still sent.
        val appId = app?.id.orEmpty().takeIf { it.isNotEmpty() }.orEmpty()
        val projectId = app?.teleproject?.id.orEmpty().takeIf { it.isNotEmpty() }.orEmpty()

        val callBackStats = repository.getCallBackStats(appId)
        val callFeedBack = repository.getCallFeedback(projectId)

        // Neither source has an error fallback, so a failure in either one fails the zip, and
        // updateCallCounts then resets the counts.
        val res = Single.zip(callBackStats, callFeedBack){settings, callFeedback ->
            combineCounts(settings, callFeedback)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::updateCallCounts)

        disposables.add(res)
    }

    private fun combineCounts(
        callbackStats: CallBackStats,
        callFeedbackList: List<CallFeedback>
    ): CombinedCounts {
        return CombinedCounts(callbackStats, callFeedbackList)
    }

    /**
     * Emits only when the project has a non-empty link; getSendAction exposes this same LiveData.
     */
    fun showNoTelegramGroup() {
        val app = applicationLiveData.value
        val tl = app?.teleproject?.telegramGroupLink
        if (!tl.isNullOrEmpty()) {
            showNoTelegramGrp.value = Event(Unit)
        }

    }

    /**
     * A whitelisted application is emitted at once, with no request. Otherwise the loading event
     * is raised and a request is made with the teleproject id. Success emits the application
     * already held, not the fetched one, and a 403 turns the error body into a missed-call popup.
     */
    private fun checkTaskerWhitelist() {

        val app = applicationLiveData.value

        if (app?.taskerWhitelisted == true){
            applicationSelected.value = Event(app)
            return
        }


        loadingFrom.value = Event(true)

        app?.let {
            val id = it.teleproject?.id
            if (id != null) {
                // Every result, success or error, first ends the loading event.
                val res = repository.getTeleApplication(id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { application1, error ->
                        loadingFrom.value = Event(false)
                        if (application1 != null) {
                            applicationSelected.value = Event(app)
                        }

                        if (error != null) {
                           // Errors that are not HttpException are dropped here: loading stops, but nothing
                           // is reported.
                           val httpError = error as? HttpException
                           if (httpError != null) {
                               if (httpError.code() == 403) {
                                   val json = httpError.response()?.errorBody()?.string()

                                   // A missing or unparsable body becomes an empty object, so
                                   // optString returns empty strings for both keys.
                                   val responseJson = try { JSONObject(json?: "{}") } catch (ex: org.json.JSONException) { JSONObject() }
                                   val message =responseJson.optString("message")
                                   val mc = responseJson.optString("missCallNumber")

                                   // The popup's callback publishes the missed-call number from
                                   // the error body when the user picks "Give a missed call".
                                   val popup = PopupModel(
                                       R.drawable.ic_teleproject_misscall,
                                       "",
                                       message,
                                       "Give a missed call",
                                       callback = {
                                           this@TringApplicationProjectDetailsViewModel.missCallNumber.value = mc
                                       }
                                   )

                                   showMissCallDialogPopup.value = Event(popup)
                               } else {
                                   // Any other HTTP code is stored in loadingErrors.
                                   loadingErrors.value = httpError
                               }
                           }
                        }
                    }

                disposables.add(res)
            }

        }
    }

    /**
     * Disposes the tracked subscriptions so their callbacks stop writing to LiveData once the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
