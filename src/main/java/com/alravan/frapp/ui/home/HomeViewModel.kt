/*
 * Builds the home screen feed as a list of view items from several remote calls, and exposes it
 * with one-shot events and status flags through LiveData. reload resets the state, shows a loading
 * row and calls loadHome. loadHome picks the tele-application path or the training-application
 * path, based on whether the user is a certified caller. Each path fills one shared CombinedHome
 * through chained Singles, and each step recovers from its own error by passing the home on
 * unchanged. On the main thread the result becomes items through buildHomeItems, buildPaymentItems
 * or buildTrainingItems. resetTraining, updateStatus and fetchUser all end by calling reload
 * again, and every subscription lives in one CompositeDisposable.
 */
package com.alravan.frapp.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.CombinedHome
import com.alravan.frapp.models.MinutesBody
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.models.Payday
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.ResetModuleBody
import com.alravan.frapp.models.ResetTrainingBody
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.TrainingTest
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserStatusBody
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.utils.DateUtils2
import app.view.ScriptPracticeView as DemoScriptItem
import app.view.Event
import listitems.ItemModel
import jobs.JobsListItem
import app.view.ListFooterItem
import app.view.LoadingView as LoadingItem
import app.view.EmptyView as NoQueueItem
import listitems.NotLookingToWorkItem
import app.view.TringBonusView as PaydayItem
import listitems.QueueHint
import app.view.QueueStatusView as QueueNumberItem
import app.view.TringSalaryAccountView as SalaryAccount
import listitems.SalaryDivider
import app.view.TringTrainingModuleView as TrainingModuleItem
import app.view.TrainingProgressView as TrainingProgressItem
import app.view.TringTrainingTestView as TrainingTestItem
import listitems.WildcardsItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class HomeViewModel(private val repository: TeleApi, private val cleverTapAPI: CleverTapAPI) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val errors: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()
    /**
     * Seeded synchronously from the repository's cached user, so isCertifiedCaller has a value
     * before any network call returns.
     */
    val user: MutableLiveData<User?> = MutableLiveData<User?>().apply { value = repository.getUser() }
    val trainingApplication: MutableLiveData<TrainingApplication?> = MutableLiveData<TrainingApplication?>()
    val session: MutableLiveData<Session?> = MutableLiveData<Session?>()
    private val loading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    private val currentlyWorking: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    private val logoutEvents: MutableLiveData<Event<Unit?>?> = MutableLiveData<Event<Unit?>?>()
    val logoutEventsLive: LiveData<Event<Unit?>?> = logoutEvents
    /**
     * The feed is built by mutating this one list. itemsLive holds the same instance, so every
     * builder must reassign itemsLive.value after changing it, or observers are never notified.
     */
    private val items: MutableList<JobsListItem?> = ArrayList<JobsListItem?>()
    val itemsLive: MutableLiveData<List<JobsListItem?>?> = MutableLiveData<List<JobsListItem?>?>().apply { value = items }
    val totalCalls: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    private val reloadEvents: MutableLiveData<Event<Unit?>?> = MutableLiveData<Event<Unit?>?>()
    val reloadEventsLive: LiveData<Event<Unit?>?> = reloadEvents
    /**
     * Wrapped in Event so the pending application is delivered once, not again on each new
     * observer.
     */
    private val selectedApplication: MutableLiveData<Event<TeleApplication?>?> = MutableLiveData<Event<TeleApplication?>?>()
    val selectedApplicationLive: LiveData<Event<TeleApplication?>?> = selectedApplication
    val updatingStatus: MutableLiveData<Event<Boolean?>?> = MutableLiveData<Event<Boolean?>?>()
    val cooldownEvent: MutableLiveData<Event<Boolean?>?> = MutableLiveData<Event<Boolean?>?>()
    /**
     * Reflects only whether the training test is in cooldown. Module cooldowns do not set it; see
     * isCooldownActive.
     */
    private val cooldownActive: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    private val refreshing: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val todayMinutes: MutableLiveData<MinutesResponse?> = MutableLiveData<MinutesResponse?>()
    private val resetEvents: MutableLiveData<Event<Unit?>?> = MutableLiveData<Event<Unit?>?>()
    val resetEventsLive: LiveData<Event<Unit?>?> = resetEvents
    private val remindEvents: MutableLiveData<Event<Unit?>?> = MutableLiveData<Event<Unit?>?>()
    val remindEventsLive: LiveData<Event<Unit?>?> = remindEvents

    val cooldownActiveLive: MutableLiveData<Boolean?>
        get() {
            return cooldownActive
        }

    val localKey: String?
        get() {
            // Passes through the repository's stored access token, which checkApplicationSession
            // also writes.
            return repository.getAccessToken()
        }

    val attemptLimit: Int
        get() {
            // Read straight from the repository on each access; nothing here caches it.
            return repository.getMinutesRemaining()
        }

    val isRefreshing: MutableLiveData<Boolean?>
        get() {
            return refreshing
        }

    val isCurrentlyWorking: MutableLiveData<Boolean?>
        get() {
            return currentlyWorking
        }

    val isLoading: MutableLiveData<Boolean?>
        get() {
            return loading
        }

    // First registered application without quiz attempts whose id was not stored yet
    private fun findPendingApplication(teleApplications: List<TeleApplication>?): TeleApplication? {
        // Only "registered" applications are candidates. The first one, in list order, with zero
        // or fewer quiz attempts that checkApplicationSession reports as new wins. Because that
        // check writes to the repository, calling this can change stored state as a side effect.
        val filtered = teleApplications?.filter { it.status == "registered" }
        filtered?.forEach {
            if (it.quizAttempts <= 0 && !checkApplicationSession(it)) {
                return it
            }
        }
        return null
    }

    private fun isCooldownActive(application: TrainingApplication?, trainingTest: TrainingTest?): Boolean {
        // Any single module in "cooldown" counts. For example, three modules with one in cooldown
        // give 1 >= 1.
        val modulesInCooldown = application?.modules?.count { it.status == "cooldown" } ?: 0
        val isModuleCooldown = modulesInCooldown >= 1
        val isTestCooldown = (trainingTest?.testStatus ?: "") == "cooldown"

        // A missing cooldownEndsAt becomes Long.MAX_VALUE, so cooldownFinished is false and the
        // method returns false.
        val mSkillQuizCooldown = application?.cooldownEndsAt?.let { DateUtils2.parseIsoMillis(it) } ?: Long.MAX_VALUE
        val cooldownFinished = mSkillQuizCooldown < System.currentTimeMillis()

        // Side effect: the exposed cooldown flag follows only the test status, whatever the result
        // below.
        cooldownActive.value = isTestCooldown

        // True only when some cooldown is present and its end time has already passed. For
        // example, a module in cooldown with cooldownEndsAt one hour ago returns true, and
        // buildTrainingItems then fires cooldownEvent.
        return (isModuleCooldown || isTestCooldown) && cooldownFinished

    }

    private fun countApprovedModules(modules: List<TrainingModule>): JobsListItem {
        val total = modules.size
        // For example, 5 modules with 2 "approved" gives a progress item of 2 out of 5.
        val approved = modules.count { it.status == "approved" }
        return TrainingProgressItem(approved, total)
    }

    private fun isCertifiedCaller(): Boolean {
        // A null user, or a null flag, counts as not certified, which sends loadHome down the
        // training path.
        return user.value?.certifiedCaller ?: false
    }

    private fun isReminderDue(): Boolean {
        // The stored refresh-token value is read as an epoch-millisecond timestamp here. toLong
        // throws if it is not numeric.
        val dateLastLoggedIn = repository.getRefreshToken()
        // Nothing stored means the reminder is always due.
        if (dateLastLoggedIn == null || dateLastLoggedIn.isEmpty()) return true
        // Example: 16 days ago gives 16 >= 15, so the reminder is due.
        val dayDifference = (System.currentTimeMillis() - dateLastLoggedIn.toLong())
        return TimeUnit.MILLISECONDS.toDays(dayDifference) >= 15
    }

    private fun showNotLookingToWork() {
        // Appends to whatever is already in items. buildHomeItems returns right after this, so no
        // footer row is added in this case.
        items.add(NotLookingToWorkItem)
        itemsLive.value = items
        currentlyWorking.value = false
    }

    // Stores the application id if it is not stored yet; true when it already was
    private fun checkApplicationSession(application: TeleApplication): Boolean {
        // A missing stored value becomes an empty string, so any non-null id is then treated as
        // new.
        val currentKey = repository.getSessionToken() ?: ""
        val id = application.id
        // A null id skips the store and returns true, so findPendingApplication never picks an
        // application without an id.
        if (id != null && !currentKey.contains(id)) {
            repository.setAccessToken(id)
            return false
        }
        return true
    }


    private fun emitLogoutIfNeeded() {
        // Uses postValue because it is called from inside loadHome's chain, which runs on the io
        // scheduler.
        if (!repository.isRegistered()) {
            logoutEvents.postValue(Event(Unit))
        }
    }

    /**
     * Entry point for a full refresh. fetchUser, trackRequest and updateStatus all call it after
     * their own work succeeds.
     */
    fun reload() {
        refreshing.value = true
        // Reloads the cached user first, so the certified-caller branch in loadHome sees the
        // current profile.
        refreshUser()

        totalCalls.value = 0
        trainingApplication.value = null
        loading.value = false
        currentlyWorking.value = false
        session.value = null

        items.clear()
        // The loading row stays until loadHome's subscriber removes it. If home is null there, it
        // stays visible.
        items.add(LoadingItem)
        itemsLive.value = items

        loadHome()
        resetEvents.value = Event(Unit)
    }

    private fun loadHome() {
        // Starts from an empty CombinedHome that every later loader mutates and passes along.
        val request = Single.just(CombinedHome())
                .flatMap { home ->
                    if (isCertifiedCaller()) {
                        emitLogoutIfNeeded()
                        loadTeleApplications(home)
                    } else {
                        loadTrainingApplication(home)
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { home, error ->
                    refreshing.value = false

                    if (home != null) {
                        items.remove(LoadingItem)
                        // `or` evaluates both sides. A certified caller, or a trainee whose test
                        // passed, both get the full jobs feed.
                        if (isCertifiedCaller() or home.isTrainingPassed) {
                            buildHomeItems(home)
                        } else if (home.isTrainingUnderReview) {
                            buildPaymentItems(home)
                        } else {
                            buildTrainingItems(home)
                        }
                    }
                    if (error != null) {
                        // Only failures that escape the loaders' own error recovery arrive here.
                        // This LiveData is not exposed by the class.
                        errors.value = error
                    }
                }
        disposables.add(request)
    }

    private fun buildPaymentItems(home: CombinedHome) {
        // An empty list and a null list both count as no accounts.
        val hasAccounts = home.paymentProfiles?.isNotEmpty() == true
        val wallet = home.wallet
        // With no wallet the balance shows as 0, for example "Salary Account - 0" when profiles
        // exist but no wallet came back.
        val accountDetails = wallet?.balance ?: 0
        val accountMessage = if (hasAccounts) {
            "Salary Account - $accountDetails"
        } else {
            "Set up salary account"
        }
        items.add(SalaryAccount(accountMessage, wallet))
        items.add(SalaryDivider)

        val wildcards = home.wildCards
        if (!wildcards.isNullOrEmpty()) {
            items.add(WildcardsItem(wildcards))
        }
        items.add(ListFooterItem)
        itemsLive.value = items
    }

    private fun loadTrainingProjects(home: CombinedHome): Single<CombinedHome> {
        // Used only when the user has no training applications, so buildTrainingItems can list
        // projects to join instead.
        return repository.getTrainings()
                .flatMap {
                    home.trainingProjects = it
                    Single.just(home)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Training project api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun loadTrainingApplication(home: CombinedHome): Single<CombinedHome> {
        return repository.getTrainingApplications()
                .flatMap { applications ->
                    if (applications.isEmpty()) return@flatMap loadTrainingProjects(home)
                    home.trainingApplication = applications
                    // Only the first application is used here, by buildTrainingItems and by
                    // resetTraining.
                    val trainingApplication = applications.first()

                    trainingApplication.run {

                        // postValue, because this runs on the io thread. The posted object is the
                        // same instance that buildTrainingItems later reads from home.
                        this@HomeViewModel.trainingApplication.postValue(trainingApplication)

                        // Without a training test there is no status to branch on, and the home
                        // keeps the training view.
                        if (trainingProject?.trainingTest == null) {
                            return@flatMap Single.just(home)
                        }

                        // testStatus is the application's own field, reached through run.
                        // "auto-pass" and "attempted" lead to the payment view, "pass" leads to
                        // the jobs feed, and any other value keeps the training view.
                        when (testStatus) {
                            "auto-pass" -> {
                                home.isTrainingUnderReview = true
                                return@flatMap loadWalletsAndProfiles(home)
                            }
                            "attempted" -> {
                                home.isTrainingUnderReview = true
                                return@flatMap loadWalletsAndProfiles(home)
                            }
                            "pass" -> {
                                home.isTrainingPassed = true
                                emitLogoutIfNeeded()
                                // A passed trainee is loaded like a certified caller, and
                                // buildHomeItems is chosen by isTrainingPassed.
                                return@flatMap loadTeleApplications(home)
                            }
                        }
                        return@flatMap Single.just(home)
                    }

                }
                .flatMap { loadWildcards(it) }
                .onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Training application api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun loadWalletsAndProfiles(home: CombinedHome): Single<CombinedHome> {
        // Each call falls back to an empty list, so the zip below always completes and never fails
        // on these two calls.
        val walletsCall = repository.getWallets().onErrorResumeNext { err ->
            Log.d("ERROR_API", "Wallet api")
            err.printStackTrace()
            return@onErrorResumeNext Single.just(emptyList<Wallet>())
        }
        val paymentProfilesCall = repository.getPaymentProfiles().onErrorResumeNext { err ->
            Log.d("ERROR_API", "Payment profile api")
            err.printStackTrace()
            return@onErrorResumeNext Single.just(emptyList<PaymentProfile>())
        }
        val requests = ArrayList<Single<*>>()
        requests.add(walletsCall)
        requests.add(paymentProfilesCall)
        // Results come back in the order the Singles were added: index 0 is wallets, index 1 is
        // payment profiles.
        return Single.zip(requests) { response ->
            val wallets = response[0] as? List<Wallet>
            val paymentProfiles = response[1] as? List<PaymentProfile>
            // Only the first wallet is kept, and null when the list is empty.
            home.wallet = wallets?.firstOrNull()
            home.paymentProfiles = paymentProfiles
            return@zip home
        }
    }


    private fun loadMinutes(home: CombinedHome): Single<CombinedHome> {
        // Start and end are both today, so the response covers a single day.
        val date = DateUtils2.formatIsoDate(System.currentTimeMillis())
        return repository.getMinutes(MinutesBody(date, date))
                .flatMap {
                    // An empty reply becomes a zero-minute entry for today, so todayMinutes is
                    // never null after a successful call.
                    home.todayMinutes = if (it.isNotEmpty()) it.first() else MinutesResponse(DateUtils2.formatIsoDate(System.currentTimeMillis()), 0)
                    return@flatMap Single.just(home)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Call Minutes api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun loadDemoScript(home: CombinedHome): Single<CombinedHome> {
        return repository.getDemoScript()
                .flatMap {
                    home.demoScript = it
                    return@flatMap Single.just(home)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Demo script api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun loadWildcards(home: CombinedHome): Single<CombinedHome> {
        return repository.getWildcards()
                .flatMap {
                    home.wildCards = it
                    return@flatMap Single.just(home)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Wildcards api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }


    private fun loadQueueNumber(home: CombinedHome): Single<CombinedHome> {
        // Used only when the user has no tele applications at all. buildHomeItems then shows the
        // queue position, or NoQueueItem when there is none.
        return repository.getUserQueueNumber()
                .flatMap {
                    home.queueNumber = it
                    return@flatMap Single.just(home)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Queue api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun sortApplications(teleApplications: List<TeleApplication>): List<JobsListItem?> {
        val applications = ArrayList<JobsListItem?>()
        // sortedBy is stable, so registered applications with equal attempts keep their input
        // order. For example, attempts [2, 0, 2] become [0, 2, 2].
        val registeredApplications = teleApplications.filter { it.status == "registered" }
        val sortedRegistered = registeredApplications.sortedBy { it.quizAttempts }
        val reAppliedApplications = teleApplications.filter { it.status == "reapply" }
        val appliedApplications = teleApplications.filter { it.status == "applied" }
        val trainingApplications = teleApplications.filter { it.status == "training" }
        val pendingApplications = teleApplications.filter { it.status == "pending" }
        val onHoldApplications = teleApplications.filter { it.status == "onhold" }
        val holdIqcApplications = teleApplications.filter { it.status == "iqchold" }
        val inProgressApplications = teleApplications.filter { it.status == "inprogress" }

        // Display order: inprogress, onhold, iqchold, registered, reapply, training, applied,
        // pending. Input comes from activeTeleApplications, whose statuses are exactly these
        // eight, so nothing is dropped.
        applications.addAll(inProgressApplications)
        applications.addAll(onHoldApplications)
        applications.addAll(holdIqcApplications)
        applications.addAll(sortedRegistered)
        applications.addAll(reAppliedApplications)
        applications.addAll(trainingApplications)
        applications.addAll(appliedApplications)
        applications.addAll(pendingApplications)
        return applications
    }

    private fun buildTrainingItems(home: CombinedHome) {
        val trainingApplications = home.trainingApplication
        if (!trainingApplications.isNullOrEmpty()) {
            val application = trainingApplications.first()
            val modules = application.modules

            if (!modules.isNullOrEmpty()) {
                // Module rows are collected first so the progress row can be added before them.
                val modulesList = ArrayList<JobsListItem?>()
                modules.forEach {
                    val moduleItem = TrainingModuleItem(it, application)
                    modulesList.add(moduleItem)
                }
                val progressItem = countApprovedModules(modules)
                items.add(progressItem)
                items.addAll(modulesList)
            }

            val test = application.trainingProject?.trainingTest

            test?.run {
                // Copies the application's status onto the test object shared with
                // trainingApplication.value. resetTraining later reads it from there.
                this.testStatus = application.testStatus

                val testItem = TrainingTestItem(test, application)
                items.add(testItem)
            }
            // Checked even when the test is null, since module cooldowns alone can trigger the
            // event.
            if (isCooldownActive(application, test)) {
                cooldownEvent.value = Event(true)
            }
            // Set only for users who have a training application. reload sets it back to false.
            loading.value = true
        } else {
            val trainingProjects = home.trainingProjects
            if (!trainingProjects.isNullOrEmpty()) {
                // Training projects are added as list items directly, so this relies on them being
                // JobsListItem values.
                items.addAll(trainingProjects)
            }
        }
        items.add(ListFooterItem)
        itemsLive.value = items
    }

    private fun buildHomeItems(home: CombinedHome) {

        // Reminder condition: only inactive (quit, completed, rejected) applications exist and
        // isReminderDue holds. It is posted as a one-shot event.
        if (!home.inActiveTeleApplications.isNullOrEmpty()
                && home.activeTeleApplications.isNullOrEmpty()
                && isReminderDue()) {
            remindEvents.postValue(Event(Unit))
        }

        if (!home.inActiveTeleApplications.isNullOrEmpty()
                && home.activeTeleApplications.isNullOrEmpty()
                && user.value?.workStatus.equals("not_looking_to_work")) {
            showNotLookingToWork()
            return
        }

        if (!home.activeTeleApplications.isNullOrEmpty()) {
            // Fires even when no pending application exists, in which case the event carries null.
            selectedApplication.value = Event(findPendingApplication(home.activeTeleApplications))
        }
        // NoQueueItem appears only when there are no applications of any kind and no queue number.
        if (home.activeTeleApplications.isNullOrEmpty() &&
                (home.inActiveTeleApplications.isNullOrEmpty() && home.queueNumber?.queueNo == null)) {
            items.add(NoQueueItem)
        }
        if (!home.inActiveTeleApplications.isNullOrEmpty() &&
                home.activeTeleApplications.isNullOrEmpty()) {
            items.add(QueueHint)
        }

        if (!home.activeTeleApplications.isNullOrEmpty()) {
            // The day's minutes are published only for users with active applications.
            todayMinutes.value = home.todayMinutes
        }

        val queueNo = home.queueNumber?.queueNo
        // Present only when loadQueueNumber ran, which happens when the user had no applications.
        queueNo?.let {
            val queueItem = QueueNumberItem(positionInQueue = it)
            items.add(queueItem)
        }

        val activeApplications = home.activeTeleApplications
        if (!activeApplications.isNullOrEmpty()) {

            items.add(ItemModel("Your Jobs"))
            val appList = sortApplications(activeApplications)
            items.addAll(appList)
        }

        val currentlyWorkingApplications = home.currentlyWorkingApplications
        // Only "inprogress" sets the working flag, although the list also holds "iqchold"
        // applications.
        val isCurrentlyWorking = currentlyWorkingApplications?.filter { it.status == "inprogress" }

        currentlyWorking.value = isCurrentlyWorking.isNullOrEmpty().not()

        if (home.payday != null) {
            items.add(PaydayItem(home))
        }

        val demoScript = home.demoScript
        val numTotalCalls = totalCalls.value ?: 0
        // The practice script is shown until the user reaches 1000 calls. For example, 999 calls
        // shows it and 1000 hides it. totalCalls was filled through postValue in
        // loadTeleApplications.
        if (demoScript != null && numTotalCalls < 1000) {
            items.add(ItemModel("Skill Practice"))
            items.add(DemoScriptItem(demoScript))
        }
        val wildcards = home.wildCards
        if (!wildcards.isNullOrEmpty()) {
            items.add(WildcardsItem(wildcards))
        }
        items.add(ListFooterItem)
        itemsLive.value = items
    }

    private fun loadTeleApplications(home: CombinedHome): Single<CombinedHome> {
        // Called with all three arguments null and no paging, so one response holds every
        // application used below.
        return repository.getTeleApplicationsPaged(null, null, null)
                .flatMap { applications ->
                    if (applications.isEmpty()) {
                        // With no applications only the queue number is fetched. The later steps
                        // still run, with an empty currently-working list.
                        loadQueueNumber(home)
                    } else {
                        // Sums calls across all applications. For example, callsCount 3, 5 and 0
                        // gives 8. postValue is used because this runs on the io thread.
                        totalCalls.postValue(applications.fold(0) { total, nextApplication -> total + nextApplication.callsCount })
                        val activeTeleApplications = applications.filter {
                            it.status in listOf(
                                    "registered",
                                    "applied",
                                    "reapply",
                                    "onhold",
                                    "pending",
                                    "training",
                                    "iqchold",
                                    "inprogress")
                        }

                        val completedApplications = applications.filter {
                            it.status in listOf(
                                    "quit",
                                    "completed",
                                    "rejected")
                        }
                        val currentlyWorkingApplications = applications.filter {
                            it.status in listOf(
                                    "inprogress",
                                    "iqchold"
                            )
                        }

                        // Each group is stored only when non-empty, so buildHomeItems can test the
                        // fields with isNullOrEmpty.
                        if (completedApplications.isNotEmpty()) {
                            home.inActiveTeleApplications = completedApplications
                        }
                        if (activeTeleApplications.isNotEmpty()) {
                            home.activeTeleApplications = activeTeleApplications
                        }

                        if (currentlyWorkingApplications.isNotEmpty()) {
                            home.currentlyWorkingApplications = currentlyWorkingApplications
                        }

                        // Payday, bonuses and this month's minutes are fetched only when the user
                        // has applications.
                        return@flatMap loadPaymentAndBonuses(home)
                    }
                }.flattenAsObservable { if (it.currentlyWorkingApplications.isNullOrEmpty()) emptyList() else it.currentlyWorkingApplications }
                .flatMap { loadCallBackStats(it) }
                .toList()
                .flatMap {
                    // Overwrites the field with the enriched list. When there were none, it
                    // becomes an empty list rather than null.
                    home.currentlyWorkingApplications = it
                    Single.just(home)
                }.flatMap { loadMinutes(it) }
                .flatMap { loadDemoScript(it) }
                .flatMap { loadWildcards(it) }
                .onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Teleapplications api")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(home)
                }
    }

    private fun loadPaymentAndBonuses(home: CombinedHome): Single<CombinedHome> {

        // cast to Any lets the fallback emit Unit, a non-Payday value. The `as? Payday` cast in
        // the zip then yields null.
        val paydayCall = repository.getPayday().cast(Any::class.java).onErrorResumeNext { err ->
            Log.d("ERROR_API", "Payday api")
            err.printStackTrace()
            // A failed payday lookup gives no payday so the zip still completes and no PaydayItem
            // is added.
            return@onErrorResumeNext Single.just(Unit)
        }
        val bonusCall = repository.getBonusDays().onErrorResumeNext { err ->
            Log.d("ERROR_API", "Bonus api")
            err.printStackTrace()
            return@onErrorResumeNext Single.just(emptyList<BonusDay>())
        }

        // Each category is fetched separately, and the zip filters by category again before
        // keeping the first match.
        val systemBonusMonthly = repository.getSystemBonuses("monthly")
                .onErrorResumeNext { err ->
                    Log.d("ERROR_API", "System bonus api - monthly")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(emptyList<SystemBonus>())
                }


        val systemBonusWeekly = repository.getSystemBonuses("weekly")
                .onErrorResumeNext { err ->
                    Log.d("ERROR_API", "System bonus api - weekly")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(emptyList<SystemBonus>())
                }

        val systemBonusDaily = repository.getSystemBonuses("daily")
                .onErrorResumeNext { err ->
                    Log.d("ERROR_API", "System bonus api - daily")
                    err.printStackTrace()
                    return@onErrorResumeNext Single.just(emptyList<SystemBonus>())
                }

        // This month's minutes, day by day, for the monthly bonus; the zip reads them last.
        val today = System.currentTimeMillis()
        // Sets day 1 of the current month and keeps the current time of day. Only the date part is
        // formatted, so the range covers the whole month so far.
        val monthStart = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        val monthMinutes = repository.getMinutes(MinutesBody(DateUtils2.formatIsoDate(monthStart), DateUtils2.formatIsoDate(today)))
                .onErrorReturnItem(emptyList())

        val requests = ArrayList<Single<*>>()
        requests.add(paydayCall)
        requests.add(bonusCall)
        requests.add(systemBonusMonthly)
        requests.add(systemBonusWeekly)
        requests.add(systemBonusDaily)
        requests.add(monthMinutes)

        // Indices follow the add order: 0 payday, 1 bonus days, 2 monthly, 3 weekly, 4 daily, 5
        // month minutes. Every input has a fallback, so the zip completes even when every call
        // fails.
        return Single.zip(requests) { response ->
            val payday = response[0] as? Payday
            val bonuses = response[1] as? List<BonusDay>
            val monthlyBonuses = (response[2] as? List<SystemBonus>)?.filterTo(arrayListOf()) { it.bonusCategory == "monthly" }
            val weeklyBonuses = (response[3] as? List<SystemBonus>)?.filterTo(arrayListOf()) { it.bonusCategory == "weekly" }
            val dailyBonuses = (response[4] as? List<SystemBonus>)?.filterTo(arrayListOf()) { it.bonusCategory == "daily" }

            home.payday = payday
            home.bonus = bonuses
            home.systemBonusMonthly = monthlyBonuses?.firstOrNull()
            home.systemBonusWeekly = weeklyBonuses?.firstOrNull()
            home.systemBonusDaily = dailyBonuses?.firstOrNull()
            // A hard cast is used here because the minutes call falls back to an empty list. For
            // example, days of 30 and 45 minutes give 75, and an empty list gives 0.
            home.monthMinutes = (response[5] as List<MinutesResponse>).sumOf { it.minutes }
            return@zip home
        }
    }

    private fun loadCallBackStats(application: TeleApplication): Observable<TeleApplication> {
        // Applications without an id are passed through without a network call.
        if (application.id.isNullOrEmpty()) {
            return Single.just(application).toObservable()
        }
        return repository.getCallBackStats(application.id)
                .flatMap {
                    application.callBackStats = it
                    return@flatMap Single.just(application)
                }.onErrorResumeNext { err ->
                    Log.d("ERROR_API", "Call Back Stats api")
                    err.printStackTrace()
                    // A failed stats call keeps the application without callBackStats, so it still
                    // appears in the list.
                    return@onErrorResumeNext Single.just(application)
                }.toObservable()
    }

    /**
     * Fetches the user from the server. On success it caches the user and rebuilds the feed. On
     * failure it does nothing, so the previous user and feed stay.
     */
    fun fetchUser() {
        disposables.add(repository.getCurrentUser()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ user ->
                    this.user.value = user
                    repository.saveUserProfile(user)
                    reload()
                }, {

                }))
    }

    fun refreshUser() {
        // Reads only the locally cached user and makes no network call.
        user.value = repository.getUser()
    }

    // The contact-support row of an empty home feed opens the support page.
    fun openSupport() {
        reloadEvents.value = Event(Unit)
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request, so none of the subscribers above runs after the
        // ViewModel is gone.
        disposables.clear()
    }

    /**
     * Any non-null result triggers a full reload, including the placeholder result from
     * resetTraining. Errors go to the private errors LiveData.
     */
    private fun trackRequest(request: Single<*>) {
        disposables.add(request
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    if (result != null) reload()
                    error?.let { errors.value = it }
                })
    }

    fun resetTraining() {
        // Acts only on the application posted by loadTrainingApplication. It does nothing when
        // none was loaded.
        val training = trainingApplication.value
        training?.run {
            val module = modules?.filter { it.status == "cooldown" }
            val status = trainingProject?.trainingTest?.testStatus
            val isAbleToRestart = status.equals("cooldown")

            // A module cooldown takes precedence. For example, with two modules in cooldown, only
            // the first is reset, to "registered".
            val request = if (module != null && module.isNotEmpty()) {
                repository.resetTraining(ResetTrainingBody(id, ResetModuleBody(module.first().id, "registered")) )
            } else if (isAbleToRestart) {
                repository.restartTraining(ResetTrainingBody(id, ResetModuleBody(trainingProject?.trainingTest?.id, null)))
            } else {
                // Placeholder that emits a value straight away, so trackRequest still reloads the
                // feed.
                Single.just(Any())
            }
            trackRequest(request)
        }
    }


    fun updateStatus(status: String) {

        // Signals the start of the update. The subscriber sends false when the call ends, whether
        // it succeeded or failed.
        updatingStatus.value = Event(true)

        disposables.add(repository.updateUserStatus(UserStatusBody(status))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { user, error ->

                    updatingStatus.value = Event(false)

                    user?.run {
                        // The local save must succeed before the profile is stored, the user is
                        // published, the feed reloads and the profile is pushed to CleverTap. A
                        // failed save is ignored, and that chain is not added to disposables.
                        repository.saveUser(user)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe({
                                    repository.saveUserProfile(user)
                                    this@HomeViewModel.user.value = user
                                    reload()
                                    // Sends the updated user's map to CleverTap only after the
                                    // local save has completed.
                                    cleverTapAPI.pushProfile(User.getMap(user))
                                }, { })
                    }
                    error?.let { errors.value = it }
                })
    }

    companion object

}
