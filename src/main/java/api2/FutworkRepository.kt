/*
 * Implements TeleApi as one repository that mostly hands each call straight to ApiService. It
 * keeps small values such as tokens, language, referrer, queue number and call limit in
 * PreferenceStorage, and it keeps the user row in Room through the DAO. On construction it gives
 * one AuthTokenListener to both interceptors, so a token they report is written to the auth
 * interceptor and to preferences. It also subscribes to the DAO's user stream to keep an in-memory
 * copy of the user. getWildcards and updateUserProfile read that copy through getUser, so they see
 * null until the stream, saveUser or storeUser has delivered a user.
 */
package api2

import android.util.Log

import com.alravan.frapp.models.AadhaarNumberBody
import com.alravan.frapp.models.AadhaarOtpBody
import com.alravan.frapp.models.AadhaarResponseBody
import com.alravan.frapp.models.AppVersion
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.CreatePaymentProfileRequest
import com.alravan.frapp.models.DemoScript
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.ExotelDataResponse
import com.alravan.frapp.models.IQCMinimumCalls
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.KYCResponse
import com.alravan.frapp.models.LifeTimeBonusResponse
import com.alravan.frapp.models.LiveActionBody
import com.alravan.frapp.models.LiveActionResponse
import com.alravan.frapp.models.MinutesBody
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.MobileOtp
import com.alravan.frapp.models.OfferLetterResponse
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.Payday
import com.alravan.frapp.models.PaymentMethodsResponse
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.PostDebitTransaction
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.QuizMaxAttempt
import com.alravan.frapp.models.QuizResponse
import com.alravan.frapp.models.RedialReasonResponse
import com.alravan.frapp.models.RefreshTokenBody
import com.alravan.frapp.models.ResetTrainingBody
import com.alravan.frapp.models.SampleCallsResponse
import com.alravan.frapp.models.ScriptCompletePath
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.models.TDSAmountResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleApplicationExpirationDays
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleStatsResponse
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.models.TeleTaskRequest
import com.alravan.frapp.models.TermsAndReasons
import com.alravan.frapp.models.Training
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingApplicationRequest
import com.alravan.frapp.models.TrainingApplicationSubmissionRequest
import com.alravan.frapp.models.TrainingMockPreferencesBody
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.TringHelpResponse
import com.alravan.frapp.models.TringQuizBodyModel
import com.alravan.frapp.models.UnpaidMinutes
import com.alravan.frapp.models.UpdatePaymentProfileRequest
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserQueueNumberResponse
import com.alravan.frapp.models.UserStatusBody
import com.alravan.frapp.models.UserTokens
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.models.Wildcard
import com.alravan.frapp.models.WorkPreferences
import com.alravan.frapp.storage.FutworkDatabase

import androidx.room.EmptyResultSetException

import prefs.PreferenceStorage

import api3.ApiService
import api3.AuthHeaderInterceptor
import api3.AuthInterceptor
import api3.AuthTokenListener

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Members without override, such as endSession, deleteUser, getCallLimit, setPhoneNumber and
 * updateWorkStatus, are reachable only through this concrete type, not through TeleApi.
 */
class FutworkRepository(
    private val api: ApiService,
    private val preferences: PreferenceStorage,
    private val authInterceptor: AuthInterceptor,
    private val tokenInterceptor: AuthHeaderInterceptor,
    private val database: FutworkDatabase
) : TeleApi {

    /**
     * Holds the subscription to the DAO's user stream that init creates.
     */
    private val disposables = CompositeDisposable()
    /**
     * In-memory copy of the user, written only by saveUserProfile (from the DAO stream, saveUser
     * and storeUser) and read only by getUser; it is null until one of those has run.
     */
    private var currentUser : User? = null

    /**
     * Builds the JSON value for the gender clause in getWildcards. With no cached user, or an
     * empty or null gender, it lists all three values; otherwise it lists only the user's value,
     * so a gender of female yields {"$in" : ["female"]}.
     */
    private fun buildGenderFilter(): String {
        return if(getUser()?.gender.isNullOrEmpty()) {
            "{\"\$in\" : [\"male\",\"female\",\"other\"]}"
        } else {
            "{\"\$in\" : [\"${getUser()?.gender}\"]}"
        }
    }

    init {
        // One listener serves both interceptors. A new access token goes through setUserId and a
        // new refresh token through setRefreshToken, and each stores the token both in
        // authInterceptor and in preferences.
        val listener = object : AuthTokenListener {
            override fun onAuthTokenReceived(authorizationToken: String) {
                setUserId(authorizationToken)
            }

            override fun onAuthTokenExpired(refreshToken: String) {
                setRefreshToken(refreshToken)
            }
        }
        tokenInterceptor.setListener(listener)
        authInterceptor.setListener(listener)
        // Before the first login no tokens are stored, and the interceptor starts with empty ones.
        authInterceptor.setSessionToken(preferences.userAuthorizationToken.orEmpty())
        authInterceptor.setRefreshToken(preferences.userRefreshToken.orEmpty())
        // The interceptor is given the same ApiService instance that every network method here
        // uses.
        authInterceptor.setApi(api)
        // Each user the DAO stream emits replaces the cached copy through saveUserProfile. The
        // subscription runs on the io scheduler, so the cache is written off the constructing
        // thread, and the subscriber handles emitted values only.
        disposables.add(database.futworkDao()
            .observeUser()
            .subscribeOn(Schedulers.io())
            .subscribe({
                user -> saveUserProfile(user)
            }))
    }

    override fun getTeleApplication(teleProjectId: String): Single<TeleApplication> {
        // Keeps only the first application in the returned list. On an empty list first() throws
        // NoSuchElementException, and map turns that into an error on the Single.
        return api.getTeleApplicationFromTeleProjectId(teleProjectId).map { it.first() }
    }

    override fun getTeleApplicationsByStatus(teleprojectId: String): Single<List<TeleApplication>> {
        // Sends only the project id and no status value, so this returns the whole list that
        // getTeleApplication takes the first element from.
        return api.getTeleApplicationFromTeleProjectId(teleprojectId)
    }

    override fun getTeleProject(teleProjectId: String): Single<TeleProject> {
        return api.getTeleProjectById(teleProjectId)
    }

    override fun getTeleProjects(page: Int?, pageSize: Int?): Single<List<TeleProject>> {
        // Always asks only for projects whose pauseHiring field is the string "false"; page and
        // pageSize are passed through as given, null included.
        return api.getTeleProjects("{\"pauseHiring\":\"false\"}", page, pageSize)
    }

    override fun requestTeleTask(teleTaskRequest: TeleTaskRequest): Single<TeleTask> {
        return api.fetchTeleTaskCallDetails(teleTaskRequest)
    }

    override fun postLiveAction(liveActionBody: LiveActionBody): Single<LiveActionResponse> {
        return api.goOnCall(liveActionBody)
    }

    override fun requestMobileOtp(mobile: MobileOTPBody): Single<MobileOtp> {
        return api.generateOtp(mobile)
    }

    override fun confirmOtp(confirmOTPBody: ConfirmOTPBody): Single<UserTokens> {
        return api.confirmOtp(confirmOTPBody)
    }

    override fun refreshTokens(refreshToken: String): Single<UserTokens> {
        // Wraps the raw token in RefreshTokenBody; the returned UserTokens are not stored here.
        return api.refreshAccessToken(RefreshTokenBody(refreshToken))
    }

    override fun getTrainingApplications(): Single<List<TrainingApplication>> {
        return api.getTrainingApplications()
    }

    override fun getSettings(teleproject: String): Single<Map<String, String>> {
        return api.getTaskPreview(teleproject)
    }

    override fun getTrainings(): Single<List<Training>> {
        return api.getTraningProjects()
    }

    override fun getTeleTaskHistoryByTeleTaskId(teletaskId: String, pageSize: Int?): Single<List<TeleTaskHistory>> {
        return api.getTeleTaskHistoryByTeleTaskId(teletaskId, pageSize)
    }

    override fun getTeleTaskHistory(id: String): Single<TeleTaskHistory> {
        return api.getTeleTaskHistoryById(id)
    }

    override fun getQuiz(quizId: String): Single<QuizResponse> {
        return api.getQuiz(quizId)
    }

    override fun getQuizMaxAttempts(): Single<QuizMaxAttempt> {
        return api.getQuizMaxAttempt()
    }

    override fun getDemoScript(): Single<DemoScript> {
        return api.getDemoScript()
    }

    override fun startSession(sessionBody: SessionBody): Single<Session> {
        // Sends the body to the api's pauseSession call. In the same way, createSession uses
        // resumeSession and getCurrentSession uses startSession.
        return api.pauseSession(sessionBody)
    }

    fun endSession(sessionBody: SessionBody): Single<Session> {
        // Not part of TeleApi; updateSession makes the same endSession call with the same body
        // type.
        return api.endSession(sessionBody)
    }

    override fun startDial(dialStartBody: DialStartBody): Single<Any> {
        return api.notifyDialStart(dialStartBody)
    }

    override fun getMissionProfiles(): Single<List<MissionProfile>> {
        return api.getMissionProfiles()
    }

    override fun updateMissionProfile(id: String, request: MissionProfile): Single<MissionProfile> {
        return api.updateMissionProfile(id, request)
    }

    override fun uploadDocument(image: MultipartBody.Part, name: RequestBody): Single<String> {
        return api.uploadMissionProof(image, name)
    }

    override fun getRefreshToken(): String {
        // Reads preferences.fcmToken, the value setFcmToken writes, not the userRefreshToken that
        // setRefreshToken stores; it returns an empty string when nothing is stored.
        return preferences.fcmToken.orEmpty()
    }

    override fun getAccessToken(): String {
        // Returns the access token that setUserId stores, or an empty string before any login.
        return preferences.userAuthorizationToken.orEmpty()
    }
    /**
     * Transactions are always sorted newest first by createdAt. page is the number of rows to skip;
     * the server's transaction list takes no date range, so the range values are not sent.
     */
    override fun getUserTransactions(userId: String?, page: Int, pageSize: Int, dateRangePeriod: String?, fromDate: String?, toDate: String?): Single<List<Transaction>> {
        // Because page goes straight into skip, page 20 with pageSize 10 asks for the 21st to 30th
        // newest rows. userId is passed as given, null included.
        return api.getUserTransactions(
            userId,
            skip = page,
            limit = pageSize,
            sort = "{\"createdAt\": -1}"
        )
    }

    override fun getDeviceId(): String {
        return preferences.deviceId.orEmpty()
    }

    override fun setAccessToken(string: String) {
        // The session key comes from clearSession, which already prefixes it with the user name.
        // So with userName u and key k, a later setAccessToken("t") stores "u-k-t". With no key
        // stored, the token is stored unchanged. getSessionToken reads this value back.
        val authToken =  if (preferences.sessionKey.isNullOrEmpty()) {
            string
        } else {
            val sessionKey = preferences.sessionKey
            "${sessionKey}-${string}"
        }
        preferences.authToken = authToken

    }

    override fun setDeviceToken(token: String) {
        // An empty token leaves the stored device token unchanged. Otherwise device id d1 and
        // token t1 store "d1-t1", and with no device id stored the value starts with a dash.
        if (!token.isNullOrEmpty()) {
            val deviceToken = "${getDeviceId()}-$token"
            preferences.deviceToken = deviceToken
        }
    }

    override fun getLanguage(): String {
        return preferences.language.orEmpty()
    }

    override fun setLanguage(string: String) {
        preferences.language = string
    }

    override fun getRegion(): String {
        // Returns the stored sessionId, the same value getSessionId returns and setSessionId
        // writes, or an empty string when none is stored.
        return preferences.sessionId.orEmpty()
    }

    override fun setFcmToken(string: String) {
        preferences.fcmToken = string

    }

    override fun getQuestionAnswers(type: String): Single<List<QuestionAnswer>> {
        return api.getFaq(type)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        preferences.notificationsEnabled = enabled
    }

    override fun getLifetimeBonus(): Single<LifeTimeBonusResponse> {
        return api.getLifetimeBonus()
    }
    override fun isRegistered(): Boolean {
        // Returns the flag that setAutoPayEnabled writes; no other stored value is consulted.
        return preferences.autoPayEnabled
    }
    fun deleteUser(user: User): Completable {
        // The DAO delete runs only when the Completable is subscribed, on the subscriber's thread.
        // The cached user is not cleared here.
        return Completable.fromAction {
            database.futworkDao().deleteUser(user = user)
        }
    }
    override fun getCurrentUser(): Single<User> {
        // Room's Single fails with EmptyResultSetException when the user table has no row, the
        // case that clearUserData turns into a blank user.
        return database.futworkDao().user
    }

    override fun getUserProfile(): Single<User> {
        // Calls cancelDeleteUserRequest and returns whatever user that request yields.
        return  api.cancelDeleteUserRequest()
    }

    override fun updateUserProfile(data: UpdateUserProfileModelWithoutCollege): Single<User> {
        val user = getUser()
        // If no user is cached yet, or the cached user has no id, this fails at once with a bare
        // Throwable and sends no request.
        val id = user?.id ?: return Single.error(Throwable())
        return api.updateUserProfile(id, data)
    }

    override fun updateUserProfileById(id: String, data: UpdateUserProfileModelWithoutCollege): Single<User> {
        // Makes the same request with an explicit id, so it does not depend on the cached user.
        return api.updateUserProfile(id, data)
    }

    override fun getInteractiveScripts(teleProject: String): Single<List<InteractiveScript>> {
        return api.getInteractiveScripts(teleProject)
    }

    override fun getScriptCompletePaths(scriptId: String, teleProjectId: String): Single<List<ScriptCompletePath>> {
        return api.getScriptCompletePaths(scriptId, teleProjectId)
    }

    override fun getScriptPaths(teleProjectId: String): Single<List<ScriptPath>> {
        return api.getScriptPaths(teleProjectId)
    }
    override fun saveUser(user: User): Completable {
        // Sets the cache before the DAO update, so getUser returns the new user even if updateUser
        // then throws. Both steps run only when the Completable is subscribed.
        return Completable.fromAction {
            saveUserProfile(user)
            database.futworkDao().updateUser(user)
        }
    }
    override fun storeUser(user: User): Completable {
        // Works like saveUser but inserts the row. A Completable built with fromCallable ignores
        // whatever insertOne returns.
        return Completable.fromCallable {
            saveUserProfile(user)
            database.futworkDao().insertOne(user)
        }
    }

    override fun submitOutcome(outcomeBody: OutcomeBody): Single<TeleTask> {
        return api.submitOutcome(outcomeBody)
    }

    override fun getMinutes(body: MinutesBody): Single<List<MinutesResponse>> {
        return api.getCallerDailyMinutes(body)
    }

    override fun setRefreshToken(refreshToken: String) {
        // Keeps the interceptor and preferences in step. The init listener calls this when the
        // interceptor reports an expired token, and init reads the stored value back on the next
        // construction.
        authInterceptor.setRefreshToken(refreshToken)
        preferences.userRefreshToken = refreshToken
    }

    override fun updatePaymentProfile(paymentProfileId: String, updatePaymentProfileRequest: UpdatePaymentProfileRequest): Single<PaymentProfile> {
        return api.updatePaymentProfile(paymentProfileId, updatePaymentProfileRequest)
    }

    override fun createPaymentProfile(createPaymentProfileRequest: CreatePaymentProfileRequest): Single<PaymentProfile> {
        return api.createPaymentProfile(createPaymentProfileRequest)
    }

    override fun getPaymentProfiles(): Single<List<PaymentProfile>> {
        return api.getPaymentProfiles()
    }

    override fun getTeleTask(teleTaskId: String): Single<TeleTask> {
        return api.getTeleTaskCall(teleTaskId)
    }

    override fun verifyAadhaarNumber(aadharNumberBody: AadhaarNumberBody): Single<AadhaarResponseBody> {
        return api.generateAadhaarOtp(aadharNumberBody)
    }

    override fun verifyAadhaarOtp(aadharOtpBody: AadhaarOtpBody): Single<User> {
        return api.submitAadhaarOtp(aadharOtpBody)
    }

    override fun submitKyc(panImage: MultipartBody.Part, panNumber: RequestBody): Single<KYCResponse> {
        return api.uploadKycDocument(panImage, panNumber)
    }

    override fun submitTrainingApplication(audioFile: MultipartBody.Part, trainingApplicationId: RequestBody): Single<TrainingApplication> {
        return api.submitTrainingTest(audioFile, trainingApplicationId)
    }
    override fun submitTeleApplication(audioFile: MultipartBody.Part, teleApplicationId: RequestBody, questionId: RequestBody): Single<TeleApplication> {
        return api.submitMockForm(audioFile, teleApplicationId, questionId)
    }
    override fun prepareForMock(prepareForMockBody: PrepareForMockBody): Single<TeleApplication> {
        return api.preparedForMockCall(prepareForMockBody)
    }

    override fun getCurrentSession(): Single<Session> {
        return api.startSession()
    }

    override fun createSession(sessionBody: SessionBody): Single<Session>{
        return api.resumeSession(sessionBody)
    }

    override fun getExotelData(): Single<ExotelDataResponse>{
        return api.getExotelData()
    }
    override fun getCallBackStats(teleApplication: String): Single<CallBackStats> {
        return api.getCallBackStats(teleApplication)
    }

    override fun getWallets(): Single<List<Wallet>> {
        return api.getWallet()
    }

    override fun getTeleApplications(teleProjectId: String): Single<List<TeleApplication>>{
        // Wraps the id in a JSON filter, so id p1 becomes {"teleproject":"p1"}.
        // getTeleApplicationsPaged instead passes the raw id, which may be null, together with
        // paging.
        return api.getTeleApplications("{\"teleproject\":\"$teleProjectId\"}")
    }

    override fun getTeleApplicationsPaged(teleProjectId: String?, page: Int?, pageSize: Int?): Single<List<TeleApplication>> {
        return api.getTeleApplications(teleProjectId, page, pageSize)
    }

    override fun getPayday(): Single<Payday> {
        return api.getPayday()
    }

    override fun ping(): Single<Any> {
        // Calls generateOfferLetter and returns whatever that request emits.
        return api.generateOfferLetter()
    }
    override fun getSession(sessionId: String): Single<Session> {
        return api.getSession(sessionId)
    }
    override fun getUnpaidMinutes(): Single<List<UnpaidMinutes>> {
        return api.getUnpaidMinutes()
    }
    override fun logoutAll(): Completable {
        return  Completable.fromAction {
            // Empties only the local user table; preferences, the interceptor's tokens and the
            // cached user are not touched here.
            database.futworkDao().nukeUserTable()
        }
    }
    override fun clearUserData(dialerStatus: String?): Completable? {
        // Returns null and does nothing when no access token is stored, so callers must check for
        // null before subscribing.
        if(preferences.userAuthorizationToken.isNullOrEmpty()) {
            return null
        }
        // Reads the stored user and sends a profile update in which only the last field,
        // dialerStatus, is set; the server's reply is then saved locally through saveUser.
        return  database.futworkDao().user.flatMap { user ->
            api.updateUserProfile(user.id, UpdateUserProfileModelWithoutCollege(null,null, null, null, null, null, null, dialerStatus))
        }.onErrorResumeNext {
            when (it) {
                is EmptyResultSetException -> {
                    Single.just(User())
                }
                else -> Single.error(it)
            }
        }.flatMapCompletable { saveUser(it) }
    }

    override fun getBonusDays(): Single<List<BonusDay>> {
        return api.getWalletBonusDays()
    }

    override fun getIqcMinimumCalls(): Single<IQCMinimumCalls> {
        return api.getIqcMinimumCalls()
    }

    override fun getTdsAmount(): Single<TDSAmountResponse>{
        return api.getTdsAmount()
    }

    override fun restartTraining(resetTrainingBody: ResetTrainingBody): Single<Any>{
        // Uses resetTrainingTest; resetTraining below sends the same body type to
        // resetTrainingModule.
        return api.resetTrainingTest(resetTrainingBody)
    }

    override fun resetTraining(resetTrainingBody: ResetTrainingBody): Single<Any> {
        return api.resetTrainingModule(resetTrainingBody)

    }

    override fun getSampleCalls(): Single<SampleCallsResponse> {
        return api.getSampleCalls()
    }

    override fun setAutoPayEnabled(isAutoPayEnabled: Boolean) {
        // This is the same flag that isRegistered returns.
        preferences.autoPayEnabled = isAutoPayEnabled
    }

    override fun getHelp(teleProjectId: String): Single<TringHelpResponse> {
        return api.getManagerHelp(teleProjectId)
    }

    override fun postDebit(postDebitTransaction: PostDebitTransaction): Single<Transaction> {
        return api.debitWallet(postDebitTransaction)
    }

    override fun setCallLimit(callLimit: Int) {
        // Read back by both getCallLimit and getPendingCount.
        preferences.callLimit = callLimit
    }

    fun getCallLimit(): Int {
        return preferences.callLimit
    }

    override fun getTeleStats(teleProjectId: String): Single<TeleStatsResponse> {
        return api.getTeleTaskerStats(teleProjectId)
    }

    override fun getTaskById(teleProjectId: String): Single<TeleTask> {
        // Passes its argument unchanged to fetchTeleTask.
        return api.fetchTeleTask(teleProjectId)
    }

    override fun getWorkPreferences(): Single<WorkPreferences> {
        return api.getWorkPreferences()
    }

    override fun getPaymentMethods(): Single<PaymentMethodsResponse> {
        return api.getPaymentMethods()
    }

    override fun submitTraining(trainingApplicationSubmissionRequest: TrainingApplicationSubmissionRequest): Single<TrainingApplication> {
        return api.submitTrainingModule(trainingApplicationSubmissionRequest)
    }

    override fun getApplicationExpiryDays(): Single<TeleApplicationExpirationDays>  {
       return api.getTeleApplicationExpirationDays()
    }

    override fun getTermsAndReasons(): Single<TermsAndReasons> {
        return api.getTermsAndReasons()
    }

    override fun getRedialReasons(): Single<RedialReasonResponse> {
        return api.getRedialReasons()
    }

    override fun getWildcards(): Single<List<Wildcard>> {
        // Builds the filter from the cached user. It asks for active wildcards where gender,
        // cities and platform each either lack the field, hold an empty array, or match the user.
        // Cities match "all" or the user's city. With no cached user, the word null is written in
        // place of city and platform, so those clauses match only the missing, empty or "all"
        // cases, or a stored "null".
        val genderFilter = buildGenderFilter()
        val city = getUser()?.city
        val deviceType = getUser()?.platform
        // Inside the raw string, ${'$'} writes a literal dollar sign, because a bare $ followed by
        // a name would start a template.
        val query = """{"active":true,"${'$'}and":[{"${'$'}or":[{"gender":{"${'$'}exists":false}},{"gender":{"${'$'}exists":true,"${'$'}size":0}}, {"gender":${genderFilter}}]},{"${'$'}or":[{"cities":{"${'$'}exists":false}}, {"cities":{"${'$'}exists":true,"${'$'}size":0}},{"cities":{"${'$'}in":["all", "$city"]}}]},{"${'$'}or":[{"platform":{"${'$'}exists":false}},{"platform":{"${'$'}exists":true,"${'$'}size":0}}, {"platform":"${deviceType}"}]}]}"""
        Log.d("WILD_CARD", query)
        return api.getWildcards(query);
    }

    override fun submitFeedback(teleProjectId: String, rating: String?): Single<Any> {
        // Sends the project id and rating to getMarkedTeleTasks; rating may be null.
        return api.getMarkedTeleTasks(teleProjectId, rating)
    }

    override fun submitQuiz(tringQuizBodyModel: TringQuizBodyModel): Single<TeleApplication> {
       return api.submitQuiz(tringQuizBodyModel)
    }

    override fun getCallFeedback(teleProjectId: String, page: Int, pageSize: Int): Single<List<CallFeedback>> {
        return api.getCallFeedback(teleProjectId, page, pageSize)
    }

    override fun updateScriptProgress(scriptProgressBody: ScriptProgressBody): Single<Any> {
        return api.postTrainingProgress(scriptProgressBody)
    }

    override fun getAppVersion(): Single<AppVersion>{
        return api.getAppVersion()
    }

    override fun getUser(): User?{
        // Returns only the in-memory copy and never reads the database, so the value can lag
        // behind the Room row until the DAO stream emits.
        return currentUser
    }

    override fun saveUserProfile(profile: User?) {
        // Accepts null, which clears the cache. The database is not touched.
        this.currentUser = profile
    }

    override fun getUserQueueNumber(): Single<UserQueueNumberResponse> {
        return api.getUserQueueNumber()
    }

    override fun setQueueNumber(queueNumber: Int) {
        preferences.queueNumber = queueNumber
    }

    override fun getQueueNumber(): Int = preferences.queueNumber

    override fun getOfferLetter(): Single<OfferLetterResponse> {
        return api.getOfferLetter()
    }

    override fun getMinutesRemaining(): Int {
        // No method here writes minutesRemaining; this only reads what PreferenceStorage holds.
        return preferences.minutesRemaining;
    }

    override fun setMockPreferences(trainingMockPreferencesBody: TrainingMockPreferencesBody): Single<TeleApplication>{
        return api.saveTrainingMockPreference(trainingMockPreferencesBody);
    }

    fun setPhoneNumber(string: String) {
        preferences.phoneNumber = string
    }

    override fun getPhoneNumber(): String {
        return preferences.phoneNumber.orEmpty()
    }

    override fun setUserName(string: String) {
        preferences.userName = string
    }

    override fun getUserById(userId: String): Single<User>{
        return api.getUserById(userId)
    }

    override fun requestUserDeletion(reason: String): Single<User> {
        return api.deleteUser(reason)
    }

    override fun getUsername(): String {
        return preferences.userName.orEmpty()
    }

    override fun setUserId(token: String) {
        // Despite the name, this stores the access token. It hands the token to the interceptor
        // and keeps it for getAccessToken and for the next construction, where init reads it back.
        authInterceptor.setSessionToken(token)
        preferences.userAuthorizationToken = token
    }

    fun getSessionKey(): String? {
        return preferences.sessionKey
    }

    override fun setSessionId(sessionId: String) {
        preferences.sessionId = sessionId
    }

    fun getSessionId(): String {
        return preferences.sessionId.orEmpty()
    }

    override fun clearSession(sessionKey: String) {
        // Stores a session key rather than clearing one. With userName u and key k, sessionKey
        // becomes "u-k", and with no user name stored it becomes "null-k". An empty key leaves the
        // stored key unchanged.
        if(!sessionKey.isNullOrEmpty()) {
            val sessionKey = "${preferences.userName}-${sessionKey}"
            preferences.sessionKey = sessionKey
        }
    }

    override fun clearAllData() {
        // Calls preferences.clear(). The interceptor's in-memory tokens, the cached user and the
        // Room table are not touched here.
        preferences.clear()
    }

    override fun isVerified(): Boolean {
        return preferences.verified
    }

    override fun hasAcceptedTerms(): Boolean {
        return preferences.acceptedTerms
    }

    override fun clearPreferences() {
        // Removes just these three keys by name; tokens, language and all other stored values
        // stay.
        preferences.remove("session_id")
        preferences.remove("session_time")
        preferences.remove("session_time_seconds")
    }

    override fun requestTraining(trainingApplicationRequest: TrainingApplicationRequest): Single<TrainingApplication> {
        return api.createTrainingApplication(trainingApplicationRequest)
    }

    fun updateWorkStatus(userStatusBody: UserStatusBody): Single<User> {
        return api.setWorkStatus(userStatusBody)
    }

    override fun getSystemBonuses(bonusCategory: String): Single<List<SystemBonus>> {
        return api.getSystemBonuses(bonusCategory)
    }

    fun getStringList(): Single<List<String>> {
        // Makes the same getLanguages call as getLanguages below.
        return api.getLanguages()
    }

    override fun getLanguages(): Single<List<String>> {
        return api.getLanguages()
    }

    override fun getPendingCount(): Int {
        // Returns the stored call limit, the same value getCallLimit returns.
        return preferences.callLimit
    }

    override fun getReferrer(): String {
        return preferences.referrer.orEmpty()
    }

    override fun setReferrer(value: String) {
        preferences.referrer = value
    }

    override fun getSessionToken(): String {
        // Returns authToken as composed by setAccessToken, which differs from the
        // userAuthorizationToken that getAccessToken returns.
        return preferences.authToken.orEmpty()
    }

    /**
     * The token's "base" claim names the user, so the user is read by id.
     */
    override fun getUserByPhone(phoneNumber: String): Single<User> {
        // The argument is passed unchanged to getUserById, the same request that getUserById above
        // makes.
        return api.getUserById(phoneNumber)
    }

    /**
     * Stores the user again after local data was cleared.
     */
    override fun registerUser(user: User): Completable {
        // Goes through storeUser, so the cache is set before the insert and both run only on
        // subscription.
        return storeUser(user)
    }

    override fun updateSession(body: SessionBody): Single<Session> {
        // Uses the api's endSession call, just as endSession above does.
        return api.endSession(body)
    }

    override fun updateUserStatus(body: UserStatusBody): Single<User> {
        // Makes the same setWorkStatus call as updateWorkStatus.
        return api.setWorkStatus(body)
    }

    // group 2
    override fun getCompletedScriptIds(): String? {
        // Returns the comma-separated ids that markScriptCompleted builds, or null when none are
        // stored.
        return preferences.pathScriptIds
    }

    /**
     * Appends the id to the stored ids, separated by a comma, for example "s1,s2".
     */
    override fun markScriptCompleted(scriptId: String) {
        val ids = preferences.pathScriptIds
        // An id already in the list is appended again, so marking s1 twice gives "s1,s1". Anyone
        // splitting the string should expect duplicates.
        preferences.pathScriptIds = if (ids.isNullOrEmpty()) scriptId else "$ids,$scriptId"
    }
}
