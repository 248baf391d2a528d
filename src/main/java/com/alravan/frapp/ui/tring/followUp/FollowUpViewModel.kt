/*
 * Loads the follow-up tasks for an application's project and turns the reply into events for
 * FollowUpListActivity. loadTasks calls submitFeedback with the project id, and onLoadResult
 * receives the untyped response on the main thread. It serializes the response back to JSON and
 * uses the first character to choose between a task list and a single-task event. HTTP errors from
 * 400 to 510 become a dialog built from the error body, and any other failure becomes a generic
 * dialog. The okay callback of each dialog posts finishEvent. Subscriptions are disposed in
 * onCleared.
 */
package com.alravan.frapp.ui.tring.followUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.google.common.reflect.TypeToken
import com.alravan.frapp.DialogData
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.toJson

import retrofit2.HttpException

import org.json.JSONException
import org.json.JSONObject

import io.reactivex.schedulers.Schedulers

import app.view.Event

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class FollowUpViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    /**
     * Must be set before loadTasks is called, because the project id is read from it.
     */
    val application = MutableLiveData<TeleApplication?>()
    val dialog = MutableLiveData<Event<DialogData>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val loading = MutableLiveData<Boolean>()
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    private val taskEvent = MutableLiveData<Event<TeleTask>>()
    val taskEventLive: LiveData<Event<TeleTask>> = taskEvent
    private val tasks = MutableLiveData<List<TeleTask>?>()
    val tasksLive: LiveData<List<TeleTask>?> = tasks

    /**
     * The response is typed Any, so it is turned into JSON with toJson and parsed again into
     * TeleTask objects.
     */
    private fun onLoadResult(
        viewModel: FollowUpViewModel,
        response: Any?,
        error: Throwable?,
    ) {

        if (response != null) {
            viewModel.loading.value = false
            val json = toJson(response)
            try {
                // The response holds either a list of tasks or a single task
                if (!json.isNullOrEmpty()) {
                    // For example, "[{...},{...}]" becomes a list, "{...}" becomes one task, and
                    // any other text is ignored with no event posted.
                    if (json.startsWith("[")) {
                        val tasks: List<TeleTask>? = if (!json.isNullOrEmpty()) {
                            // The anonymous TypeToken subclass keeps the generic List<TeleTask>
                            // type, so Gson can build a typed list.
                            GsonBuilder().create()
                                .fromJson(json, object :
                                    TypeToken<List<TeleTask>>() {
                                }.type)
                        } else {
                            null
                        }

                        // An empty array leaves tasks unchanged, so the activity keeps whatever it
                        // last showed.
                        if (!tasks.isNullOrEmpty()) {
                            viewModel.tasks.value = tasks
                        }
                    } else if (json.startsWith("{")) {
                        // A single task goes out as a one-shot event, which the activity turns
                        // into a call screen.
                        val task = Gson().fromJson(json, TeleTask::class.java)
                        if (task != null) {
                            viewModel.taskEvent.value = Event(task)
                        }
                    }
                }
            } catch (e: Exception) {
                // Parse failures are only printed, with no dialog or error posted.
                e.printStackTrace()
            }
        }
        if (error != null) {
            viewModel.loading.value = false
            // These errors carry a title and message to show in a dialog
            if (error is HttpException && error.code() in 400..510) {
                // A missing body falls back to "{}". A body that is not JSON gives an empty
                // object, so title and message become empty strings.
                val ebString = error.response()?.errorBody()?.string() ?: "{}"
                val json = try {
                    JSONObject(ebString)
                } catch (e: JSONException) {
                    JSONObject()
                }
                // Status 450 picks the checkpoint image, and every other code in range uses the
                // standard popup image.
                val imageId = if (error.code() == 450) {
                    R.drawable.ic_iqc_checkpoint
                } else {
                    R.drawable.ic_tring_popup
                }
                val title = json.optString("title")
                val message = json.optString("message")
                viewModel.dialog.value = Event(DialogData(
                    imageId = imageId,
                    title = title,
                    subtitle = message,
                    button = "okay",
                    callback = {
                        viewModel.finishEvent.value = Event(Unit)
                    }
                ))
            } else {
                // Only this generic branch records the throwable in error.
                viewModel.error.value = error
                viewModel.dialog.value = Event(DialogData(
                    title = "Something went wrong",
                    subtitle = "Please check your connection and try again",
                    button = "okay",
                    callback = {
                        viewModel.finishEvent.value = Event(Unit)
                    }
                ))
            }
        }
    }

    fun loadTasks() {
        // Without a project id no request is made, and no dialog or loading change follows.
        val id = application.value?.teleproject?.id ?: return
        disposables.add(
            repository.submitFeedback(id, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe{ response, error ->
                    onLoadResult(this,response,error)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending load, so onLoadResult does not run after the view model is cleared.
        disposables.dispose()
    }
}
