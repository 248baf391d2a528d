/*
 * Loads pages of closed leads for the current application's project and exposes them through
 * LiveData, together with empty-state and first-page flags. loadLeads needs applicationLiveData to
 * be set; otherwise it does nothing. It requests ten leads per page on the IO scheduler and
 * handles the reply on the main thread. A reply that has both total and leads is parsed into
 * FeedbackListItem objects. Any other reply is parsed as a single TeleTask. The leads list is only
 * read here, so whoever fills it decides whether empty states can still appear.
 */
package com.alravan.frapp.ui.call.closedCalls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import app.view.Event
import common.FeedbackListItem
import data.BonusRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ClosedCallsViewModel(
    private val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI
): ViewModel() {

    private val disposables = CompositeDisposable()
    val leads = mutableListOf<FeedbackListItem>()
    private val statusFilter = "closed"
    var currentPage = 0

    val applicationLiveData = MutableLiveData<TeleApplication>()
    private val taskLiveData = MutableLiveData<Event<TeleTask?>>()
    val leadsLiveData = MutableLiveData<List<FeedbackListItem>>()
    val emptyLiveData = MutableLiveData<Boolean?>()
    val firstPageLiveData = MutableLiveData<Boolean>()

    /**
     * Changes the flag only while leads is empty, so once any lead is held, a later empty page or
     * error cannot show the empty state.
     */
    private fun updateEmptyState(empty: Boolean) {
        if (leads.isEmpty()) {
            emptyLiveData.value = empty
        }
    }

    fun loadLeads(page: Int) {
        val projectId = applicationLiveData.value?.teleproject?.id
        // True while page 0 is loading, and reset to false on any reply, whether it succeeded or
        // failed.
        firstPageLiveData.value = page == 0
        if (!projectId.isNullOrEmpty() && statusFilter.isNotEmpty()) {
            val listCall = repository.getLeads(projectId, statusFilter, page, 10)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            disposables.add(listCall.subscribe { response, error ->
                firstPageLiveData.value = false
                if (response != null) {
                    if (response.has("total") && response.has("leads")) {
                        // total is stored in currentPage through toInt, which keeps only the low
                        // 32 bits of values that are too large for an Int.
                        val total = response.get("total").asBigInteger
                        val leadsJson = response.get("leads").toString() ?: ""
                        val adapterLeads = if (leadsJson.isNotEmpty()) {
                            GsonBuilder().create().fromJson<List<FeedbackListItem>>(leadsJson, LeadListTypeToken().type)
                        } else null
                        currentPage = total.toInt()
                        // A null or empty parse counts as empty, and leadsLiveData then keeps its
                        // previous list.
                        if (adapterLeads?.isNotEmpty() == true) {
                            updateEmptyState(false)
                            leadsLiveData.value = adapterLeads
                        } else {
                            updateEmptyState(true)
                        }
                    } else response.toString()?.let { taskJson ->
                        val task = if (taskJson.isNotEmpty()) {
                            Gson().fromJson(taskJson, TeleTask::class.java)
                        } else null
                        if (task != null) taskLiveData.value = Event(task)
                    }
                }
                if (error != null) {
                    // On failure the empty state appears only if no leads are held.
                    updateEmptyState(true)
                    error.printStackTrace()
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
