package data

import android.text.format.DateUtils

import com.alravan.frapp.models.ActiveExoPhoneBody
import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.AuditDefectsResponse
import com.alravan.frapp.models.AvailableSlotsResponse
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CallFeedbackResponse
import com.alravan.frapp.models.CheckInResponse
import com.alravan.frapp.models.ClaimedResponse
import com.alravan.frapp.models.ConfirmTransactionOTPBody
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.ExoPhone
import com.alravan.frapp.models.FeedbackActionHistoryResponse
import com.alravan.frapp.models.IQCMinimumCalls
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.NonCompliantCallsResponse
import com.alravan.frapp.models.OnboardingFormEntity
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.Payday
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.QaAuditBody
import com.alravan.frapp.models.QuizMaxAttempt
import com.alravan.frapp.models.RefresherTrainingModuleStatusBody
import com.alravan.frapp.models.RemoteSearchBody
import com.alravan.frapp.models.RemoteSearchResponse
import com.alravan.frapp.models.RsvpBody
import com.alravan.frapp.models.ScoreCardStatsResponse
import com.alravan.frapp.models.ScriptNodeEntity
import com.alravan.frapp.models.SrtcLoginResponse
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleApplicationExpirationDays
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.models.TeleTaskRequest
import com.alravan.frapp.models.TrainingSession
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.TransactionOTPBody
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserPoolStats
import com.alravan.frapp.storage.FutworkDatabase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import api3.ApiService

import prefs.PreferenceStorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext


/**
 * The data source of the second-generation screens and workers. Server calls go through the app's
 * one ApiService and come back as RxJava 3 types; small local values live in PreferenceStorage and
 * the user in the Room user table, with an in-memory copy that screens read at once.
 *
 * Paged calls take a page index: page 2 with a limit of 10 asks the server to skip 20 rows.
 */
class BonusRepository(
    private val api: ApiService,
    private val preferences: PreferenceStorage,
    private val database: FutworkDatabase
) {

    private val gson = Gson()

    /**
     * The last user seen, from the database, a save or a successful fetch. A failed fetch leaves it
     * as it was.
     */
    @Volatile
    private var cachedUser: User? = null

    /**
     * The stored user fills the in-memory copy as soon as the database emits it, and again after
     * every change to the user table, so getUser serves it before any network call.
     */
    init {
        database.futworkDao()
            .observeUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ user -> cachedUser = user }, { it.printStackTrace() })
    }

    /**
     * Hands an RxJava 2 Single of the first-generation endpoints on as an RxJava 3 Single;
     * disposing the new one disposes the old.
     */
    private fun <T : Any> io.reactivex.Single<T>.toV3(): Single<T> {
        val source = this
        return Single.create { emitter ->
            val disposable = source.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setCancellable { disposable.dispose() }
        }
    }

    // ==================== User ====================

    /**
     * The authorization token the client sends, empty before login.
     */
    val authToken: String
        get() = preferences.userAuthorizationToken.orEmpty()

    /**
     * The in-memory user, null until the database or a fetch has supplied one.
     */
    fun getUser(): User? {
        return cachedUser
    }

    /**
     * Reads the user from the server by id. Without an id, the id of the cached user is used, or,
     * before the cache is filled, that of the stored user. A success replaces the cached user.
     */
    fun fetchUser(id: String? = null): Single<User> {
        val userId = id ?: cachedUser?.id
        val request = if (userId != null) {
            api.getUserById(userId).toV3()
        } else {
            database.futworkDao().user.toV3().flatMap { api.getUserById(it.id).toV3() }
        }
        return request.doOnSuccess { cachedUser = it }
    }

    /**
     * The in-memory user changes at once; the returned Completable writes the row (insert or
     * replace) when subscribed, off the main thread.
     */
    fun saveUser(user: User): Completable {
        cachedUser = user
        return Completable.fromAction { database.futworkDao().insertOne(user) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    fun updateUserProfile(id: String, body: UpdateUserProfileModelWithoutCollege): Single<User> {
        return api.updateUserProfile(id, body).toV3()
    }

    // ==================== Local values ====================

    /**
     * The stored check-in time, only while it falls on today; a check-in of an earlier day reads as
     * none.
     */
    fun getCheckInTime(): String? {
        val stored = preferences.checkInTime ?: return null
        val millis = stored.toLongOrNull() ?: return null
        return if (DateUtils.isToday(millis)) stored else null
    }

    /**
     * Stores the check-in time in epoch milliseconds; null clears it.
     */
    fun setCheckInTime(value: String?) {
        preferences.checkInTime = value
    }

    /**
     * Ids of the applications whose match screen was shown, joined by commas.
     */
    fun savedApplicationId(): String? {
        return preferences.matchedJobsIds
    }

    fun storeApplicationId(id: String) {
        val ids = preferences.matchedJobsIds
        preferences.matchedJobsIds = if (ids.isNullOrEmpty()) id else "$ids,$id"
    }

    /**
     * The project whose group-join prompt was shown last.
     */
    fun getLastTeleProjectId(): String? {
        return preferences.telegramShownIds
    }

    fun saveTeleProjectId(id: String) {
        preferences.telegramShownIds = id
    }

    /**
     * The day bonus weeks start on, as a lower-case English day name: Monday, the day the server
     * counts weekly bonuses from and the salary tab's week starts on.
     */
    fun getWeekStartDay(): String = Payday.MONDAY

    // ==================== Applications and projects ====================

    fun fetchApplications(teleProjectId: String): Single<List<TeleApplication>> {
        return api.getTeleApplicationFromTeleProjectId(teleProjectId).toV3()
    }

    /**
     * Applications matching a JSON where query; null skip and limit are left out.
     */
    fun getApplicationList(where: String?, skip: Int?, limit: Int?): Single<List<TeleApplication>> {
        return api.getTeleApplications(where, skip, limit).toV3()
    }

    fun getApplicationExpirationDays(): Single<TeleApplicationExpirationDays> {
        return api.getTeleApplicationExpirationDays().toV3()
    }

    fun getMinimumIqcCalls(): Single<IQCMinimumCalls> {
        return api.getIqcMinimumCalls().toV3()
    }

    fun fetchQuizMaxAttempt(): Single<QuizMaxAttempt> {
        return api.getQuizMaxAttempt().toV3()
    }

    fun checkTeleProject(teleProjectId: String): Single<TeleApplication> {
        return api.checkDndStatus(teleProjectId).toV3()
    }

    fun getSrtcLogin(teleProjectId: String): Single<SrtcLoginResponse> {
        return api.getSrtcLogin(teleProjectId)
    }

    fun postRsvp(body: RsvpBody): Single<TeleApplication> {
        return api.postRsvp(body)
    }

    fun fetchTrainingSession(sessionId: String): Single<TrainingSession> {
        return api.getTrainingSession(sessionId)
    }

    fun updateRefresherTrainingModuleStatus(body: RefresherTrainingModuleStatusBody): Single<TeleApplication> {
        return api.updateRefresherTrainingModuleStatus(body)
    }

    /**
     * A feedback action history page of one type ("training", "warning"); a null page is the first.
     */
    fun getTrainingFeedbackHistory(
        teleProjectId: String,
        type: String,
        page: Int?,
        limit: Int
    ): Single<FeedbackActionHistoryResponse> {
        return api.getFeedbackActionHistory(teleProjectId, type, (page ?: 0) * limit, limit)
    }

    // ==================== Tele-tasks and leads ====================

    /**
     * A page of the project's leads in one status ("open", "closed", …), optionally narrowed by a
     * search text and a JSON filter.
     */
    fun getLeads(
        projectId: String,
        status: String,
        page: Int,
        limit: Int,
        search: String? = null,
        filter: String? = null
    ): Single<JsonObject> {
        return api.getLeads(projectId, status, page * limit, limit, search, filter)
    }

    /**
     * The task's current state.
     */
    fun getTask(taskId: String): Single<TeleTask> {
        return api.fetchTeleTaskCallDetails(TeleTaskRequest(taskId)).toV3()
    }

    /**
     * Places the call of a task through the server, for projects that do not dial out.
     */
    fun initiateCall(taskId: String): Single<TeleTask> {
        return api.getTeleTaskCall(taskId).toV3()
    }

    fun startTask(taskId: String): Single<TeleTask> {
        return api.startTeleTask(TeleTaskRequest(taskId))
    }

    fun completeCall(taskId: String): Single<TeleTask> {
        return api.completeTeleTask(TeleTaskRequest(taskId))
    }

    fun claimTeleTask(teleProjectId: String): Single<ClaimedResponse> {
        return api.claimTeleTask(teleProjectId)
    }

    /**
     * The project's next task, marking attendance.
     */
    fun getTaskAttendance(teleProjectId: String): Single<TeleTask> {
        return api.fetchTeleTask(teleProjectId).toV3()
    }

    /**
     * The task allocated to the caller, for projects with allocated dialing.
     */
    fun getAllocatedAttendance(teleProjectId: String): Single<TeleTask> {
        return api.getAllocatedTeleTask(teleProjectId)
    }

    fun getActiveExoPhone(body: ActiveExoPhoneBody): Single<ExoPhone> {
        return api.getActiveExoPhone(body)
    }

    fun startDial(body: DialStartBody): Single<Any> {
        return api.notifyDialStart(body).toV3()
    }

    fun submitOutcome(body: OutcomeBody): Single<TeleTask> {
        return api.submitOutcome(body).toV3()
    }

    fun getAvailableSlots(teleProjectId: String, date: String): Single<AvailableSlotsResponse> {
        return api.getAvailableSlots(teleProjectId, date)
    }

    /**
     * One history entry by its id.
     */
    fun getTaskHistory(id: String): Single<TeleTaskHistory> {
        return api.getTeleTaskHistoryById(id).toV3()
    }

    /**
     * History entries of a task, a caller or a project, newest first; null filters are left out.
     */
    fun getTaskHistories(
        taskId: String? = null,
        adminId: String? = null,
        teleProjectId: String? = null
    ): Single<List<TeleTaskHistory>> {
        return api.getTeleTaskHistories(taskId, adminId, teleProjectId)
    }

    // ==================== Call stats ====================

    fun getCallbackStats(teleApplicationId: String): Single<CallBackStats> {
        return api.getCallBackStats(teleApplicationId).toV3()
    }

    fun getFollowUpCallStats(teleApplicationId: String): Single<CallBackStats> {
        return api.getFollowUpCallStats(teleApplicationId)
    }

    fun getCallStatsSummary(teleApplicationId: String): Single<CallBackStats> {
        return api.getCallStatsSummary(teleApplicationId)
    }

    fun getUserPoolStats(teleProjectId: String): Single<UserPoolStats> {
        return api.getUserPoolStats(teleProjectId)
    }

    /**
     * A page of the project's call feedback with the total count.
     */
    fun getCallFeedback(teleProjectId: String, page: Int, limit: Int): Single<CallFeedbackResponse> {
        return api.getCallFeedbackSummary(teleProjectId, page * limit, limit)
    }

    // ==================== QA score card ====================

    fun getScoreCardStats(teleProjectId: String, startDate: String, endDate: String): Single<ScoreCardStatsResponse> {
        return api.getScoreCardStats(QaAuditBody(teleProjectId, startDate, endDate))
    }

    fun getAuditDefects(teleProjectId: String, startDate: String, endDate: String): Single<List<AuditDefectsResponse>> {
        return api.getAuditDefects(QaAuditBody(teleProjectId, startDate, endDate))
    }

    fun getNonCompliantCalls(teleProjectId: String, startDate: String, endDate: String): Single<List<NonCompliantCallsResponse>> {
        return api.getNonCompliantCalls(QaAuditBody(teleProjectId, startDate, endDate))
    }

    // ==================== Attendance and bonuses ====================

    fun checkInRequest(): Single<CheckInResponse> {
        return api.checkIn()
    }

    /**
     * Today's attendance.
     */
    fun getAttendance(): Single<Attendance> {
        return api.getTodayAttendance()
    }

    fun getAttendances(where: String): Single<List<Attendance>> {
        return api.getAttendances(where)
    }

    /**
     * The daily, weekly and monthly bonus tiers together, in that order.
     */
    fun getSystemBonuses(): Single<List<SystemBonus>> {
        return Single.zip(
            api.getSystemBonuses(SystemBonus.BONUS_CATEGORY_DAILY).toV3(),
            api.getSystemBonuses(SystemBonus.BONUS_CATEGORY_WEEKLY).toV3(),
            api.getSystemBonuses(SystemBonus.BONUS_CATEGORY_MONTHLY).toV3()
        ) { daily, weekly, monthly -> daily + weekly + monthly }
    }

    fun getUserBonuses(): Single<List<BonusDay>> {
        return api.getWalletBonusDays().toV3()
    }

    // ==================== Money ====================

    /**
     * A page of transactions matching a JSON where query, newest first.
     */
    fun getTransactions(where: String?, page: Int, limit: Int): Single<List<Transaction>> {
        return api.getUserTransactions(
            where,
            skip = page * limit,
            limit = limit,
            sort = "{\"createdAt\": -1}"
        ).toV3()
    }

    fun getPaymentProfiles(): Single<List<PaymentProfile>> {
        return api.getPaymentProfiles().toV3()
    }

    /**
     * The payment methods the server offers; a response without a list reads as an empty one.
     */
    fun getPaymentMethods(): Single<List<PaymentMethod>> {
        return api.getPaymentMethods().toV3().map { it.methods.orEmpty() }
    }

    fun requestTransactionOtp(body: TransactionOTPBody): Single<JsonObject> {
        return api.requestTransactionOtp(body)
    }

    fun confirmTransactionOtp(body: ConfirmTransactionOTPBody): Single<JsonObject> {
        return api.confirmTransactionOtp(body)
    }

    // ==================== Scripts ====================

    fun getInteractiveScripts(teleProjectId: String): Single<List<InteractiveScript>> {
        return api.getInteractiveScripts(teleProjectId).toV3()
    }

    /**
     * Replaces the stored nodes with these, the nodes of the script about to be opened.
     */
    fun saveScriptNodes(nodes: List<ScriptNodeEntity>): Completable {
        return Completable.fromAction { preferences.scriptNodes = gson.toJson(nodes) }
    }

    /**
     * The stored nodes in one script language; a null language gives all of them.
     */
    fun getScriptNodes(language: String?): Single<List<ScriptNodeEntity>> {
        return Single.fromCallable {
            val json = preferences.scriptNodes
            val nodes: List<ScriptNodeEntity> = if (json.isNullOrEmpty()) emptyList()
                else gson.fromJson(json, object : TypeToken<List<ScriptNodeEntity>>() {}.type)
            nodes.filter { language == null || it.scriptLanguage == language }
        }
    }

    fun searchOptions(url: String, body: RemoteSearchBody): Single<RemoteSearchResponse> {
        return api.searchOptions(url, body)
    }

    // ==================== Profile and onboarding ====================

    fun getLanguages(): Single<List<String>> {
        return api.getLanguages().toV3()
    }

    fun updateMissionProfile(id: String?, profile: MissionProfile): Single<MissionProfile> {
        val profileId = id ?: return Single.error(Throwable())
        return api.updateMissionProfile(profileId, profile).toV3()
    }

    /**
     * Reads the mission profiles again from the server.
     */
    suspend fun refreshMissionProfile(): List<MissionProfile> {
        return api.getMissionProfiles().await()
    }

    /**
     * Stores one answer; an answer to the same question replaces the earlier one.
     */
    suspend fun saveOnboardingForm(form: OnboardingFormEntity) {
        withContext(Dispatchers.IO) {
            val forms = readOnboardingForms().filter { it.quesId != form.quesId } + form
            preferences.onboardingForms = gson.toJson(forms)
        }
    }

    fun getSavedOnboardingForms(): Single<List<OnboardingFormEntity>> {
        return Single.fromCallable { readOnboardingForms() }
    }

    private fun readOnboardingForms(): List<OnboardingFormEntity> {
        val json = preferences.onboardingForms
        if (json.isNullOrEmpty()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<OnboardingFormEntity>>() {}.type)
    }
}
