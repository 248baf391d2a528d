/*
 * Holds the state of the script-practice progress screen as LiveData and fills it from TeleApi
 * calls run on the io scheduler and delivered on the main thread. project and nodesAndEdges must
 * already hold values before loadTask or loadPaths do anything. loadPaths joins the project's
 * script paths with the script's successful completed paths, publishes the display list, the
 * completed list and the path options, and may fire a one-shot navigation event. The path options
 * then feed applyRandomPath, while selectRandomPath takes a path from the caller; both write it
 * into nodesAndEdges and signal the result. All subscriptions share one CompositeDisposable that
 * is cleared in onCleared.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.CombinedPathsAndCompletedPathsObject
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.Path
import com.alravan.frapp.models.ScriptCompletePath
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import app.view.Event

class InteractiveScriptPracticeProgressViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Collects every request subscription so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    // Live data sources

    private val error: MutableLiveData<Throwable> = MutableLiveData()
    private val project: MutableLiveData<TeleProject> = MutableLiveData()
    private val nodesAndEdges: MutableLiveData<NodesAndEdges> = MutableLiveData()
    private val task: MutableLiveData<TeleTask> = MutableLiveData()
    /**
     * Starts as false; loadPaths sets it true and onScriptPathsLoaded sets it false again.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Wrapped in Event so the navigation is handled once, even if an observer resubscribes after a
     * configuration change.
     */
    private val navigationEventSource: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val navigationEvent: LiveData<Event<Unit>> = navigationEventSource

    /**
     * True means the path came from selectRandomPath, false means applyRandomPath picked it at
     * random.
     */
    private val randomPathSource: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val randomPathResult: LiveData<Event<Boolean>> = randomPathSource

    /**
     * Each entry is one path as a list of its parts; entries from script paths and from completed
     * paths are kept together here.
     */
    private val pathOptions: MutableLiveData<List<List<String>?>> = MutableLiveData()
    private val paths: MutableLiveData<List<Path>> = MutableLiveData()
    private val completedPaths: MutableLiveData<List<ScriptCompletePath>> = MutableLiveData()

    // Getters

    public fun getLoading() = loading

    public fun getProject() = project

    public fun getNodesAndEdges() = nodesAndEdges

    public fun getTask() = task

    public fun getNavigationEvent() = navigationEvent

    public fun getRandomPathResult() = randomPathResult

    public fun getCompletedPaths() = completedPaths

    public fun getPaths() = paths

    /**
     * Load the task object and call action once the request has finished, also when it failed
     */
    fun loadTask(action: () -> Unit) {
        // Without a project id nothing is requested and action is never called.
        if (!project.value?.id.isNullOrEmpty()) {

            val projectId = project.value?.id!!
            // A Single delivers either a result or an error to this callback, never both, so
            // onTaskLoaded fires action exactly once per request.
            disposables.add(
                repository.getSettings(projectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result, err ->
                        onTaskLoaded(result, err, this, action)
                    }
            )
        }
    }

    private fun onTaskLoaded(
        result: Map<String, String>?,
        err: Throwable?,
        viewModel: InteractiveScriptPracticeProgressViewModel,
        action: () -> Unit
    ) {
        // Update the task and fire the action
        result?.let {
            // Only the settings map is filled; the other TeleTask fields stay null.
            val teleTask = TeleTask(it, null, null, null, null, null)
            viewModel.task.value = teleTask
            action()
        }

        err?.let {
            // On failure the task is cleared rather than left at its old value, and action still
            // runs so the caller can continue.
            viewModel.task.value = null
            action()
        }
    }

    /**
     * Load the script paths and the completed paths of the script
     */
    fun loadPaths() {
        // Both ids are needed, the script id for the completed paths and the project id for the
        // script paths; without them loading is not shown and nothing is requested.
        if (nodesAndEdges.value?.scriptNode?.scriptId.isNullOrEmpty() || project.value?.id.isNullOrEmpty()) {
            return
        }
        loading.value = true
        val scriptId = nodesAndEdges.value?.scriptNode?.scriptId!!
        val projectId = project.value?.id!!
        // Each source falls back to an empty list on error, so the zip below still emits, and a
        // failure in one request does not hide the other's data.
        val paths = repository.getScriptPaths(projectId)
            .onErrorResumeNext(::emptyPathsOnError)
        val completedPaths = repository.getScriptCompletePaths(scriptId, "success")
            .onErrorResumeNext(::emptyCompletedPathsOnError)
        // Waits for both requests and joins their lists into one object through combinePaths.
        val pathObservable = Single.zip(
            paths, completedPaths,
            BiFunction(::combinePaths)
        )

        disposables.add(
            pathObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, err ->
                    onScriptPathsLoaded(this, scriptId, result, err)
                }
        )
    }

    /**
     * Use the specified path as the script path to practice
     */
    fun selectRandomPath(specifiedPath: List<String>) {
        // Changes the randomScriptPath of the current nodesAndEdges object in place, so observers
        // of nodesAndEdges are not notified; the random-path event below is the signal.
        nodesAndEdges.value?.randomScriptPath = specifiedPath
        randomPathSource.value = Event(true)
    }

    /**
     * Select a random path from the available options
     */

    fun applyRandomPath() {
        // Does nothing while the options are null or empty, since random on an empty list would
        // throw.
        if (!pathOptions.value.isNullOrEmpty()) {
            nodesAndEdges.value?.randomScriptPath = pathOptions.value?.random(Random)
            randomPathSource.value = Event(false)
        }
    }

    fun setPathOptions(scriptPath: ScriptPath) {
        val paths = scriptPath.paths?.map { it.path }
        // Null or empty input gives an empty list, never null.
        pathOptions.value = if (paths.isNullOrEmpty()) listOf() else paths
    }

    private fun combinePaths(
        scriptPaths: List<ScriptPath>,
        completedPaths: List<ScriptCompletePath>
    ) = CombinedPathsAndCompletedPathsObject(scriptPaths, completedPaths)

    /**
     * Combines the script paths with the completed paths.
     *
     * If every path has been completed and the script is not yet marked as completed,
     * fires the navigation event and marks the script as completed.
     */
    private fun onScriptPathsLoaded(
        viewModel: InteractiveScriptPracticeProgressViewModel,
        scriptId: String,
        result: CombinedPathsAndCompletedPathsObject?,
        err: Throwable?
    ) {
        viewModel.loading.value = false

        if (result != null) {
            // Only the paths of the first ScriptPath are used; when there is no ScriptPath the
            // list is empty.
            val scriptPaths =
                if (result.scriptPaths == null || result.scriptPaths.isNullOrEmpty())
                    listOf()
                else
                    result.scriptPaths.let { scripts ->
                        scripts.first().paths
                    }

            // Add FAQ and Busy or improper path to paths display
            val faqs = viewModel.project.value?.faqs
            // Adds a fixed FAQ entry when the project has any FAQs.
            val faq: Path? = if (!faqs.isNullOrEmpty()) {
                Path("1:FAQ:6", "Out of script questions", mutableListOf("1", "FAQ", "6"))
            } else null
            // Add busy or improper response
            val outcomes: List<Outcome>? = viewModel.project.value?.outcomes
            // Adds a fixed busy entry only when one of the project outcomes has exactly this
            // title.
            val busy: Path? = if (!outcomes.isNullOrEmpty()) {
                val busyList = outcomes.filter {
                    it.title == "Busy or Improper Response"
                }
                if (busyList.isNullOrEmpty()) null
                else Path(
                    "1:BUSY:6",
                    "Busy or Improper Response",
                    mutableListOf("1", "BUSY", "6")
                )
            } else null
            // Extra entries go after the script paths, FAQ before busy.
            var pathsUnion = scriptPaths
            if (faq != null) pathsUnion = pathsUnion?.plus(faq)
            if (busy != null) pathsUnion = pathsUnion?.plus(busy)
            viewModel.paths.value = pathsUnion

            val completedPathsList = result.completedPaths
            // Splits each stored path string on ":" into parts, for example "a:b" into ["a", "b"],
            // for use as path options.
            completedPathsList?.forEach {
                it.actualPaths = it.path?.split(":")
            }
            // Copies the outcome of the display path whose title equals the completed path's
            // string, which is the text shown on completed cards.
            pathsUnion?.forEach {
                val completePath = completedPathsList?.find { s -> s.path == it.title }
                completePath?.outcome = it.outcome
            }
            viewModel.completedPaths.value = completedPathsList

            // Append paths and complete paths.
            val paths = pathsUnion?.map { it.path }
            // A null completed list counts as empty, so the options are then only the display
            // paths.
            var completePaths: List<List<String>?>? = completedPathsList?.map { it.actualPaths }
            if (completePaths == null) {
                completePaths = listOf()
            }
            // With two display paths and one completed path, the options hold three entries, the
            // display paths first.
            viewModel.pathOptions.value = paths?.plus(completePaths)

            //  Check whether a navigation is required.
            if (!viewModel.paths.value.isNullOrEmpty()) {
                // Ids of the scripts already marked as completed
                val scriptIdCompleted =
                    viewModel.repository.getCompletedScriptIds() ?: ""
                // Completion is judged by count alone: the script counts as done when there are as
                // many completed paths as display paths.
                val completedPathsListValue =
                    viewModel.completedPaths.value?.size == viewModel.paths.value!!.size
                // The completed-ids check makes the navigation fire only the first time a script
                // reaches this state.
                if (completedPathsListValue && !scriptIdCompleted.contains(scriptId)) {
                    // Navigate away and mark the script as completed
                    viewModel.navigationEventSource.value = Event(Unit)
                    // Recorded right after the event is set, so the next load will not fire the
                    // event again.
                    viewModel.repository.markScriptCompleted(scriptId)
                }
            }
        }

        // Each request already falls back to an empty list on error, so only errors raised later
        // in the chain reach this branch.
        if (err != null) {
            viewModel.error.value = err
        }
    }

    /**
     * Ignores the error and gives an empty list, so the zip goes on with no completed paths.
     */
    private fun emptyCompletedPathsOnError(err: Throwable): Single<List<ScriptCompletePath>> {
        return Single.just(listOf())
    }

    private fun emptyPathsOnError(err: Throwable): Single<List<ScriptPath>> {
        return Single.just(listOf())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks do not write to LiveData after the
        // ViewModel is gone.
        this.disposables.clear()
    }
}
