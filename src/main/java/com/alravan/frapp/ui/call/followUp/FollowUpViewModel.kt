/*
 * Loads follow-up leads for the current application's project, optionally narrowed by searchQuery.
 * It turns the replies into LiveData for the list, a loading flag, a result panel and task
 * updates. loadLeads requests up to 1000 leads per page on the IO scheduler and handles the reply
 * on the main thread. A reply with total and leads fills leadsLiveData. Any other reply is parsed
 * as a TeleTask and published through taskResult, paired with true. HTTP errors from 400 to 510
 * become an illustrated message through showResult. Other HTTP codes go to errorLiveData, and
 * non-HTTP errors are only printed.
 */
package com.alravan.frapp.ui.call.followUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.R
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import common.FeedbackListItem
import data.BonusRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FollowUpViewModel(
    private val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI
): ViewModel() {

    private val disposables = CompositeDisposable()
    val leads = mutableListOf<FeedbackListItem>()

    var currentPage = 0
    var searchQuery: String? = null

    val applicationLiveData = MutableLiveData<TeleApplication>()
    val taskLiveData = MutableLiveData<TeleTask?>()
    val leadsLiveData = MutableLiveData<List<FeedbackListItem>>()
    val resultLiveData = MutableLiveData<Pair<Boolean, GenericUIModel?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val taskResultLiveData = MutableLiveData<Pair<TeleTask, Boolean>?>()
    val taskResult: LiveData<Pair<TeleTask, Boolean>?> = taskResultLiveData
    private val errorLiveData = MutableLiveData<Throwable?>()

    /**
     * Acts only while leads is empty, so once leads are held, the panel and the loading flag are
     * left unchanged. show true displays the model; false hides the panel.
     */
    fun showResult(show: Boolean, model: GenericUIModel?) {
        if (leads.isEmpty()) {
            loadingLiveData.value = false
            resultLiveData.value = Pair(show, model)
        }
    }

    /**
     * Does nothing while taskLiveData holds null, so an empty reply publishes no task result.
     */
    private fun publishTaskResult(marked: Boolean) {
        taskLiveData.value?.let {
            taskResultLiveData.value = Pair(it, marked)
        }
    }

    fun loadLeads(page: Int) {
        val projectId = applicationLiveData.value?.teleproject?.id
        // Only page 0 shows the loading indicator; any later page sets it to false.
        loadingLiveData.value = page == 0
        if (!projectId.isNullOrEmpty()) {
            val listCall = repository.getLeads(projectId, "follow-up", page, 1000, searchQuery)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            disposables.add(listCall.subscribe { response, error ->
                loadingLiveData.value = false
                if (response != null) {
                    if (response.has("total") && response.has("leads")) {
                        val total = response.get("total").asBigInteger
                        val leadsJson = response.get("leads").toString() ?: ""
                        val adapterLeads = if (leadsJson.isNotEmpty()) {
                            GsonBuilder().create().fromJson<List<FeedbackListItem>>(leadsJson, TaskListTypeToken().type)
                        } else null
                        currentPage = total.toInt()
                        // A missing or empty leads list changes neither leadsLiveData nor the
                        // result panel.
                        if (adapterLeads?.isNotEmpty() == true) {
                            showResult(false, null)
                            leadsLiveData.value = adapterLeads
                        }
                    } else response.toString()?.let { responseJson ->
                        taskLiveData.value = if (responseJson.isNotEmpty()) {
                            Gson().fromJson(responseJson, TeleTask::class.java)
                        } else null
                        publishTaskResult(true)
                    }
                }
                if (error != null) {
                    error.printStackTrace()
                    // Errors that are not HttpException are only printed.
                    if (error is HttpException) {
                        // Codes outside 400..510 skip the result panel and are stored in
                        // errorLiveData.
                        when (error.code()) {
                            in 400..510 -> {
                                // Client error bodies may carry a "detail" object with title and subtitle
                                val errRes = error.response()?.errorBody()?.string()
                                val errJson = errRes?.let { runCatching { com.google.gson.JsonParser.parseString(it) }.getOrNull() }
                                    ?.takeIf { it.isJsonObject }?.asJsonObject ?: com.google.gson.JsonObject()
                                var (title, subtitle) = if (errJson.has("detail")) {
                                    // detail must be a JSON object, or asJsonObject throws inside
                                    // this callback. A missing title or subtitle becomes an empty
                                    // string.
                                    val errObj = errJson.get("detail").asJsonObject
                                    Pair(
                                        if (errObj.has("title")) errObj.get("title").asString else "",
                                        if (errObj.has("subtitle")) errObj.get("subtitle").asString else ""
                                    )
                                } else Pair("Something went wrong", "Please contact support or your team lead")
                                // With an active search, the server text is replaced. For example,
                                // a 404 during a search shows the nothing-found illustration with
                                // "No leads found". Without a search it shows the no-follow-ups
                                // illustration with the server's text or the generic text.
                                val img: Int = if (!searchQuery.isNullOrEmpty()) {
                                    title = "No leads found"
                                    subtitle = "Search via lead ID and try again"
                                    R.drawable.ic_illustration_nothing_found
                                } else {
                                    R.drawable.ic_illustration_no_follow_ups
                                }
                                showResult(true, GenericUIModel(img, title, subtitle))
                            }
                            else -> errorLiveData.value = error
                        }
                    }
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests so that their callbacks cannot update LiveData after
        // clearing.
        disposables.dispose()
    }

}
