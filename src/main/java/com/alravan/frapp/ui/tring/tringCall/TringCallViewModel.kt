/*
 * Drives a call screen for one tele task by loading data from a TeleApi repository and exposing
 * the results as LiveData. It reloads the tele application together with the minimum IQC call
 * count to derive an IQC status. It checks the session before a call, then either dials out or
 * reloads the task. It also builds a graph of script nodes and edges from the project's published
 * interactive scripts. Each request is an RxJava Single run on the io scheduler, observed on the
 * main thread and kept in one CompositeDisposable. The flows read teleApplicationLiveData and
 * teleTaskLiveData and do no work while the ids they need are null.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.CombinedTeleApplicationAndIQCCalls
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.IQCMinimumCalls
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.models.User
import org.json.JSONObject
import app.view.Event

class TringCallViewModel(private val repository:TeleApi):ViewModel()
{
    /**
     * Holds every subscription made here so that onCleared can cancel all pending requests at
     * once.
     */
    private val disposable = io.reactivex.disposables.CompositeDisposable()
    private val errordata = MutableLiveData<Throwable>()
    /**
     * Read once when the view model is built; startDial sends its mobile, or an empty string when
     * there is no user.
     */
    private val user: User? = repository.getUser()
    val progressDialogEvent = MutableLiveData<Event<Boolean>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val sessionResult = MutableLiveData<Event<Unit>>()
    /**
     * Set by the screen and replaced by fetchTeleApplication with the freshly loaded application,
     * which is null when the lookup by id finds nothing.
     */
    val teleApplicationLiveData= MutableLiveData<TeleApplication>()
    val teleTaskLiveData = MutableLiveData<TeleTask>()
    val   nodesAndEdges=MutableLiveData<NodesAndEdges>()

    //for checkpoint popup

    val checkpointPopup = MutableLiveData<Event<PopupModel>>()

    val loading = MutableLiveData<Boolean>()
    /**
     * Set to true while startCallFlow waits on its request and cleared when that flow moves on.
     */
    val progressVisble=MutableLiveData<Boolean>(false)
    val refreshData = MutableLiveData<Event<Unit>>()
    val dismissEvent=MutableLiveData<Event<Unit>>()
    val statustext=MutableLiveData<String>()
    val outcome = MutableLiveData<Outcome>()
    /**
     * When true, onTaskUpdated raises the completed event whatever call status the task has.
     */
    val callEnabled=MutableLiveData<Boolean>()
    private val experience = MutableLiveData<String>()

    private val callLaterEvent=MutableLiveData<Event<Unit>>()
    val callLaterLiveData: LiveData<Event<Unit>> get() = callLaterEvent

    private val completedEvent=MutableLiveData<Event<Unit>>()
    val completedLiveData:LiveData<Event<Unit>>
        get() = completedEvent
    private val connectedEvent=MutableLiveData<Event<Unit>>()
    val connectedLiveData:LiveData<Event<Unit>>
        get() = connectedEvent
    private val futureEvent=MutableLiveData<Event<Unit>>()
    val futureLiveData:LiveData<Event<Unit>>
        get() = futureEvent
    private val dialingEvent=MutableLiveData<Event<Unit>>()
    val dialingLiveData:LiveData<Event<Unit>>
        get() = dialingEvent
    private val retryEvent=MutableLiveData<Event<Unit>>()
    val retryLiveData:LiveData<Event<Unit>>
        get() = retryEvent

    // When true, the task history is loaded together with the interactive scripts
    val taskHistoryEnabled=MutableLiveData<Boolean>(false)

    //Labels and variables related to IQC
    val iqcLabel=MutableLiveData<String>()
    val searchText = MutableLiveData<String>("")
    val iqcStatus=MutableLiveData<String>()

    //count of calls completed among minimum
    val iqcMinimumCount=MutableLiveData<Int>(0)
    /**
     * Filled by fetchTeleApplication from the summed QC counts of the application.
     */
    val iqcCompleteCount=MutableLiveData<Int>(0)
    private val iqcCountText=MutableLiveData<String>()

    /**
     * Set from the caller id that startCallFlow finds for the project's calling account and
     * number, or null when none matches.
     */
    val callerId=MutableLiveData<String>()

    /**
     * Pairs the script list with an optional task history; the history is a var so that the
     * history request can fill it in after the pair is built.
     */
    class InteractiveScriptAndTeleTaskHistory(
        val interactiveScriptList: List<InteractiveScript>? = null,
        var teleTaskHistoryList: List<TeleTaskHistory>? = null
    ) {

        // Two instances are equal when both lists are equal, with two null lists counting as
        // equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InteractiveScriptAndTeleTaskHistory) return false

            if (interactiveScriptList != other.interactiveScriptList) return false
            if (teleTaskHistoryList != other.teleTaskHistoryList) return false

            return true
        }

        // Combines the two list hashes with the usual multiplier of 31 and uses 0 for a null list,
        // so equal instances give equal hashes.
        override fun hashCode(): Int {
            var result = interactiveScriptList?.hashCode() ?: 0
            result = 31 * result + (teleTaskHistoryList?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InteractiveScriptAndTeleTaskHistory(interactiveScriptList=$interactiveScriptList, teleTaskHistoryList=$teleTaskHistoryList)"
        }
    }

    /**
     * Only runs when the current application has an id. It fetches the application by that id and
     * the minimum IQC calls in parallel and joins them with zip. Each source falls back to an
     * empty list or a default IQCMinimumCalls on error, so zip still emits and the status below is
     * still derived.
     */
    fun fetchTeleApplication(action: () -> Unit) {
        teleApplicationLiveData.value?.id?.let { id ->
            loading.value = true
            // Builds a JSON filter on the id field, e.g. an id of abc gives {"id": "abc"}.
            val filter = "{\"id\": \"$id\"}"
            val teleApplications = repository.getTeleApplicationsPaged(filter, null, null)
                .onErrorResumeNext { error: Throwable ->
                    error.printStackTrace()
                    // With the fallback empty list, firstOrNull gives null, so
                    // teleApplicationLiveData becomes null below.
                    io.reactivex.Single.just(emptyList<TeleApplication>())
                }
            val minimumIQCCalls = repository.getIqcMinimumCalls()
                .onErrorResumeNext { error: Throwable ->
                    error.printStackTrace()
                    io.reactivex.Single.just(IQCMinimumCalls())
                }
            disposable.add(
                io.reactivex.Single.zip(teleApplications, minimumIQCCalls) { tApp: List<TeleApplication>, minIQCCalls: IQCMinimumCalls ->
                    CombinedTeleApplicationAndIQCCalls(tApp.firstOrNull(), minIQCCalls)
                }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { calls, _ ->
                        if (calls != null) {
                            teleApplicationLiveData.value = calls.teleApplication
                            // Sums the non-null values of the qc count map, e.g. {a=2, b=null,
                            // c=1} gives 3; a missing map gives 0.
                            val completedCount = calls.teleApplication?.qc?.count?.values?.filterNotNull()?.sum() ?: 0
                            val minimumCount = calls.minimumIQCCalls?.count ?: 0
                            iqcCompleteCount.value = completedCount
                            iqcMinimumCount.value = minimumCount
                            // Shows completed over minimum, e.g. 3 and 5 give "3/5".
                            iqcCountText.value = "$completedCount/$minimumCount"

                            // Maps the application status to an IQC status: iqchold is kept,
                            // training turns into iqcFailed only on an explicit failed IQC, and
                            // inprogress is split further below; any other status is passed
                            // through.
                            when (calls.teleApplication?.status) {
                                "iqchold" -> iqcStatus.value = "iqchold"
                                "training" -> {
                                    // A null pass keeps the plain status "training", so only a
                                    // pass that is present and false counts as failed.
                                    if (calls.teleApplication?.qc?.iqc?.pass != null && calls.teleApplication?.qc?.iqc?.pass == false)
                                        iqcStatus.value = "iqcFailed"
                                    else
                                        iqcStatus.value = calls.teleApplication?.status
                                }
                                "inprogress" -> {
                                    if (calls.teleApplication?.qc?.iqc?.pass == true) {
                                        iqcStatus.value = "iqcPassed"
                                    } else {
                                        // More than one attempt on the first IQC hold gives
                                        // iqcAdditional; otherwise 3 completed of a minimum of 5
                                        // gives iqcInProgress, while 0 completed, or 5 of 5, gives
                                        // iqcInitial.
                                        val attempts = calls.teleApplication?.qc?.iqcHolds?.firstOrNull()?.attempts ?: 0
                                        if (attempts > 1)
                                            iqcStatus.value = "iqcAdditional"
                                        else if (completedCount in 1 until minimumCount)
                                            iqcStatus.value = "iqcInProgress"
                                        else
                                            iqcStatus.value = "iqcInitial"
                                    }
                                }
                                else -> iqcStatus.value = calls.teleApplication?.status
                            }
                            // Runs only after all the LiveData above have been updated, so the
                            // callback reads the new values.
                            action()
                        }
                    }
            )
        }
    }

    /**
     * Picks one of two paths: dial-out projects with both a calling account and a calling number
     * look up a caller id and start a dial, and all other projects reload the current task.
     */
    private fun startCallFlow() {

        if (teleApplicationLiveData.value?.teleproject?.isDialout == true && teleApplicationLiveData.value?.teleproject?.callingAccount?.isNotEmpty() == true && teleApplicationLiveData.value?.teleproject?.callingNumber?.isNotEmpty()==true)
        {
            progressVisble.value = true

            val callingNumber=teleApplicationLiveData.value?.teleproject?.callingNumber
            val sid=teleApplicationLiveData.value?.teleproject?.callingAccount
            // The exotel data is a list of Gson objects; the entry whose "sid" equals the calling
            // account is chosen, then the object under the calling number key gives "callerid".
            // For example, an entry with sid A and key N holding {"callerid": "C"} gives C when
            // the account is A and the number is N.
            disposable.add(
                repository
                    .getExotelData()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe( { response,error->
                        response?.let{
                            val exotelData = response.exotelData
                            if (!exotelData.isNullOrEmpty()) {    val matchedNumber = exotelData.firstOrNull { obj ->
                                obj.has("sid") && obj.get("sid").asString == sid
                            }
                                // Without a matching entry, number key or callerid field the
                                // caller id is null, and startDial then sends an empty
                                // phoneNumberSid.
                                val callerId=if(matchedNumber!=null && matchedNumber.has(callingNumber)) { val numberObject = matchedNumber.getAsJsonObject(callingNumber).asJsonObject
                                    if (numberObject.has("callerid")) numberObject.get("callerid").asString else null
                                } else null

                                progressVisble.value=false

                                this.callerId.value = callerId

                                // The dial request is sent and the dialing event is raised at
                                // once, without waiting for the dial result.
                                startDial(callerNumber = callerId)
                                dialingEvent.value = Event(Unit)

                            }
                        }
                        error?.let {
                            errordata.value=error
                        }

                    }
                    )


            )

        }
        else
        {
            // Reloads the current task by its id; on success the new task, the hidden progress and
            // the dialing event are published only after a 5 second wait.
            teleTaskLiveData.value?.id?.let { id ->
                progressVisble.value = true
                disposable.add(
                    repository
                        .getTeleTask(id)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                            { task, error ->
                                task?.let {

                                    // Introduce a 5-second delay before updating the LiveData and proceeding with the flow
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        teleTaskLiveData.value = task
                                        progressVisble.value = false
                                        dialingEvent.value = Event(Unit)
                                    }, 5000) // 5000 milliseconds = 5 seconds
                                }

                                error?.let {
                                    // Introduce a 3-millisecond delay before updating the LiveData and navigating
                                    Handler(Looper.getMainLooper()).postDelayed({

                                        progressVisble.value = false
                                        dialingEvent.value = Event(Unit)
                                    }, 3) // 3 milliseconds

                                    // HTTP errors with codes from 400 to 510 show the "message"
                                    // field of the error body. Other HTTP codes, and bodies that
                                    // fail to parse, go to errordata.
                                    try {
                                        if (error is retrofit2.HttpException) {
                                            // Try to parse the error response. Expecting a JSON with a "message" field.
                                            val errorCode = error.code()

                                            if (errorCode in 400..510 ) {
                                                // An empty error body becomes "{}", so optString
                                                // gives an empty message instead of failing.
                                                val errorBody = error.response()?.errorBody()?.string() ?: "{}"
                                                val jsonObject = JSONObject(errorBody)
                                                val errorMessage = jsonObject.optString("message")
                                                messageEvent.value = Event(errorMessage)

                                            }  else {
                                                // Any other error, pass the error to the general error handler
                                                errordata.value = error //api failure
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // If parsing fails, pass the original error to the general error handler.
                                        errordata.value = error //api failure
                                    }
                                }
                            }
                        )
                )
            }
        }
    }

    /**
     * Loads the task through the project id of the current application and hands it to
     * onTaskUpdated, which does nothing with a null task.
     */
    fun fetchTeleTask()
    {
        teleApplicationLiveData.value?.teleproject?.id?.let{
            disposable.add(
                repository
                    .getTaskById(it)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { task, error ->
                            onTaskUpdated(task)

                            // Client errors carry a popup title and message in the error body
                            if (error is retrofit2.HttpException) {
                                val errorCode = error.code()
                                if (errorCode in 400..510) {
                                    val errorBody = error.response()?.errorBody()?.string() ?: "{}"
                                    // A body that is not JSON is reported as a general error, and
                                    // the return stops this callback before any popup is built.
                                    val jsonObject = try { JSONObject(errorBody) } catch (e: Exception) { errordata.value = error; return@subscribe }
                                    // Code 450 gets the IQC checkpoint icon, and every other code
                                    // in the range gets the general popup icon.
                                    val icon = if (error.code() == 450) R.drawable.ic_iqc_checkpoint else R.drawable.ic_tring_popup
                                    val title = jsonObject.optString("title")
                                    val message = jsonObject.optString("message")
                                    // The popup takes its title and message from the error body,
                                    // and pressing its okay button raises dismissEvent.
                                    checkpointPopup.value = Event(PopupModel(icon, title, message, "okay", callback = {
                                        dismissEvent.value = Event(Unit)
                                    }))
                                } else {
                                    errordata.value = error
                                }
                            } else if (error != null) {
                                loading.value = false
                                errordata.value = error
                                messageEvent.value = Event("Could not load the task, please try again")
                            }
                        }
                    )
            )
        }
    }


    fun setExperience(experience: String) {
        this.experience.value=experience

    }

    fun onConnected() {
        connectedEvent.value = Event(Unit)
    }

    fun retry() {
        retryEvent.value = Event(Unit)
    }

    /**
     * Stores the task and raises one event. If callEnabled is true, completed is raised. Otherwise
     * the call status decides: completed gives completed, in-progress gives dialing, and any other
     * value, e.g. busy or null, gives call-later followed by a data refresh.
     */
    fun onTaskUpdated(task: TeleTask?) {
        task?.let{
            loading.value = false
            teleTaskLiveData.value = task

            if (callEnabled.value==true) {
                completedEvent.value = Event(Unit)
            } else {

                //check the call-status
                when(task.callstatus) {
                    "completed"-> {
                        completedEvent.value = Event(Unit)
                    }
                    "in-progress"-> {
                        dialingEvent.value=Event(Unit)
                    }
                    else->{
                        callLaterEvent.value = Event(Unit)
                        // The refresh is posted to the main looper, so it fires after the
                        // call-later event has been dispatched.
                        Handler(Looper.getMainLooper()).postDelayed({
                            refreshData.value = Event(Unit)
                        }, 3)
                    }
                }
            }
        }

    }


    /**
     * Needs a stored region. A missing region, or a session whose expired flag is true or null,
     * raises sessionResult; only expired == false starts the call flow.
     */
    fun checkSession(){
        val region = repository.getRegion()
        if (!region.isNullOrEmpty()) {
            disposable.add(
                repository
                    .getSession(region)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { user: Session?, error: Throwable? ->
                            user?.let {
                                if (it.expired == false)
                                    startCallFlow()
                                else
                                    sessionResult.value = Event(Unit)
                            }
                            error?.let {
                                errordata.value=error
                            }
                        }
                    )
            )
        } else {
            sessionResult.value = Event(Unit)
        }
    }

    /**
     * Cancels any request still in flight so that no callback updates LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Missing caller number, user mobile or task id are sent as empty strings. A successful
     * response is ignored, and a failure goes to errordata.
     */
    private fun startDial(callerNumber: String?) {

        val startDialBody= DialStartBody(
            phoneNumberSid = callerNumber.orEmpty(),
            callerMobile = user?.mobile.orEmpty(),
            teletaskId = teleTaskLiveData.value?.id.orEmpty()
        )
        disposable.add(
            repository
                .startDial(startDialBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ }, { errordata.value = it })

        )


    }

    // Without a language every node is checked, otherwise only nodes of that language
    private fun matchesLanguage(node: ScriptNode?, language: String?, predicate: () -> Boolean): Boolean {
        // For example, with language hi a node tagged en fails without the predicate being run,
        // while with no language any node passes if the predicate holds.
        return if (language.isNullOrEmpty())
            predicate()
        else
            node?.scriptLanguage == language && predicate()
    }

    /**
     * Loads the scripts of the current project and, when taskHistoryEnabled is true, the history
     * of the given task too. It then splits the published script nodes into nodes and edges and
     * picks a starting node before publishing the graph.
     */
    fun fetchInteractiveScript(task: TeleTask? = null, action: () -> Unit)
    {
        teleApplicationLiveData.value?.teleproject?.let { teleProject ->
            disposable.add(
                repository.getInteractiveScripts(teleProject.id ?: "")
                    .flatMap { interactiveScriptList: List<InteractiveScript> ->
                        val teleTaskAndInteractiveScriptList = InteractiveScriptAndTeleTaskHistory(interactiveScriptList)
                        // Starts as false from its declaration, so the history is only requested
                        // after the screen turns it on.
                        if (taskHistoryEnabled.value!!) {
                            task?.let {
                                repository.getTeleTaskHistoryByTeleTaskId(it.id!!)
                                    .flatMap { teleTaskHistoryItemList: List<TeleTaskHistory> ->
                                        teleTaskAndInteractiveScriptList.teleTaskHistoryList = teleTaskHistoryItemList
                                        io.reactivex.Single.just(teleTaskAndInteractiveScriptList)
                                    }
                            }
                        } else {
                            io.reactivex.Single.just(teleTaskAndInteractiveScriptList)
                        }
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { result, error ->
                            val interactiveScriptList = result?.interactiveScriptList
                            val teleTaskHistoryList = result?.teleTaskHistoryList
                            // Nodes without source and target are script nodes, nodes with both are edges
                            val allNodeList = ArrayList<ScriptNode>()
                            val edgeList = ArrayList<ScriptNode>()
                            // The name of the first project language flagged default, or null when
                            // none is flagged, in which case nodes of every language are
                            // candidates.
                            val defaultLanguage = teleProject.languages?.firstOrNull { it.default }?.name

                            if (!interactiveScriptList.isNullOrEmpty()) {
                                for (script in interactiveScriptList) {
                                    // Only published scripts with nodes count. Each node is tagged
                                    // with its script's language and id so that matchesLanguage
                                    // can filter it later. Nodes with only one of source and
                                    // target go into neither list.
                                    if (script.scriptPublished && !script.script.isNullOrEmpty()) {
                                        script.script?.forEach { node ->
                                            node.scriptLanguage = script.scriptLanguage
                                            node.scriptId = script.id
                                        }
                                        allNodeList.addAll(script.script!!.filter { it.source.isNullOrEmpty() && it.target.isNullOrEmpty() })
                                        edgeList.addAll(script.script!!.filter { !it.source.isNullOrEmpty() && !it.target.isNullOrEmpty() })
                                    }
                                }

                                val callLaterHistory = if (!teleTaskHistoryList.isNullOrEmpty())
                                    // Only a call-later entry is looked for; a non-empty history
                                    // without one gives null and so no responses.
                                    teleTaskHistoryList.firstOrNull { it.callstatus == "call-later" }
                                else
                                    null
                                // Copies the responses of the call-later entry into a mutable
                                // list, or starts an empty one.
                                val responses = callLaterHistory?.responses?.toMutableList() ?: ArrayList()

                                // The start is the first input node in the default language, e.g.
                                // with input nodes tagged en and then hi and a default of hi, the
                                // second one.
                                val initialNode = allNodeList.firstOrNull { node ->
                                    matchesLanguage(node, defaultLanguage) { node.type == "input" }
                                }
                                // The graph is published only when there are nodes, edges and a
                                // start node; otherwise nodesAndEdges keeps its previous value.
                                if (allNodeList.isNotEmpty() && edgeList.isNotEmpty() && initialNode != null) {
                                    nodesAndEdges.value = NodesAndEdges(initialNode, allNodeList, edgeList, Outcome(), selectedScriptLanguage = defaultLanguage, responses = responses)
                                }
                            }

                            error?.let{
                                errordata.value=error
                            }
                            // Called after both success and error, so the callback runs even when
                            // no graph was published.
                            action()
                        }
                    )
            )
        }
    }

}
