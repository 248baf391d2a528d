/*
 * Backs the practice screen of an interactive script: it fills task data into script text, tracks
 * attempts and submits the practice result. submitResult reads the script id and path from
 * nodesAndEdges and posts them off the main thread. On a reply it calls selectInputNode, which
 * rebuilds nodesAndEdges around the input node and fires close. Errors go to a private error
 * LiveData, and progress is set around each request. Subscriptions live in one CompositeDisposable
 * that is disposed in onCleared.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.capitalize
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptPracticeViewModel(
    private val repository: TeleApi,
    private val cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val error = MutableLiveData<Throwable>()

    val nodesAndEdges = MutableLiveData<NodesAndEdges>()
    val project = MutableLiveData<TeleProject>()
    val task = MutableLiveData<TeleTask>()

    val progress = MutableLiveData<Event<Boolean>>()

    private val closeEvent = MutableLiveData<Event<Unit>>()
    val close: LiveData<Event<Unit>> = closeEvent

    // Replaces each "@key" in the text with the matching value from the task's data
    fun fillPlaceholders(rawValue: String?): String {

        // Null or empty input gives "" without looking at the task data.
        if (rawValue.isNullOrEmpty()) return ""

        var finalValue: String = rawValue
        task.value?.data?.forEach { (key, value) ->
            val placeholder = "@$key"
            // The contains check is case-sensitive, but replace ignores case. For example, data
            // {"city" to "Pune"} turns "Call @city or @CITY " into "Call Pune or Pune". Keys are
            // applied in the map's iteration order.
            if (finalValue.contains(placeholder)) {
                finalValue = finalValue.replace(placeholder, value, ignoreCase = true)
            }
        }

        return finalValue.trim()
    }

    fun trackAttempt(status: String) {

        val map = HashMap<String, Any>()
        map["Attempt Result"] = status.capitalize()

        EventTracker.trackEvent("IS Practice Attempted", map, cleverTapAPI)

    }

    fun selectInputNode() {

        val inputNode = nodesAndEdges.value
            ?.nodes
            ?.find { it.type == "input" }

        // copy gets the found node as its first argument, or null if no node has type "input".
        nodesAndEdges.value = nodesAndEdges.value?.copy(inputNode)

        closeEvent.value = Event(Unit)
    }

    fun submitResult(result: String) {

        val scriptId = nodesAndEdges.value?.scriptNode?.scriptId
        // Path entries are joined with colons, so [3, 7, 12] becomes "3:7:12". An empty path gives
        // "", which stops the submit below.
        val targetNodeId = nodesAndEdges.value?.randomScriptPath?.joinToString(":")

        // Returns without touching progress when the script id, the path or the result is missing.
        if (scriptId.isNullOrEmpty() || targetNodeId.isNullOrEmpty() || result.isEmpty()) return

        progress.value = Event(true)

        val body = ScriptProgressBody(scriptId, targetNodeId, result)

        disposables.add(

            repository.updateScriptProgress(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->

                    progress.value = Event(false)

                    throwable?.let {
                        error.value = it
                    }

                    // Only a successful reply moves to the input node and closes the screen.
                    if (response != null) {
                        selectInputNode()
                    }

                }

        )

    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
