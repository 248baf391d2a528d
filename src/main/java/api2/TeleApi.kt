/*
 * Declares one contract that pairs network requests, each an RxJava Single emitting one result or
 * an error, with synchronous getters and setters for tokens, ids, language, queue number and
 * flags, and Completable operations that store or remove user data. Sign-in values pass through
 * requestMobileOtp, then confirmOtp, which emits UserTokens, and later refreshTokens, which emits
 * the same type. The interface fixes no call order and holds no state itself. Any ordering between
 * these calls is left to callers and implementations.
 */
package api2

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import io.reactivex.Single
import io.reactivex.Completable

/**
 * Mixes server calls that return Single, local state accessors that return plain values and storage
 * operations that return Completable.
 */
public abstract interface TeleApi {
  /**
   * The second and third parameters are both RequestBody values; keep their order at each call site.
   */
  public abstract fun submitTeleApplication(c: MultipartBody.Part, d: RequestBody, r: RequestBody): Single<TeleApplication>

  public abstract fun postDebit(body: PostDebitTransaction): Single<Transaction>

  /**
   * Takes a TeleTaskRequest and emits a TeleTask, the same result type that getTeleTask and
   * getTaskById emit when looked up by id.
   */
  public abstract fun requestTeleTask(body: TeleTaskRequest): Single<TeleTask>

  public abstract fun getDemoScript(): Single<DemoScript>

  /**
   * Emits the whole list as plain strings, while getLanguage and setLanguage read and write a
   * single value synchronously.
   */
  public abstract fun getLanguages(): Single<List<String>>

  public abstract fun getBonusDays(): Single<List<BonusDay>>

  public abstract fun updateUserStatus(body: UserStatusBody): Single<User>

  /**
   * Like submitQuiz and setMockPreferences, emits a TeleApplication, so the caller receives the
   * application record as it stands after the change.
   */
  public abstract fun prepareForMock(body: PrepareForMockBody): Single<TeleApplication>

  /**
   * startSession, createSession and updateSession all take a SessionBody and emit a Session, so
   * the compiler cannot catch a call to the wrong one.
   */
  public abstract fun startSession(body: SessionBody): Single<Session>

  /**
   * Has the same signature as getTeleApplicationsByStatus, so either accepts the same status
   * string.
   */
  public abstract fun getTeleApplications(status: String): Single<List<TeleApplication>>

  public abstract fun getQuiz(id: String): Single<QuizResponse>

  /**
   * Returns Unit rather than a Single or Completable, so the caller gets no completion or error
   * signal to wait on.
   */
  public abstract fun clearSession(id: String): Unit

  /**
   * Defaults page and size to 0, and Kotlin does not let an override redeclare defaults, so every
   * call through this interface that omits them passes 0.
   */
  public abstract fun getCallFeedback(
    userId: String,
    page: Int = 0,
    size: Int = 0
  ): Single<List<CallFeedback>>

  public abstract fun getTeleTaskHistory(taskId: String): Single<TeleTaskHistory>

  public abstract fun submitQuiz(body: TringQuizBodyModel): Single<TeleApplication>

  /**
   * Both filters are nullable but have no default, so each call must pass them, using null where
   * no filter applies.
   */
  public abstract fun getTeleProjects(category: Int?, status: Int?): Single<List<TeleProject>>

  public abstract fun setCallLimit(n_calls: Int): Unit

  public abstract fun getDeviceId(): String

  public abstract fun getPhoneNumber(): String

  /**
   * Nullable and synchronous, unlike getCurrentUser and getUserProfile, which deliver a User
   * through a Single, so callers must handle null here.
   */
  public abstract fun getUser(): User?

  public abstract fun getTeleTask(id: String): Single<TeleTask>

  /**
   * Both the parameter and the returned Completable are nullable: omitting dialerStatus passes
   * null, and a caller must check the result for null before subscribing to it.
   */
  public abstract fun clearUserData(dialerStatus: String? = null): Completable?

  public abstract fun getUserQueueNumber(): Single<UserQueueNumberResponse>

  /**
   * Synchronous like isRegistered and hasAcceptedTerms, so the answer is available without
   * subscribing.
   */
  public abstract fun isVerified(): Boolean

  /**
   * Emits Any, so a caller can read only success or error without casting the payload.
   */
  public abstract fun ping(): Single<Any>

  public abstract fun getCurrentUser(): Single<User>

  public abstract fun getLanguage(): String

  public abstract fun isRegistered(): Boolean

  public abstract fun getUserByPhone(phoneNumber: String): Single<User>

  public abstract fun getRegion(): String

  public abstract fun getSession(id: String): Single<Session>

  public abstract fun getWildcards(): Single<List<Wildcard>>

  public abstract fun getApplicationExpiryDays(): Single<TeleApplicationExpirationDays>

  /**
   * saveUser, storeUser and registerUser share the shape User to Completable, while
   * saveUserProfile takes a nullable User and returns Unit.
   */
  public abstract fun saveUser(user: User): Completable

  public abstract fun getReferrer(): String

  public abstract fun updateUserProfile(body: UpdateUserProfileModelWithoutCollege): Single<User>

  /**
   * resetTraining and restartTraining take the same ResetTrainingBody and emit Any, so only
   * success or failure can be read without a cast.
   */
  public abstract fun resetTraining(body: ResetTrainingBody): Single<Any>

  public abstract fun hasAcceptedTerms(): Boolean

  public abstract fun getSessionToken(): String

  public abstract fun storeUser(user: User): Completable

  public abstract fun setMockPreferences(body: TrainingMockPreferencesBody): Single<TeleApplication>

  /**
   * Returns a Completable, so completion or failure is reported without a value.
   */
  public abstract fun logoutAll(): Completable

  /**
   * Same signature as getTeleTask, so both emit a TeleTask for an id string.
   */
  public abstract fun getTaskById(id: String): Single<TeleTask>

  public abstract fun setDeviceToken(deviceToken: String): Unit

  public abstract fun setUserName(value: String): Unit

  public abstract fun getTrainingApplications(): Single<List<TrainingApplication>>

  public abstract fun getUnpaidMinutes(): Single<List<UnpaidMinutes>>

  /**
   * Pairs with setUserName despite the different capitalisation of the name.
   */
  public abstract fun getUsername(): String

  /**
   * Pairs with getAccessToken, and setRefreshToken with getRefreshToken. Both are synchronous and
   * return nothing to observe.
   */
  public abstract fun setAccessToken(value: String): Unit

  public abstract fun setSessionId(value: String): Unit

  public abstract fun getInteractiveScripts(category: String): Single<List<InteractiveScript>>

  public abstract
      /**
       * limit defaults to null, so omitting it passes null. Unlike getTeleTaskHistory, which emits
       * a single TeleTaskHistory, this emits a list.
       */
      fun getTeleTaskHistoryByTeleTaskId(teleTaskId: String, limit: Int? = null): Single<List<TeleTaskHistory>>

  /**
   * Takes one string, while getScriptCompletePaths takes category and tags and emits
   * ScriptCompletePath items instead.
   */
  public abstract fun getScriptPaths(f: String): Single<List<ScriptPath>>

  /**
   * Takes f and the MissionProfile body as separate arguments and emits a MissionProfile.
   */
  public abstract fun updateMissionProfile(f: String, body: MissionProfile): Single<MissionProfile>

  /**
   * Accepts null and returns Unit, so it gives no completion signal, unlike saveUser and
   * storeUser.
   */
  public abstract fun saveUserProfile(user: User?): Unit

  public abstract fun getMissionProfiles(): Single<List<MissionProfile>>

  public abstract fun getQuizMaxAttempts(): Single<QuizMaxAttempt>

  public abstract fun getAccessToken(): String

  /**
   * Emits Any, like startDial, so callers read only success or error without a cast.
   */
  public abstract fun updateScriptProgress(body: ScriptProgressBody): Single<Any>

  public abstract fun setLanguage(language: String): Unit

  public abstract fun getTeleProject(id: String): Single<TeleProject>

  public abstract fun submitOutcome(body: OutcomeBody): Single<TeleTask>

  public abstract fun postLiveAction(body: LiveActionBody): Single<LiveActionResponse>

  public abstract fun setRefreshToken(value: String): Unit

  public abstract fun startDial(body: DialStartBody): Single<Any>

  public abstract fun getWorkPreferences(): Single<WorkPreferences>

  /**
   * Emits UserTokens, the same type refreshTokens emits, so both results can go through the same
   * token setters.
   */
  public abstract fun confirmOtp(body: ConfirmOTPBody): Single<UserTokens>

  public abstract fun updateSession(body: SessionBody): Single<Session>

  public abstract fun getPayday(): Single<Payday>

  public abstract
      /**
       * All three parameters are nullable with no defaults, so each call must pass status, page
       * and limit, using null where none applies.
       */
      fun getTeleApplicationsPaged(status: String?, page: Int?, limit: Int?): Single<List<TeleApplication>>

  public abstract fun getCallBackStats(d: String): Single<CallBackStats>

  public abstract fun getExotelData(): Single<ExotelDataResponse>

  public abstract fun getRefreshToken(): String

  public abstract fun getQuestionAnswers(id: String): Single<List<QuestionAnswer>>

  public abstract
      fun submitTrainingApplication(c: MultipartBody.Part, d: RequestBody): Single<TrainingApplication>

  public abstract fun setNotificationsEnabled(value: Boolean): Unit

  public abstract fun requestMobileOtp(body: MobileOTPBody): Single<MobileOtp>

  /**
   * Emits Map<String, String>, so any numeric or boolean setting arrives as text and must be
   * parsed by the caller.
   */
  public abstract fun getSettings(txnId: String): Single<Map<String, String>>

  public abstract
      fun updateUserProfileById(id: String, body: UpdateUserProfileModelWithoutCollege): Single<User>

  /**
   * Returns a plain Int synchronously, like getQueueNumber, rather than a Single.
   */
  public abstract fun getPendingCount(): Int

  public abstract fun getSampleCalls(): Single<SampleCallsResponse>

  public abstract fun setUserId(value: String): Unit

  public abstract fun getIqcMinimumCalls(): Single<IQCMinimumCalls>

  public abstract
      /**
       * Needs the profile id in addition to the body, unlike createPaymentProfile, which takes
       * only its request. Both emit the PaymentProfile.
       */
      fun updatePaymentProfile(id: String, body: UpdatePaymentProfileRequest): Single<PaymentProfile>

  /**
   * Returns Unit, as does clearAllData, so neither reports completion or failure to the caller.
   */
  public abstract fun clearPreferences(): Unit

  public abstract fun getTermsAndReasons(): Single<TermsAndReasons>

  public abstract fun verifyAadhaarNumber(body: AadhaarNumberBody): Single<AadhaarResponseBody>

  public abstract
      /**
       * Every filter defaults to null and page and size to 0, so a bare getUserTransactions()
       * passes six defaults. Named arguments keep the four String parameters apart.
       */
      fun getUserTransactions(
    fieldName: String? = null,
    page: Int = 0,
    size: Int = 0,
    status: String? = null,
    startDate: String? = null,
    endDate: String? = null
  ): Single<List<Transaction>>

  public abstract fun getHelp(id: String): Single<TringHelpResponse>

  public abstract fun getTdsAmount(): Single<TDSAmountResponse>

  public abstract fun setAutoPayEnabled(value: Boolean): Unit

  public abstract fun getWallets(): Single<List<Wallet>>

  public abstract fun requestTraining(body: TrainingApplicationRequest): Single<TrainingApplication>

  public abstract fun getTeleApplicationsByStatus(status: String): Single<List<TeleApplication>>

  public abstract
      fun submitTraining(body: TrainingApplicationSubmissionRequest): Single<TrainingApplication>

  public abstract fun getCurrentSession(): Single<Session>

  /**
   * Emits a String rather than a typed response, unlike submitKyc, which takes the same parameter
   * pair.
   */
  public abstract fun uploadDocument(credentials: MultipartBody.Part, d: RequestBody): Single<String>

  public abstract fun getAppVersion(): Single<AppVersion>

  /**
   * feedback is nullable with no default, so a call without text must pass null explicitly.
   */
  public abstract fun submitFeedback(callId: String, feedback: String?): Single<Any>

  public abstract fun getTrainings(): Single<List<Training>>

  public abstract fun getTeleStats(timeWindow: String): Single<TeleStatsResponse>

  public abstract fun getPaymentMethods(): Single<PaymentMethodsResponse>

  public abstract fun setFcmToken(value: String): Unit

  public abstract fun setReferrer(value: String): Unit

  public abstract fun getLifetimeBonus(): Single<LifeTimeBonusResponse>

  /**
   * Pairs with getQueueNumber, a synchronous Int, while getUserQueueNumber delivers a
   * UserQueueNumberResponse through a Single.
   */
  public abstract fun setQueueNumber(value: Int): Unit

  public abstract fun getQueueNumber(): Int

  public abstract fun getRedialReasons(): Single<RedialReasonResponse>

  public abstract fun getSystemBonuses(userId: String): Single<List<SystemBonus>>

  /**
   * Returns a plain Int, not a Single, so it reflects locally held state.
   */
  public abstract fun getMinutesRemaining(): Int

  public abstract fun getPaymentProfiles(): Single<List<PaymentProfile>>

  public abstract fun getOfferLetter(): Single<OfferLetterResponse>

  /**
   * Takes the refresh token as an argument instead of reading getRefreshToken, so the caller
   * chooses which token to send.
   */
  public abstract fun refreshTokens(refreshToken: String): Single<UserTokens>

  public abstract fun getTeleApplication(id: String): Single<TeleApplication>

  public abstract
      fun getScriptCompletePaths(category: String, tags: String): Single<List<ScriptCompletePath>>

  public abstract fun registerUser(user: User): Completable

  /**
   * Emits a User, while verifyAadhaarNumber emits an AadhaarResponseBody for the preceding step.
   */
  public abstract fun verifyAadhaarOtp(body: AadhaarOtpBody): Single<User>

  public abstract
      fun createPaymentProfile(request: CreatePaymentProfileRequest): Single<PaymentProfile>

  /**
   * Shares the Credentials and RequestBody parameter pair with submitTrainingApplication and
   * uploadDocument.
   */
  public abstract fun submitKyc(c: MultipartBody.Part, d: RequestBody): Single<KYCResponse>

  public abstract fun createSession(body: SessionBody): Single<Session>

  public abstract fun restartTraining(body: ResetTrainingBody): Single<Any>

  public abstract fun getMinutes(body: MinutesBody): Single<List<MinutesResponse>>

  public abstract fun clearAllData(): Unit

  public abstract fun getUserById(id: String): Single<User>

  public abstract fun getUserProfile(): Single<User>

  /**
   * Takes a reason string and emits the User.
   */
  public abstract fun requestUserDeletion(reason: String): Single<User>

  // group 2
  /**
   * Ids of the practice scripts already marked as completed, joined in one string; null before
   * the first one.
   */
  public abstract fun getCompletedScriptIds(): String?

  public abstract fun markScriptCompleted(scriptId: String): Unit
}
