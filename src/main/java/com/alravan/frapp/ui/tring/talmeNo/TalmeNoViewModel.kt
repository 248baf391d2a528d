/*
 * Loads applications in six status groups and flattens them into one list with a section header
 * for each group. refresh clears the shared historyItems list, and loadHistory then runs six
 * repository queries on the io scheduler. The results are zipped into a CombinesHistory, and on
 * the main thread each non-empty group is appended as a header item followed by its applications.
 * isLoading, isEmpty and error report progress, emptiness and failure. Each subscription is kept
 * in disposables so onCleared can cancel it.
 */
package com.alravan.frapp.ui.tring.talmeNo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.PopupModel
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CombinesHistory
import com.alravan.frapp.models.TeleApplication
import app.view.Event
import listitems.ItemModel
import jobs.JobsListItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TalmeNoViewModel(
    private val repository: TeleApi, cleverTapAPI: CleverTapAPI
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    val isEmpty = MutableLiveData(false)

    /**
     * jobs holds this same list object, so adding to it changes jobs' contents in place; observers
     * are told of the change only when jobs.value is set again.
     */
    private val historyItems: MutableList<JobsListItem> = ArrayList()
    val jobs: MutableLiveData<MutableList<JobsListItem>> = MutableLiveData(historyItems)
    val loadingEvent = MutableLiveData<Event<Boolean>?>()
    /**
     * Set to true by refresh and back to false when the load result arrives, whether it succeeded
     * or failed.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val navigationEvent = MutableLiveData<Event<PopupModel>>()
    val message = MutableLiveData<String?>()


    /**
     * Order matters: loading is flagged, the list is emptied and republished so observers show
     * nothing, and only then is the new load started.
     */
    fun refresh() {
        isLoading.value = true
        historyItems.clear()
        jobs.value = historyItems
        loadHistory()
    }

    private fun loadHistory() {
        // Each load starts with a new, empty CombinesHistory for buildHistoryRequests to fill.
        // Results are observed on the main thread because the LiveData setValue calls in the
        // callback must run there.
        val disposable: Disposable = Single
            .just(CombinesHistory())
            .flatMap { history: CombinesHistory -> buildHistoryRequests(history) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { history: CombinesHistory?, throwable: Throwable? ->
                isLoading.value = false
                // The callback receives either a result or a throwable, and the other one is null.
                if (history != null) {
                    val registeredApplications = history.registeredApplications

                    // Sections always appear in a fixed order: Matched, Training, Active,
                    // Completed, Quit, Rejected. A null or empty group gets no header. For
                    // example, two training and one completed application give five items: the
                    // Training header, two items, the Completed header and one item.
                    if (registeredApplications != null && registeredApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Matched Jobs"))
                        historyItems.addAll(registeredApplications)
                    }
                    val trainingApplications = history.trainingApplications
                    if (trainingApplications != null && trainingApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Training Jobs"))
                        historyItems.addAll(trainingApplications)
                    }
                    val inProgressApplications = history.inProgressApplications
                    if (inProgressApplications != null && inProgressApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Active Jobs"))
                        historyItems.addAll(inProgressApplications)
                    }
                    val completedApplications = history.completedApplications
                    if (completedApplications != null && completedApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Completed Jobs"))
                        historyItems.addAll(completedApplications)
                    }
                    val quitApplications = history.quitApplications
                    if (quitApplications != null && quitApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Quit Jobs"))
                        historyItems.addAll(quitApplications)
                    }
                    val rejectedApplications = history.rejectedApplications
                    if (rejectedApplications != null && rejectedApplications.isNotEmpty()) {
                        historyItems.add(ItemModel("Rejected Jobs"))
                        historyItems.addAll(rejectedApplications)
                    }
                    // When all six groups are empty, jobs is not set again and keeps the cleared
                    // list that refresh published.
                    if (historyItems.isNotEmpty()) {
                        isEmpty.setValue(false)
                        jobs.setValue(historyItems)
                    } else {
                        isEmpty.setValue(true)
                    }

                }
                // Each of the six requests recovers from its own errors, so a throwable arrives
                // here only when a failure gets past those handlers.
                if (throwable != null) {
                    error.value = throwable
                    isEmpty.setValue(true)
                }

            }
        disposables.add(disposable)
    }

    private fun buildHistoryRequests(history: CombinesHistory): Single<CombinesHistory> {
        // The first argument is a JSON status filter, and this group matches four statuses through
        // $in. onErrorResumeNext turns a failed request into an empty list, so one failing group
        // does not fail the whole zip.
        val registeredRequest: Single<List<TeleApplication>> = repository.getTeleApplicationsPaged(
            "{\"status\": {\"\$in\": [\"registered\", \"applied\", \"pending\", \"reapply\"]}}",
            null,
            null
        ).onErrorResumeNext { e: Throwable ->
            e.printStackTrace()
            Single.just<List<TeleApplication>>(
                emptyList()
            )
        }

        // The training group matches a single status exactly and falls back to an empty list on
        // error.
        val trainingRequest: Single<List<TeleApplication>> = repository.getTeleApplicationsPaged(
            "{\"status\":\"training\"}",
            null,
            null
        )
            .onErrorResumeNext { e: Throwable ->
                e.printStackTrace()
                Single.just<List<TeleApplication>>(
                    emptyList()
                )
            }

        // Active jobs are enriched with their callback stats one by one
        val inProgressRequest: Single<List<TeleApplication>> =
            repository.getTeleApplicationsPaged(
                "{\"status\": {\"\$in\": [\"inprogress\", \"iqchold\", \"onhold\"]}}",
                null,
                null
            ).flattenAsObservable { list: List<TeleApplication> -> list }
                .concatMap { application: TeleApplication ->
                    fetchCallBackStats(
                        application
                    )
                }
                .toList()
                .onErrorResumeNext { e: Throwable ->
                    e.printStackTrace()
                    // concatMap keeps the server's order and runs one stats request at a time.
                    // fetchCallBackStats recovers for each item, so this fallback mostly catches a
                    // failed list query, and then the whole active group becomes empty.
                    Single.just<List<TeleApplication>>(emptyList())
                }

        // The completed group matches one status, and an error gives an empty list.
        val completedRequest: Single<List<TeleApplication>> = repository.getTeleApplicationsPaged(
            "{\"status\":\"completed\"}",
            null,
            null
        )
            .onErrorResumeNext { e: Throwable ->
                e.printStackTrace()
                Single.just<List<TeleApplication>>(
                    emptyList()
                )
            }

        // The quit group covers both the quit and the ban statuses.
        val quitRequest: Single<List<TeleApplication>> = repository.getTeleApplicationsPaged(
            "{\"status\": {\"\$in\": [\"quit\", \"ban\"]}}",
            null,
            null
        )
            .onErrorResumeNext { e: Throwable ->
                e.printStackTrace()
                Single.just<List<TeleApplication>>(
                    emptyList()
                )
            }

        // The rejected group matches one status, and an error gives an empty list.
        val rejectedRequest: Single<List<TeleApplication>> = repository.getTeleApplicationsPaged(
            "{\"status\":\"rejected\"}",
            null,
            null
        )
            .onErrorResumeNext { e: Throwable ->
                e.printStackTrace()
                Single.just<List<TeleApplication>>(
                    emptyList()
                )
            }

        // The order of these additions sets the response indices 0 to 5 read in the zip function,
        // so reordering them would put groups under the wrong headers.
        val requestList: MutableList<Single<*>> =
            ArrayList<Single<*>>()
        requestList.add(registeredRequest)
        requestList.add(trainingRequest)
        requestList.add(inProgressRequest)
        requestList.add(completedRequest)
        requestList.add(quitRequest)
        requestList.add(rejectedRequest)
        // Responses arrive in the order of requestList; anything that is not a list becomes null
        return Single.zip(requestList as MutableList<Single<out Any?>>) { response: Array<Any?> ->
            val registeredResponse = response[0] as? List<TeleApplication>
            val trainingResponse = response[1] as? List<TeleApplication>
            val inProgressResponse = response[2] as? List<TeleApplication>
            val completedResponse = response[3] as? List<TeleApplication>
            val quitResponse = response[4] as? List<TeleApplication>
            val rejectedResponse = response[5] as? List<TeleApplication>
            // The given history object is filled in place and returned as the zip result. The zip
            // emits only after all six requests have produced a value.
            history.registeredApplications = registeredResponse
            history.trainingApplications = trainingResponse
            history.inProgressApplications = inProgressResponse
            history.completedApplications = completedResponse
            history.quitApplications = quitResponse
            history.rejectedApplications = rejectedResponse
            history
        }
    }

    private fun fetchCallBackStats(application: TeleApplication): Observable<TeleApplication> {
        // An application with a null or empty id skips the stats call and is passed on unchanged.
        return if (application.id == null || application.id!!.isEmpty()) {
            Single.just(application)
                .toObservable()
        } else repository.getCallBackStats(
            application.id!!
        )
            .flatMap { stats: CallBackStats ->
                application.callBackStats = stats
                // The stats are stored on the same application object, which is then emitted
                // again.
                Single.just<TeleApplication>(
                    application
                )
            }
            .onErrorResumeNext { e: Throwable ->
                Log.d("ERROR_API", "Call Back Stats api")
                // If the stats call fails, the application stays in the list without stats instead
                // of failing the active group.
                e.printStackTrace()
                Single.just<TeleApplication>(
                    application
                )
            }.toObservable()
    }

    /**
     * Disposing cancels any load still in flight, so its callback no longer writes to LiveData
     * after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
