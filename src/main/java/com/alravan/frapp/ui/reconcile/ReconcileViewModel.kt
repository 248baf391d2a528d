/*
 * Backs a reconcile screen with two loads that both read the project from application, so
 * application must be set first. loadScriptConfig turns on loading, clears historyItems, fetches
 * the project's interactive scripts and saves the nodes of the published ones through the
 * repository, then runs the caller's callback. loadHistory turns loading off and fills listItems
 * with an instruction row followed by the histories that have a call recording. loadHistory only
 * appends to historyItems, so the list starts fresh only when loadScriptConfig has cleared it
 * first. publishScriptConfig forwards the stored config to configResult, and pending requests are
 * disposed in onCleared.
 */
package com.alravan.frapp.ui.reconcile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import items.FeedbackItem as FeedbackListItem
import bk.InstructionListItem
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptNodeEntity
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import data.BonusRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ReconcileViewModel(private val repository: BonusRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val errorEvent = MutableLiveData<Throwable>()

    val application = MutableLiveData<TeleApplication>()
    val task = MutableLiveData<TeleTask>()
    val loading = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Backing list for listItems; the same instance is posted, so the list that listItems holds
     * changes along with it.
     */
    private val historyItems = mutableListOf<FeedbackListItem>()

    val listItems = MutableLiveData<MutableList<FeedbackListItem>>()

    private val configResult: MutableLiveData<Event<ScriptConfig>> = MutableLiveData()
    /**
     * Exposes configResult read-only; values reach it only through publishScriptConfig.
     */
    fun getConfigResult(): LiveData<Event<ScriptConfig>> {
        return configResult
    }

    private val scriptConfig: MutableLiveData<ScriptConfig> = MutableLiveData()

    fun loadHistory() {
        // With no application or project set, an empty id is sent to the repository.
        val projectId = application.value?.teleproject?.id.orEmpty()
        disposables.add(repository
                .getTaskHistories(teleProjectId = projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { taskHistories, error ->
                    loading.value = false

                    val task = TeleTaskHistory(null, null, null, null, null, null)
                    val list: MutableList<TeleTaskHistory> = mutableListOf()
                    for (i in 0..4) {
                        list.add(task)
                    }

                    if (taskHistories != null) {
                        // Only histories with a non-empty exotel RecordingUrl are kept; for
                        // example, if 5 histories arrive and 2 have recordings, the list gets the
                        // instruction row plus those 2.
                        val filteredHistories = taskHistories
                                .filter {
                                    !it.exotel?.RecordingUrl.isNullOrEmpty()
                                }
                        if (filteredHistories.isNotEmpty()) {
                            emptyState.value = false
                            historyItems.add(InstructionListItem(
                                    title = "Listen to call audio and navigate through Interactive Script to mark outcome and collect data"
                            ))
                            historyItems.addAll(filteredHistories)

                            listItems.value = historyItems
                        } else {
                            // Also reached when histories arrive but none of them has a recording.
                            emptyState.value = true
                        }
                    }
                    // On error only emptyState changes; listItems keeps whatever value it had.
                    if (error != null) {
                        emptyState.value = true
                    }
                }
        )
    }

    fun loadScriptConfig(execute: () -> Unit) {
        // Returns without touching loading when there is no application or project.
        val application = this.application.value ?: return
        val project = application.teleproject ?: return

        loading.value = true
        // Clearing here keeps a later loadHistory from appending to rows from an earlier load.
        historyItems.clear()

        val projectId = project.id.orEmpty()
        // Name of the first language flagged default, or null when none is flagged or languages is
        // null.
        val defaultLanguage = project.languages?.firstOrNull { it.default }?.name

        disposables.add(repository
                .getInteractiveScripts(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable {
                    // The success branch below runs only after the saving Completable finishes.
                    repository.saveScriptNodes(it.filterScripts(projectId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe({
                    // The config is stored but not yet published; publishScriptConfig pushes it to
                    // configResult.
                    scriptConfig.value = ScriptConfig(currentScriptLanguage = defaultLanguage)
                    execute()
                }, {
                    // On failure execute() is not called; loading is reset and the empty state is shown.
                    loading.value = false
                    emptyState.value = true
                    errorEvent.value = it
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests keeps their callbacks from writing to LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }

    fun publishScriptConfig() {
        // Does nothing until a successful loadScriptConfig has set scriptConfig.
        scriptConfig.value?.let { configResult.value = Event(it) }
    }

    /**
     * Flattens the published scripts into node entities tagged with the project id, script id and
     * script language; unpublished scripts and scripts with a null node list contribute nothing.
     */
    private fun List<InteractiveScript>.filterScripts(projectId: String?): List<ScriptNodeEntity> {
        // Node indexes keep counting across all published scripts.
        var index = 0
        // Example: for two published scripts with 3 and 2 nodes, the nodes get indexes 0 to 2 and
        // then 3 to 4; an unpublished script between them uses no index.
        return filter {
            it.scriptPublished
        }
                .map { script ->
                    script.script?.let { scripts ->

                        scripts
                                .map { node ->
                                    node.toScriptNodeEntity(index++, projectId, script.id,
                                            script.scriptLanguage)
                                }

                    }.orEmpty().toList()
                }
                .filter { it.isNotEmpty() }
                .flatten()
    }
}
