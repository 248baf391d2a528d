/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation
 * and each method only describes a request. The request runs when the returned Single is
 * subscribed, or when the Call is executed. Most methods return RxJava 2 Single, the block after
 * getCallerDailyMinutes returns RxJava 3 Single, and refreshAccessTokenRaw returns a Call, so the
 * Retrofit instance needs a call adapter for each RxJava version. Each Single emits one parsed
 * body or an error. Kotlin default arguments supply standard query values such as sort and
 * populate, and nullable query values passed as null are dropped from the URL.
 */
package api3

import com.alravan.frapp.models.AadhaarNumberBody
import com.alravan.frapp.models.AadhaarOtpBody
import com.alravan.frapp.models.AadhaarResponseBody
import com.alravan.frapp.models.ActiveExoPhoneBody
import com.alravan.frapp.models.AppVersion
import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.AuditDefectsResponse
import com.alravan.frapp.models.AvailableSlotsResponse
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.CallFeedbackResponse
import com.alravan.frapp.models.CheckInResponse
import com.alravan.frapp.models.ClaimedResponse
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.ConfirmTransactionOTPBody
import com.alravan.frapp.models.CreatePaymentProfileRequest
import com.alravan.frapp.models.DemoScript
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.ExoPhone
import com.alravan.frapp.models.ExotelDataResponse
import com.alravan.frapp.models.FeedbackActionHistoryResponse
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
import com.alravan.frapp.models.NonCompliantCallsResponse
import com.alravan.frapp.models.OfferLetterResponse
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.Payday
import com.alravan.frapp.models.PaymentMethodsResponse
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.PostDebitTransaction
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.QaAuditBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.QuizMaxAttempt
import com.alravan.frapp.models.QuizResponse
import com.alravan.frapp.models.RedialReasonResponse
import com.alravan.frapp.models.RefreshTokenBody
import com.alravan.frapp.models.RefresherTrainingModuleStatusBody
import com.alravan.frapp.models.RemoteSearchBody
import com.alravan.frapp.models.RemoteSearchResponse
import com.alravan.frapp.models.ResetTrainingBody
import com.alravan.frapp.models.RsvpBody
import com.alravan.frapp.models.SampleCallsResponse
import com.alravan.frapp.models.ScoreCardStatsResponse
import com.alravan.frapp.models.ScriptCompletePath
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.models.SrtcLoginResponse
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
import com.alravan.frapp.models.TrainingSession
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.TransactionOTPBody
import com.alravan.frapp.models.TringHelpResponse
import com.alravan.frapp.models.TringQuizBodyModel
import com.alravan.frapp.models.UnpaidMinutes
import com.alravan.frapp.models.UpdatePaymentProfileRequest
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserPoolStats
import com.alravan.frapp.models.UserQueueNumberResponse
import com.alravan.frapp.models.UserStatusBody
import com.alravan.frapp.models.UserTokens
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.models.Wildcard
import com.alravan.frapp.models.WorkPreferences

import com.google.gson.JsonObject

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody

import io.reactivex.Single

/**
 * Each method maps to one HTTP endpoint; GET, POST and PATCH set the verb, Path fills a path segment,
 * Query adds a query parameter and Body sends the argument as the body.
 */
interface ApiService {


    /**
     * Retrofit URL-encodes userId into this one path segment, so a value holding a slash stays
     * inside the segment instead of adding a path level.
     */
    @GET("user/{userId}")
    fun getUserById(@Path("userId") userId: String): Single<User>


    // Wallet debit call
    @POST("wallet/debit")
    fun debitWallet(
        @Body postDebitTransaction: PostDebitTransaction
    ): Single<Transaction>

    /**
     * Every argument becomes a query parameter in declaration order. Null ones are dropped, but
     * the non-null defaults are always sent. For example, getUserTransactions(status = "paid")
     * requests transaction?populate=teleapplication&skip=0&limit=0&status=paid, so skip and limit
     * of 0 reach the server even when the caller never set them.
     */
    @GET("transaction")
    fun getUserTransactions(
        @Query("where") where: String? = null,
        @Query("populate") populate: String = "teleapplication",
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 0,
        @Query("sort") sort: String? = null,
        @Query("missionapplication") missionApplication: String? = null,
        @Query("status") status: String? = null,
        @Query("category") category: String? = null
    ): Single<List<Transaction>>

    /**
     * The result is typed as Any, so no model fixes the shape of the body and callers get whatever
     * generic structure the converter builds from it.
     */
    @GET("user/generateOfferletter")
    fun generateOfferLetter(): Single<Any>

    @GET("user/getUserOfferLetter")
    fun getOfferLetter(): Single<OfferLetterResponse>

    /**
     * There is no parameter, so the URL names no user; the server has only the rest of the request
     * to go on.
     */
    @GET("user/userQueueNumber")
    fun getUserQueueNumber(): Single<UserQueueNumberResponse>

    // User
    @PATCH("user/{id}")
    fun updateUserProfile(
        @Path("id") id: String,
        @Body body: UpdateUserProfileModelWithoutCollege,
    ): Single<User>

    /**
     * bonusCategory is non-null with no default, so every call must pass it and it always appears
     * in the query.
     */
    @GET("system")
    fun getSystemBonuses(@Query("bonusCategory") bonusCategory: String): Single<List<SystemBonus>>

    /**
     * This run of system lookups takes no parameters. Each parses the JSON body into its own
     * response model, and the path alone selects which system value comes back.
     */
    @GET("system/iqcMinimumCalls")
    fun getIqcMinimumCalls(): Single<IQCMinimumCalls>

    @GET("system/exotelData")
    fun getExotelData(): Single<ExotelDataResponse>

    @GET("system/appVersion")
    fun getAppVersion(): Single<AppVersion>

    @GET("system/payday")
    fun getPayday(): Single<Payday>

    @GET("system/tdsAmount")
    fun getTdsAmount(): Single<TDSAmountResponse>

    @GET("system/paymentMethods")
    fun getPaymentMethods(): Single<PaymentMethodsResponse>

    @GET("system/redialReasons")
    fun getRedialReasons(): Single<RedialReasonResponse>

    @GET("system/quizMaxAttempt")
    fun getQuizMaxAttempt(): Single<QuizMaxAttempt>

    @GET("system/teleapplicationExpired")
    fun getTeleApplicationExpirationDays(): Single<TeleApplicationExpirationDays>

    @GET("system/sampleCalls")
    fun getSampleCalls(): Single<SampleCallsResponse>

    @GET("system/workPreferences")
    fun getWorkPreferences(): Single<WorkPreferences>

    /**
     * The result is parsed as a list, so an empty JSON array arrives as an empty list rather than
     * as an error.
     */
    @GET("wallet/bonus")
    fun getWalletBonusDays(): Single<List<BonusDay>>

    @GET("wallet/lifetimebonus")
    fun getLifetimeBonus(): Single<LifeTimeBonusResponse>

    @GET("wallet/unpaidMinutes")
    fun getUnpaidMinutes(): Single<List<UnpaidMinutes>>

    /**
     * The wallet is parsed as a list, so the endpoint must answer with a JSON array; a single JSON
     * object would fail to parse into this type.
     */
    @GET("wallet")
    fun getWallet(): Single<List<Wallet>>

    @GET("paymentprofile")
    fun getPaymentProfiles(): Single<List<PaymentProfile>>

    /**
     * The id in the path picks the profile to PATCH, the request model goes as the body, and the
     * profile comes back as the result.
     */
    @PATCH("paymentprofile/{id}")
    fun updatePaymentProfile(
        @Path("id") id: String,
        @Body updatePaymentProfileRequest: UpdatePaymentProfileRequest
    ): Single<PaymentProfile>

    /**
     * Creation posts to the collection path with no id in the URL and gets the resulting
     * PaymentProfile back.
     */
    @POST("paymentprofile")
    fun createPaymentProfile(
        @Body createPaymentProfileRequest: CreatePaymentProfileRequest
    ): Single<PaymentProfile>

    /**
     * skip and limit are plain Int with no defaults, so callers must pass both. Read as an offset
     * and a count, page 3 with 20 per page is skip = 40, limit = 20.
     */
    @GET("teletaskHistory/callFeedback")
    fun getCallFeedback(
        @Query("teleproject") teleProject: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
    ): Single<List<CallFeedback>>

    @GET("teleapplication/getteletaskerstats")
    fun getTeleTaskerStats(
        @Query("teleproject") teleProject: String,
    ): Single<TeleStatsResponse>

    /**
     * This call is keyed on the teleapplication id, not the teleproject id that getTeleTaskerStats
     * uses.
     */
    @GET("teleapplication/callbackStats")
    fun getCallBackStats(
        @Query("teleapplication") teleApplication: String,
    ): Single<CallBackStats>

    /**
     * where is nullable but has no default, so callers pass it explicitly, and passing null drops
     * it. populate is declared twice and Retrofit adds both values, giving
     * populate=teleproject&populate=user. The default sort is the JSON text {"createdAt": -1},
     * which is sent URL-encoded as one value.
     */
    @GET("teleapplication")
    fun getTeleApplications(
        @Query("where") where: String?,
        @Query("skip") skip: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("sort") sort: String = "{\"createdAt\": -1}",
        @Query("populate") populate: String = "teleproject",
        @Query("populate") populateUser: String = "user"
    ): Single<List<TeleApplication>>

    /**
     * Both filters are nullable with no defaults. For example, passing null for attempts sends
     * teletask, sort and populate=teletask with no attempts key.
     */
    @GET("teletaskHistory")
    fun getTeleTaskHistoryByTeleTaskId(
        @Query("teletask") teleTask: String?,
        @Query("attempts") attempts: Int?,
        @Query("sort") sort: String = "{\"createdAt\": -1}",
        @Query("populate") populate: String = "teletask"
    ): Single<List<TeleTaskHistory>>


    /**
     * The body is posted and the answer is left untyped as Any. An HTTP error status still fails
     * the Single.
     */
    @POST("teletask/dialstart")
    fun notifyDialStart(
        @Body dialStartBody: DialStartBody
    ): Single<Any>

    /**
     * Although this is a status check, the result parses as a full TeleApplication.
     */
    @GET("teleapplication/checkdndstatus")
    fun checkDndStatus(
        @Query("teleproject") teleProject: String
    ): Single<TeleApplication>

    /**
     * populate defaults to teletask, so the linked task is asked for along with the history record
     * unless the caller overrides it.
     */
    @GET("teletaskHistory/{id}")
    fun getTeleTaskHistoryById(
        @Path("id") id: String? = null,
        @Query("populate") populate: String = "teletask",
    ): Single<TeleTaskHistory>

    @GET("app/fetchFaq")
    fun getFaq(
        @Query("model") model: String
    ): Single<List<QuestionAnswer>>

    /**
     * Every filter except sort defaults to null and is left out, so a bare getTeleProjects() sends
     * only the sort value.
     */
    @GET("teleproject/explore")
    fun getTeleProjects(
        @Query("where") where: String? = null,
        @Query("skip") skip: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("sort") sort: String = "{\"createdAt\": -1}",
    ): Single<List<TeleProject>>

    /**
     * This uses the same double populate as getTeleApplications: the query carries
     * populate=brand&populate=coach unless either one is overridden.
     */
    @GET("teleproject/{id}")
    fun getTeleProjectById(
        @Path("id") id: String? = null,
        @Query("populate") populateBrand: String = "brand",
        @Query("populate") populateCoach: String = "coach",
    ): Single<TeleProject>

    @GET("teleproject/getmanagerhelp")
    fun getManagerHelp(
        @Query("teleproject") teleProject: String
    ): Single<TringHelpResponse>

    /**
     * teletask is nullable, so passing null queries with the project alone; the answer is untyped
     * Any.
     */
    @GET("teletask/marked")
    fun getMarkedTeleTasks(
        @Query("teleproject") teleProject: String,
        @Query("teletask") teleTask: String?,
    ): Single<Any>

    @GET("teletask/fetch")
    fun fetchTeleTask(
        @Query("teleproject") teleProject: String
    ): Single<TeleTask>

    /**
     * The preview parses into a Map of String to String, so its keys are whatever the server sends
     * rather than fixed model fields.
     */
    @GET("teletask/previewtask")
    fun getTaskPreview(
        @Query("teleproject") teleProject: String
    ): Single<Map<String,String>>

    /**
     * This looks a task up by its own id, where fetchTeleTask looks one up by project id.
     */
    @GET("teletask/call")
    fun getTeleTaskCall(
        @Query("teletask") teleTask: String
    ): Single<TeleTask>


    /**
     * The TeleTaskRequest is sent as a JSON body through POST, unlike getTeleTaskCall, which sends
     * its id as a query parameter.
     */
    @POST("teletask/calldetails")
    fun fetchTeleTaskCallDetails(
        @Body teleTaskRequest: TeleTaskRequest
    ): Single<TeleTask>

    @POST("liveaction/oncall")
    fun goOnCall(
        @Body liveActionBody: LiveActionBody
    ): Single<LiveActionResponse>


    @GET("missionProfile")
    fun getMissionProfiles(): Single<List<MissionProfile>>

    /**
     * The id in the path selects the record, and the whole MissionProfile object is serialized as
     * the PATCH body.
     */
    @PATCH("missionProfile/{id}")
    fun updateMissionProfile(
        @Path("id") id: String,
        @Body missionProfile: MissionProfile
    ): Single<MissionProfile>


    @GET("scriptpaths")
    fun getScriptPaths(
        @Query("teleproject") teleProject: String
    ): Single<List<ScriptPath>>

    /**
     * script and result are both non-null with no defaults, so both always appear in the query.
     */
    @GET("scripttrainingprogress")
    fun getScriptCompletePaths(
        @Query("script") script: String,
        @Query("result") result: String
    ): Single<List<ScriptCompletePath>>


    /**
     * The languages arrive as a bare JSON array of strings.
     */
    @GET("missionProfile/getLanguages")
    fun getLanguages(): Single<List<String>>

    @GET("quiz/{quizId}")
    fun getQuiz(
        @Path("quizId") quizId: String
    ): Single<QuizResponse>

    @GET("interactivescript")
    fun getInteractiveScripts(
        @Query("teleproject") teleProject: String,
    ): Single<List<InteractiveScript>>

    @POST("scripttrainingprogress/trainingprogress")
    fun postTrainingProgress(
        @Body scriptProgressBody: ScriptProgressBody
    ): Single<Any>

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty request body and parses
     * the answer as a DemoScript.
     */
    @POST("interactivescript/getDemoScript")
    fun getDemoScript(): Single<DemoScript>

    /**
     * Unlike the other where filters, this one is required, so callers always pass a filter text.
     */
    @GET("wildcard")
    fun getWildcards(
        @Query("where") where: String
    ): Single<List<Wildcard>>


    /**
     * The response is the TeleTask after the outcome has been applied, so callers can take the new
     * task state from the answer.
     */
    @POST("teletask/outcome")
    fun submitOutcome(
        @Body outcomeBody: OutcomeBody
    ): Single<TeleTask>

    /**
     * This call answers with a User, while generateAadhaarOtp answers with a separate
     * AadhaarResponseBody.
     */
    @POST("user/submitAadharOtp")
    fun submitAadhaarOtp(
        @Body aadhaarOtpBody: AadhaarOtpBody
    ): Single<User>

        @POST("user/generateAadharOtp")
        fun generateAadhaarOtp(
            @Body aadhaarNumberBody: AadhaarNumberBody
        ): Single<AadhaarResponseBody>

        // Terms And Reason
        @GET("user/accountTermsAndReasons")
        fun getTermsAndReasons(): Single<TermsAndReasons>


        @Headers("No-Authorization: true")
        @POST("mobileotp/generateOtp")
        fun generateOtp(
            @Body mobileOTPBody: MobileOTPBody
        ): Single<MobileOtp>

        @Headers("No-Authorization: true")
        @POST("mobileotp/confirmOtp")
        fun confirmOtp(
            @Body confirmOTPBody: ConfirmOTPBody
        ): Single<UserTokens>


        /**
         * This returns an RxJava 2 Single. refreshAccessTokenRaw reaches the same endpoint as a
         * Call, which can also run synchronously through execute().
         */
        @Headers("No-Authorization: true")
        @POST("user/refreshAccessToken")
        fun refreshAccessToken(
            @Body refreshTokenBody: RefreshTokenBody
        ): Single<UserTokens>

        /**
         * Same endpoint and body as refreshAccessToken, but it returns Call instead of Single, so
         * callers get a different call wrapper around the same refresh result.
         */
        @Headers("No-Authorization: true")
        @POST("user/refreshAccessToken")
        fun refreshAccessTokenRaw(
            @Body refreshTokenBody: RefreshTokenBody
        ): Call<UserTokens>


        /**
         * This uses the same path as getTeleApplications, but filters by a required teleproject
         * query instead of a where text and sends both populate values.
         */
        @GET("teleapplication")
        fun getTeleApplicationFromTeleProjectId(
            @Query("teleproject") teleProjectId: String,
            @Query("populate") populateProject: String = "teleproject",
            @Query("populate") populateUser: String = "user"
        ): Single<List<TeleApplication>>


        @POST("teleapplication/saveTrainingMockPreference")
        fun saveTrainingMockPreference(
            @Body trainingMockPreferencesBody: TrainingMockPreferencesBody
        ): Single<TeleApplication>


        /**
         * populate defaults to trainingTest, so a call with no arguments still asks for that
         * relation.
         */
        @GET("trainingproject")
        fun getTraningProjects(
            @Query("populate") populate: String = "trainingTest"
        ): Single<List<Training>>

        @GET("trainingapplication")
        fun getTrainingApplications(
            @Query("populate") populate: String = "trainingProject"
        ): Single<List<TrainingApplication>>


        /**
         * Multipart marks a multipart request; the unnamed retrofit2.http.Part part carries a prebuilt MultipartBody.Part part
         * as is, and the named part attaches an RequestBody body under "trainingApplication".
         */
        @Multipart
        @POST("trainingapplication/testSubmission")
        fun submitTrainingTest(
            @retrofit2.http.Part credentials: MultipartBody.Part,
            @retrofit2.http.Part("trainingApplication") trainingApplication: RequestBody
        ): Single<TrainingApplication>

        @POST("trainingapplication")
        fun createTrainingApplication(
            @Body trainingApplicationRequest: TrainingApplicationRequest
        ): Single<TrainingApplication>

        @POST("trainingapplication/moduleSubmission")
        fun submitTrainingModule(
            @Body trainingApplicationSubmissionRequest: TrainingApplicationSubmissionRequest
        ): Single<TrainingApplication>

        /**
         * resetTrainingTest and resetTrainingModule post the same ResetTrainingBody type to
         * different paths, and both leave the answer untyped as Any.
         */
        @POST("trainingapplication/resettrainingtest")
        fun resetTrainingTest(
            @Body resetTrainingBody: ResetTrainingBody
        ): Single<Any>

        @POST("trainingapplication/resettrainingmodule")
        fun resetTrainingModule(
            @Body resetTrainingBody: ResetTrainingBody
        ): Single<Any>


        /**
         * Multipart upload: the document goes in the prebuilt MultipartBody.Part part and the PAN number
         * travels as its own named text part.
         */
        @Multipart
        @POST("user/uploadKycDoc")
        fun uploadKycDocument(
            @retrofit2.http.Part credentials: MultipartBody.Part,
            @retrofit2.http.Part("panNumber") panNumber: RequestBody
        ): Single<KYCResponse>


        /**
         * The proof text goes as a named part beside the prebuilt file part.
         */
        @Multipart
        @POST("missionapplication/upload")
        fun uploadMissionProof(
            @retrofit2.http.Part credentials: MultipartBody.Part,
            @retrofit2.http.Part("proof") proof: RequestBody,
        ): Single<String>


        /**
         * Starting a session posts no body. End, pause and resume each need a SessionBody, and all
         * four answer with the Session.
         */
        @POST("telesession/start")
        fun startSession(): Single<Session>

        @POST("telesession/end")
        fun endSession(@Body sessionBody: SessionBody): Single<Session>


        @POST("telesession/pause")
        fun pauseSession(@Body sessionBody: SessionBody): Single<Session>

        @POST("telesession/resume")
        fun resumeSession(@Body sessionBody: SessionBody): Single<Session>


        @GET("telesession/{sessionId}")
        fun getSession(@Path("sessionId") sessionId: String): Single<Session>

        @POST("teleapplication/submitQuiz")
        fun submitQuiz(@Body submitJson: TringQuizBodyModel): Single<TeleApplication>

        @POST("teleapplication/preparedForMockCall")
        fun preparedForMockCall(@Body teleApplicationJson: PrepareForMockBody?): Single<TeleApplication>


        /**
         * All three parts are nullable. Retrofit skips a null part, so the form can be sent
         * without the file or without either JSON part.
         */
        @Multipart
        @POST("teleapplication/submitMockForm")
        fun submitMockForm(
            @retrofit2.http.Part credentials: MultipartBody.Part?,
            @retrofit2.http.Part("teleapplication") teleApplicationJson: RequestBody?,
            @retrofit2.http.Part("question") questionJson : RequestBody?
        ): Single<TeleApplication>


        /**
         * reason travels as a URL-encoded query parameter on a POST that has no body.
         */
        @POST("user/userDeleteRequest")
        fun deleteUser(@Query("reason") reason: String): Single<User>

        @POST("user/cancelDeleteRequest")
        fun cancelDeleteUserRequest(): Single<User>


        @POST("user/setworkstatus")
        fun setWorkStatus(@Body body: UserStatusBody): Single<User>

        /**
         * Despite the get prefix, this is a POST: MinutesBody is the body and a list of
         * MinutesResponse entries comes back.
         */
        @POST("teleapplication/callerDailyMinutes")
        fun getCallerDailyMinutes(@Body predataJson: MinutesBody): Single<List<MinutesResponse>>

    // Calls of the second-generation screens (data.BonusRepository); these return RxJava 3 types.

    @GET("attendance/today")
    fun getTodayAttendance(): io.reactivex.rxjava3.core.Single<Attendance>

    /**
     * The where filter is a JSON query, for example a createdAt range; null leaves it out.
     */
    @GET("attendance")
    fun getAttendances(
        @Query("where") where: String?,
        @Query("sort") sort: String = "{\"createdAt\": -1}"
    ): io.reactivex.rxjava3.core.Single<List<Attendance>>

    /**
     * This is a bodyless POST that answers with a CheckInResponse.
     */
    @POST("attendance/checkin")
    fun checkIn(): io.reactivex.rxjava3.core.Single<CheckInResponse>

    @GET("teletask/allocated")
    fun getAllocatedTeleTask(
        @Query("teleproject") teleProject: String
    ): io.reactivex.rxjava3.core.Single<TeleTask>

    @GET("teletask/poolstats")
    fun getUserPoolStats(
        @Query("teleproject") teleProject: String
    ): io.reactivex.rxjava3.core.Single<UserPoolStats>

    /**
     * This answers with the same CallBackStats model as getCallBackStats, but through an RxJava 3
     * Single; getCallStatsSummary does the same.
     */
    @GET("teleapplication/followupStats")
    fun getFollowUpCallStats(
        @Query("teleapplication") teleApplication: String
    ): io.reactivex.rxjava3.core.Single<CallBackStats>

    @GET("teleapplication/callStatsSummary")
    fun getCallStatsSummary(
        @Query("teleapplication") teleApplication: String
    ): io.reactivex.rxjava3.core.Single<CallBackStats>

    /**
     * Despite the get prefix, this is a POST that sends ActiveExoPhoneBody as its body.
     */
    @POST("teleproject/activeExophone")
    fun getActiveExoPhone(
        @Body activeExoPhoneBody: ActiveExoPhoneBody
    ): io.reactivex.rxjava3.core.Single<ExoPhone>

    /**
     * One page of a project's leads in one status. The body is either {"total", "leads"} or, when
     * the server hands out a task instead, that task, so it is kept as a JSON object. Null search
     * and filter values are left out of the query.
     */
    @GET("teletask/leads")
    fun getLeads(
        @Query("teleproject") teleProject: String,
        @Query("status") status: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String? = null,
        @Query("filter") filter: String? = null
    ): io.reactivex.rxjava3.core.Single<JsonObject>

    /**
     * startTeleTask and completeTeleTask send the same TeleTaskRequest type to different paths,
     * and each returns the task.
     */
    @POST("teletask/start")
    fun startTeleTask(
        @Body teleTaskRequest: TeleTaskRequest
    ): io.reactivex.rxjava3.core.Single<TeleTask>

    @POST("teletask/complete")
    fun completeTeleTask(
        @Body teleTaskRequest: TeleTaskRequest
    ): io.reactivex.rxjava3.core.Single<TeleTask>

    /**
     * The project goes in the query string although this is a POST with no body.
     */
    @POST("teletask/claim")
    fun claimTeleTask(
        @Query("teleproject") teleProject: String
    ): io.reactivex.rxjava3.core.Single<ClaimedResponse>

    /**
     * date is passed through as plain text; nothing here checks its format.
     */
    @GET("teletask/availableSlots")
    fun getAvailableSlots(
        @Query("teleproject") teleProject: String,
        @Query("date") date: String
    ): io.reactivex.rxjava3.core.Single<AvailableSlotsResponse>

    /**
     * Histories filtered by task, caller and project; each null filter is left out.
     */
    @GET("teletaskHistory")
    fun getTeleTaskHistories(
        @Query("teletask") teleTask: String?,
        @Query("user") user: String?,
        @Query("teleproject") teleProject: String?,
        @Query("sort") sort: String = "{\"createdAt\": -1}",
        @Query("populate") populate: String = "teletask"
    ): io.reactivex.rxjava3.core.Single<List<TeleTaskHistory>>

    /**
     * Like getCallFeedback, but the body carries the page under "data" together with the total.
     */
    @GET("teletaskHistory/callFeedbackSummary")
    fun getCallFeedbackSummary(
        @Query("teleproject") teleProject: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
    ): io.reactivex.rxjava3.core.Single<CallFeedbackResponse>

    @GET("teleproject/srtcLogin")
    fun getSrtcLogin(
        @Query("teleproject") teleProject: String
    ): io.reactivex.rxjava3.core.Single<SrtcLoginResponse>

    /**
     * The search URL comes from the question being answered, so it replaces the base URL path.
     */
    @POST
    fun searchOptions(
        @Url url: String,
        @Body remoteSearchBody: RemoteSearchBody
    ): io.reactivex.rxjava3.core.Single<RemoteSearchResponse>

    /**
     * All four parameters are required, so every page request carries teleproject, type, skip and
     * limit.
     */
    @GET("teleapplication/feedbackActionHistory")
    fun getFeedbackActionHistory(
        @Query("teleproject") teleProject: String,
        @Query("type") type: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): io.reactivex.rxjava3.core.Single<FeedbackActionHistoryResponse>

    /**
     * The three qaaudit calls post the same QaAuditBody and differ only in path and result: one
     * scorecard object here, lists for defects and non-compliant calls.
     */
    @POST("qaaudit/scorecard")
    fun getScoreCardStats(
        @Body qaAuditBody: QaAuditBody
    ): io.reactivex.rxjava3.core.Single<ScoreCardStatsResponse>

    @POST("qaaudit/defects")
    fun getAuditDefects(
        @Body qaAuditBody: QaAuditBody
    ): io.reactivex.rxjava3.core.Single<List<AuditDefectsResponse>>

    @POST("qaaudit/noncompliant")
    fun getNonCompliantCalls(
        @Body qaAuditBody: QaAuditBody
    ): io.reactivex.rxjava3.core.Single<List<NonCompliantCallsResponse>>

    @POST("teleapplication/rsvp")
    fun postRsvp(
        @Body rsvpBody: RsvpBody
    ): io.reactivex.rxjava3.core.Single<TeleApplication>

    @GET("trainingsession/{id}")
    fun getTrainingSession(
        @Path("id") id: String
    ): io.reactivex.rxjava3.core.Single<TrainingSession>

    @POST("teleapplication/refresherTrainingModule")
    fun updateRefresherTrainingModuleStatus(
        @Body refresherTrainingModuleStatusBody: RefresherTrainingModuleStatusBody
    ): io.reactivex.rxjava3.core.Single<TeleApplication>

    /**
     * Both OTP calls answer with a JSON object whose "status" field tells the outcome.
     */
    @POST("wallet/transactionOtp")
    fun requestTransactionOtp(
        @Body transactionOTPBody: TransactionOTPBody
    ): io.reactivex.rxjava3.core.Single<JsonObject>

    @POST("wallet/confirmTransactionOtp")
    fun confirmTransactionOtp(
        @Body confirmTransactionOTPBody: ConfirmTransactionOTPBody
    ): io.reactivex.rxjava3.core.Single<JsonObject>

    }
