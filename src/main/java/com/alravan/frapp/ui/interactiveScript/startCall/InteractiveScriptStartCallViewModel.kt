/*
 * Drives a call screen. startCall records the start time and polls the tele task through the
 * repository, polling again every three seconds while the status is in-progress. A completed call
 * fetches the last call's history to publish a recording URL. Any other status, or an error,
 * produces a popup whose button emits dismissEvent. The task LiveData is shared state: each poll
 * overwrites it, and its id and lastcall drive the next requests. selectInputNode separately
 * publishes a copy of nodesAndEdges pointing at the first input node that matches the selected
 * script language.
 */
package com.alravan.frapp.ui.interactiveScript.startCall

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.models.TeleTaskRequest
import retrofit2.HttpException
import java.util.HashMap
import org.json.JSONObject
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptStartCallViewModel(
    private val repository: TeleApi,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Carries the delayed polls on the main thread. onCleared removes its pending callbacks so
     * that no poll runs after the view model is gone.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Set in startCall before the first poll and read each time a terminal status or an error logs
     * the duration.
     */
    private var callStartTime: Long = 0L

    private val _callError = MutableLiveData<Throwable>()

    val application = MutableLiveData<TeleApplication>()
    val nodesAndEdges = MutableLiveData<NodesAndEdges>()
    val task = MutableLiveData<TeleTask>()
    private val _recordingLoading = MutableLiveData<Event<Boolean>>()

    val popup = MutableLiveData<Event<PopupModel>>()
    val dismissEvent = MutableLiveData<Event<Unit>>()

    val started = MutableLiveData(false)

    private val _selectedNodeUpdate = MutableLiveData<Event<NodesAndEdges>>()
    val selectedNodeUpdates: LiveData<Event<NodesAndEdges>> = _selectedNodeUpdate

    private val _recordingUrl = MutableLiveData<Event<String>>()
    val recordingUrlData: LiveData<Event<String>> = _recordingUrl

    private val _processing = MutableLiveData(Event(false))
    val processingState: LiveData<Event<Boolean>> = _processing

    private fun pollCallStatus() {
        // Returns without a request if the task or its id is missing, so task must already hold a
        // task before startCall.
        val taskId = task.value?.id?: return

        trackEvent("Continue")
        _processing.value = Event(true)

        // The request runs on the io scheduler and the result arrives on the main thread, which
        // the LiveData.value assignments in onStatusResult require.
        disposables.add(
            repository.requestTeleTask(TeleTaskRequest(taskId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    onStatusResult(result, error)
                }
        )
    }

    /**
     * The single delivers either a result or an error, and both are checked independently. A
     * non-null result always replaces task first, so the next poll uses the id of the returned
     * task.
     */
    private fun onStatusResult(result: TeleTask?, error: Throwable?) {
        if (result != null) {
            task.value = result
            when (result.callstatus) {
                "in-progress" -> {
                    // Keep polling until the call leaves the in-progress state
                    pollHandler.postDelayed({
                        // Each poll sets _processing true again and adds a new subscription, so
                        // the indicator stays on until a terminal status or an error arrives.
                        pollCallStatus()
                    }, 3_000)
                }
                "completed"   -> {
                    _processing.value = Event(false)
                    logCallDuration(callStartTime)
                    // Only the completed status fetches the recording. If the task has no
                    // lastcall, the fetch returns and no URL is published.
                    fetchCallRecording()
                }
                else          -> {
                    _processing.value = Event(false)
                    logCallDuration(callStartTime)
                    val title: String
                    val message: String

                    // Passed as the popup's button callback, so pressing Continue emits
                    // dismissEvent.
                    val onClick = { dismissEvent.value = Event(Unit) }

                    // Example: "busy" gives the unanswered-by-you title. "failed" and "claimed"
                    // share the same text, and any unrecognised status falls back to the generic
                    // updated message.
                    when(result.callstatus) {
                        "no-answer" -> {
                            title = "There was no answer."
                            message = "Click on continue to proceed to a new call."
                        }
                        "busy" -> {
                            title = "The call was unanswered by you."
                            message = "Make sure you answer the call."
                        }
                        "forbidden" -> {
                            title = "The call status is set as do not disturb."
                            message = "Click continue to proceed to a new call."
                        }
                        "failed" -> {
                            title = "The receiver was busy or declined the call."
                            message = "Please proceed to a new call."
                        }
                        "claimed" -> {
                            title = "The receiver was busy or declined the call."
                            message = "Please proceed to a new call."
                        }
                        else -> {
                            title = "The call status has been updated."
                            message = "Please proceed to a new call."
                        }
                    }

                    popup.value = Event(
                        PopupModel(
                            title = title,
                            subtitle = message,
                            button = "Continue",
                            callback = onClick
                        )
                    )

                }
            }
        }
        if (error != null) {
            _processing.value = Event(false)
            logCallDuration(callStartTime)

            try{
                // Only HTTP errors with codes 400 through 510 become a popup built from the
                // server's JSON body. Other throwables and codes go to _callError.
                val err = error as? HttpException
               if (err != null) {
               if(err.code() in 400..510) {
                   val msg =  err.response()?.errorBody()?.string()
                   // JSONObject throws on a missing or non-JSON body, and the catch below then
                   // routes the original error to _callError instead of showing a popup.
                   val errObj = JSONObject(msg)

                   // optString does not throw on a missing key, so a JSON body without title or
                   // message still produces a popup.
                   val title = errObj.optString("title")
                   val message = errObj.optString("message")
                   val title_val = title.toString()
                   val message_val = message.toString()

                   val onClick = { dismissEvent.value = Event(Unit) }
                   popup.value = Event(
                       PopupModel(
                           imageId = R.drawable.ic_tring_popup,
                           title = title_val,
                           subtitle =  message_val,
                           button = "okay",
                           callback = onClick
                       )
                   )

               } else {
                   _callError.value = error
               }
               } else {
                   _callError.value = error
               }
            } catch (ex: Exception){
                _callError.value = error
            }
        }
    }

    private fun fetchCallRecording() {

        // Returns without a request, and without publishing any URL, when the task has no
        // lastcall.
        val lastcall = task.value?.lastcall?: return

        disposables.add(

            repository.getTeleTaskHistory(lastcall)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error -> onRecordingFetched(result, error) }

        )
    }

    private fun onRecordingFetched(result: TeleTaskHistory?, error: Throwable?) {
        // Publishes an empty string on error or when exotel or RecordingUrl is missing, so
        // observers get a value for every outcome.
        _recordingLoading.value = Event(false)
        if (result != null) {
            val url = result.exotel?.RecordingUrl ?: ""
            _recordingUrl.value = Event(url)
        }
        if (error != null) {
            _recordingUrl.value = Event("")
        }
    }

    /**
     * When no language is selected (null or empty), only the predicate decides. Otherwise the node
     * must also have exactly that scriptLanguage. Example: with language A selected, an input node
     * in language B fails. A null node fails without the predicate being called.
     */
    private fun matchesScriptLanguage(
        node: ScriptNode?,
        selectedLanguage: String?,
        matchesInput: () -> Boolean
    ): Boolean =
        if (selectedLanguage.isNullOrEmpty()) {
            matchesInput()
        } else {
            node?.scriptLanguage == selectedLanguage && matchesInput()
        }


    private fun trackEvent(source: String) {

        val params = HashMap<String, String>()
        params["Source"] = source

    }

    fun startCall() {
        // Recorded before the first poll so every later logCallDuration measures from this call.
        callStartTime = System.currentTimeMillis()

        pollCallStatus()
    }

    fun selectInputNode() {
        val current = nodesAndEdges.value ?: return

        trackEvent("On call ops")

        val selectedLanguage = current.selectedScriptLanguage

        // Takes the first match in list order. If nothing matches, or nodes is null, inputNode is
        // null and the published copy clears scriptNode.
        val inputNode = current.nodes?.firstOrNull {
            matchesScriptLanguage(it, selectedLanguage) { it.type == "input" }
        }

        // Publishes a copy rather than changing nodesAndEdges, so the stored value keeps its
        // original scriptNode.
        _selectedNodeUpdate.value = Event(current.copy(scriptNode = inputNode))
    }

    private fun logCallDuration(callStartTime: Long) {
        val diff = System.currentTimeMillis() - callStartTime
        val props = HashMap<String, Double>()
        // Example: a call started 12,345 ms earlier logs 12.345. Dividing by 1000.0 keeps the
        // fraction that integer division would drop.
        val timeInSeconds: Double = diff / 1000.0
        props["Time"] = timeInSeconds
        Log.d("TIME_IN_SECONDS", timeInSeconds.toString())
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
        // Passing null removes every pending callback and message on the handler, which cancels a
        // scheduled poll.
        pollHandler.removeCallbacksAndMessages(null)
    }
}
