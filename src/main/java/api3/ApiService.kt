package api3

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

import gf.b_2

import kf.a_2
import kf.f_2
import kf.k_2
import kf.l_2
import kf.o_2
import kf.p_2
import kf.s_2
import kf.t_2

import re.c0_2
import re.h0_2

import uc.q_2

/**
 * Each method maps to one HTTP endpoint; f_2, o_2 and p_2 set the verb, s_2 fills a path segment,
 * t_2 adds a query parameter and a_2 sends the argument as the body.
 */
interface ApiService {


    @f_2("user/{userId}")
    fun getUserById(@s_2("userId") userId: String): q_2<User>


    // Wallet debit call
    @o_2("wallet/debit")
    fun debitWallet(
        @a_2 postDebitTransaction: PostDebitTransaction
    ): q_2<Transaction>

    /**
     * Query parameters left null are omitted from the URL, so where, sort and the filter fields
     * are sent only when the caller supplies them. Skip and limit default to 0 and are always
     * sent.
     */
    @f_2("transaction")
    fun getUserTransactions(
        @t_2("where") where: String? = null,
        @t_2("populate") populate: String = "teleapplication",
        @t_2("skip") skip: Int = 0,
        @t_2("limit") limit: Int = 0,
        @t_2("sort") sort: String? = null,
        @t_2("missionapplication") missionApplication: String? = null,
        @t_2("status") status: String? = null,
        @t_2("category") category: String? = null
    ): q_2<List<Transaction>>

    @f_2("user/generateOfferletter")
    fun generateOfferLetter(): q_2<Any>

    @f_2("user/getUserOfferLetter")
    fun getOfferLetter(): q_2<OfferLetterResponse>

    @f_2("user/userQueueNumber")
    fun getUserQueueNumber(): q_2<UserQueueNumberResponse>

    // User
    @p_2("user/{id}")
    fun updateUserProfile(
        @s_2("id") id: String,
        @a_2 body: UpdateUserProfileModelWithoutCollege,
    ): q_2<User>

    @f_2("system")
    fun getSystemBonuses(@t_2("bonusCategory") bonusCategory: String): q_2<List<SystemBonus>>

    @f_2("system/iqcMinimumCalls")
    fun getIqcMinimumCalls(): q_2<IQCMinimumCalls>

    @f_2("system/exotelData")
    fun getExotelData(): q_2<ExotelDataResponse?>

    @f_2("system/appVersion")
    fun getAppVersion(): q_2<AppVersion>

    @f_2("system/payday")
    fun getPayday(): q_2<Payday>

    @f_2("system/tdsAmount")
    fun getTdsAmount(): q_2<TDSAmountResponse?>

    @f_2("system/paymentMethods")
    fun getPaymentMethods(): q_2<PaymentMethodsResponse?>

    @f_2("system/redialReasons")
    fun getRedialReasons(): q_2<RedialReasonResponse?>

    @f_2("system/quizMaxAttempt")
    fun getQuizMaxAttempt(): q_2<QuizMaxAttempt?>

    @f_2("system/teleapplicationExpired")
    fun getTeleApplicationExpirationDays(): q_2<TeleApplicationExpirationDays?>

    @f_2("system/sampleCalls")
    fun getSampleCalls(): q_2<SampleCallsResponse?>

    @f_2("system/workPreferences")
    fun getWorkPreferences(): q_2<WorkPreferences?>

    /**
     * Both the list and its entries may be null, as for several wallet and history calls below.
     */
    @f_2("wallet/bonus")
    fun getWalletBonusDays(): q_2<List<BonusDay?>?>

    @f_2("wallet/lifetimebonus")
    fun getLifetimeBonus(): q_2<LifeTimeBonusResponse?>

    @f_2("wallet/unpaidMinutes")
    fun getUnpaidMinutes(): q_2<List<UnpaidMinutes?>?>

    @f_2("wallet")
    fun getWallet(): q_2<List<Wallet?>?>

    @f_2("paymentprofile")
    fun getPaymentProfiles(): q_2<List<PaymentProfile>>

    @p_2("paymentprofile/{id}")
    fun updatePaymentProfile(
        @s_2("id") id: String,
        @a_2 updatePaymentProfileRequest: UpdatePaymentProfileRequest
    ): q_2<PaymentProfile>

    @o_2("paymentprofile")
    fun createPaymentProfile(
        @a_2 createPaymentProfileRequest: CreatePaymentProfileRequest
    ): q_2<PaymentProfile>

    @f_2("teletaskHistory/callFeedback")
    fun getCallFeedback(
        @t_2("teleproject") teleProject: String,
        @t_2("skip") skip: Int,
        @t_2("limit") limit: Int,
    ): q_2<List<CallFeedback?>?>

    @f_2("teleapplication/getteletaskerstats")
    fun getTeleTaskerStats(
        @t_2("teleproject") teleProject: String,
    ): q_2<TeleStatsResponse?>

    @f_2("teleapplication/callbackStats")
    fun getCallBackStats(
        @t_2("teleapplication") teleApplication: String,
    ): q_2<CallBackStats>

    /**
     * Two parameters share the "populate" key, so the query carries it twice, once with
     * "teleproject" and once with "user". The sort default is a JSON string with createdAt at -1,
     * newest first.
     */
    @f_2("teleapplication")
    fun getTeleApplications(
        @t_2("where") where: String,
        @t_2("skip") skip: Int? = null,
        @t_2("limit") limit: Int? = null,
        @t_2("sort") sort: String = "{\"createdAt\": -1}",
        @t_2("populate") populate: String = "teleproject",
        @t_2("populate") populateUser: String = "user"
    ): q_2<List<TeleApplication>>

    /**
     * Attempts is nullable with no default, so callers must pass it explicitly; a null leaves it
     * out of the query.
     */
    @f_2("teletaskHistory")
    fun getTeleTaskHistoryByTeleTaskId(
        @t_2("teletask") teleTask: String,
        @t_2("attempts") attempts: Int?,
        @t_2("sort") sort: String = "{\"createdAt\": -1}",
        @t_2("populate") populate: String = "teletask"
    ): q_2<List<TeleTaskHistory?>?>


    @o_2("teletask/dialstart")
    fun notifyDialStart(
        @a_2 dialStartBody: DialStartBody
    ): q_2<Any>

    @f_2("teleapplication/checkdndstatus")
    fun checkDndStatus(
        @t_2("teleproject") teleProject: String
    ): q_2<TeleApplication?>

    /**
     * The id defaults to null, and a null path value cannot fill the {id} segment, so callers are
     * expected to pass a real id.
     */
    @f_2("teletaskHistory/{id}")
    fun getTeleTaskHistoryById(
        @s_2("id") id: String? = null,
        @t_2("populate") populate: String = "teletask",
    ): q_2<TeleTaskHistory?>

    @f_2("app/fetchFaq")
    fun getFaq(
        @t_2("model") model: String
    ): q_2<List<QuestionAnswer?>?>

    /**
     * The result list type allows null entries, so consumers must skip nulls rather than assume
     * every project is present.
     */
    @f_2("teleproject/explore")
    fun getTeleProjects(
        @t_2("where") where: String? = null,
        @t_2("skip") skip: Int? = null,
        @t_2("limit") limit: Int? = null,
        @t_2("sort") sort: String = "{\"createdAt\": -1}",
    ): q_2<List<TeleProject?>>

    /**
     * Both brand and coach are requested through repeated "populate" keys on one call.
     */
    @f_2("teleproject/{id}")
    fun getTeleProjectById(
        @s_2("id") id: String? = null,
        @t_2("populate") populateBrand: String = "brand",
        @t_2("populate") populateCoach: String = "coach",
    ): q_2<TeleProject?>

    @f_2("teleproject/getmanagerhelp")
    fun getManagerHelp(
        @t_2("teleproject") teleProject: String
    ): q_2<TringHelpResponse>

    @f_2("teletask/marked")
    fun getMarkedTeleTasks(
        @t_2("teleproject") teleProject: String,
        @t_2("teletask") teleTask: String,
    ): q_2<Any?>

    @f_2("teletask/fetch")
    fun fetchTeleTask(
        @t_2("teleproject") teleProject: String
    ): q_2<TeleTask?>

    @f_2("teletask/previewtask")
    fun getTaskPreview(
        @t_2("teleproject") teleProject: String
    ): q_2<Map<String,String>?>

    @f_2("teletask/call")
    fun getTeleTaskCall(
        @t_2("teletask") teleTask: String
    ): q_2<TeleTask?>


    @o_2("teletask/calldetails")
    fun fetchTeleTaskCallDetails(
        @a_2 teleTaskRequest: TeleTaskRequest
    ): q_2<TeleTask>

    @o_2("liveaction/oncall")
    fun goOnCall(
        @a_2 liveActionBody: LiveActionBody
    ): q_2<LiveActionResponse>


    @f_2("missionProfile")
    fun getMissionProfiles(): q_2<List<MissionProfile>>

    @p_2("missionProfile/{id}")
    fun updateMissionProfile(
        @s_2("id") id: String,
        @a_2 missionProfile: MissionProfile
    ): q_2<MissionProfile>


    @f_2("scriptpaths")
    fun getScriptPaths(
        @t_2("teleproject") teleProject: String
    ): q_2<List<ScriptPath>>

    @f_2("scripttrainingprogress")
    fun getScriptCompletePaths(
        @t_2("script") script: String,
        @t_2("result") result: String
    ): q_2<List<ScriptCompletePath>>


    @f_2("missionProfile/getLanguages")
    fun getLanguages(): q_2<List<String?>>

    @f_2("quiz/{quizId}")
    fun getQuiz(
        @s_2("quizId") quizId: String
    ): q_2<QuizResponse>

    @f_2("interactivescript")
    fun getInteractiveScripts(
        @t_2("teleproject") teleProject: String,
    ): q_2<List<InteractiveScript>>

    @o_2("scripttrainingprogress/trainingprogress")
    fun postTrainingProgress(
        @a_2 scriptProgressBody: ScriptProgressBody
    ): q_2<Any?>

    @o_2("interactivescript/getDemoScript")
    fun getDemoScript(): q_2<DemoScript>

    @f_2("wildcard")
    fun getWildcards(
        @t_2("where") where: String
    ): q_2<List<Wildcard>>


    @o_2("teletask/outcome")
    fun submitOutcome(
        @a_2 outcomeBody: OutcomeBody
    ): q_2<TeleTask>

    @o_2("user/submitAadharOtp")
    fun submitAadhaarOtp(
        @a_2 aadhaarOtpBody: AadhaarOtpBody
    ): q_2<User>

        @o_2("user/generateAadharOtp")
        fun generateAadhaarOtp(
            @a_2 aadhaarNumberBody: AadhaarNumberBody
        ): q_2<AadhaarResponseBody>

        // Terms And Reason
        @f_2("user/accountTermsAndReasons")
        fun getTermsAndReasons(): q_2<TermsAndReasons>


        /**
         * This header marks calls made before the user has tokens; it is left for client-side
         * handling, since OTP generation and confirmation happen before login.
         */
        @k_2("No-Authorization: true")
        @o_2("mobileotp/generateOtp")
        fun generateOtp(
            @a_2 mobileOTPBody: MobileOTPBody
        ): q_2<MobileOtp>

        /**
         * Confirming the OTP is what returns the first UserTokens pair, so this call cannot depend
         * on an existing token.
         */
        @k_2("No-Authorization: true")
        @o_2("mobileotp/confirmOtp")
        fun confirmOtp(
            @a_2 confirmOTPBody: ConfirmOTPBody
        ): q_2<UserTokens>


        /**
         * Refreshing runs when the access token is no longer usable, so it is flagged to skip
         * authorization like the OTP calls.
         */
        @k_2("No-Authorization: true")
        @o_2("user/refreshAccessToken")
        fun refreshAccessToken(
            @a_2 refreshTokenBody: RefreshTokenBody
        ): q_2<UserTokens>

        /**
         * Same endpoint and body as refreshAccessToken, but it returns b_2 instead of q_2, so
         * callers get a different call wrapper around the same refresh result.
         */
        @k_2("No-Authorization: true")
        @o_2("user/refreshAccessToken")
        fun refreshAccessTokenRaw(
            @a_2 refreshTokenBody: RefreshTokenBody
        ): b_2<UserTokens>


        /**
         * Also hits "teleapplication", but filters by the teleproject query parameter instead of a
         * where string and always populates both project and user.
         */
        @f_2("teleapplication")
        fun getTeleApplicationFromTeleProjectId(
            @t_2("teleproject") teleProjectId: String,
            @t_2("populate") populateProject: String = "teleproject",
            @t_2("populate") populateUser: String = "user"
        ): q_2<List<TeleApplication?>>


        @o_2("teleapplication/saveTrainingMockPreference")
        fun saveTrainingMockPreference(
            @a_2 trainingMockPreferencesBody: TrainingMockPreferencesBody
        ): q_2<TeleApplication?>


        @f_2("trainingproject")
        fun getTraningProjects(
            @t_2("populate") populate: String = "trainingTest"
        ): q_2<List<Training>>

        @f_2("trainingapplication")
        fun getTrainingApplications(
            @t_2("populate") populate: String = "trainingProject"
        ): q_2<List<TrainingApplication?>?>


        /**
         * l_2 marks a multipart request; the unnamed kf.q_2 part carries a prebuilt c0_2.b_2 part
         * as is, and the named part attaches an h0_2 body under "trainingApplication".
         */
        @l_2
        @o_2("trainingapplication/testSubmission")
        fun submitTrainingTest(
            @kf.q_2 credentials: c0_2.b_2,
            @kf.q_2("trainingApplication") trainingApplication: h0_2
        ): q_2<TrainingApplication?>

        @o_2("trainingapplication")
        fun createTrainingApplication(
            @a_2 trainingApplicationRequest: TrainingApplicationRequest
        ): q_2<TrainingApplication?>

        @o_2("trainingapplication/moduleSubmission")
        fun submitTrainingModule(
            @a_2 trainingApplicationSubmissionRequest: TrainingApplicationSubmissionRequest
        ): q_2<TrainingApplication?>

        @o_2("trainingapplication/resettrainingtest")
        fun resetTrainingTest(
            @a_2 resetTrainingBody: ResetTrainingBody
        ): q_2<Any?>

        @o_2("trainingapplication/resettrainingmodule")
        fun resetTrainingModule(
            @a_2 resetTrainingBody: ResetTrainingBody
        ): q_2<Any>


        /**
         * Multipart upload: the document goes in the prebuilt c0_2.b_2 part and the PAN number
         * travels as its own named text part.
         */
        @l_2
        @o_2("user/uploadKycDoc")
        fun uploadKycDocument(
            @kf.q_2 credentials: c0_2.b_2,
            @kf.q_2("panNumber") panNumber: h0_2
        ): q_2<KYCResponse?>


        @l_2
        @o_2("missionapplication/upload")
        fun uploadMissionProof(
            @kf.q_2 credentials: c0_2.b_2,
            @kf.q_2("proof") proof: h0_2,
        ): q_2<String?>


        @o_2("telesession/start")
        fun startSession(): q_2<Session?>

        @o_2("telesession/end")
        fun endSession(@a_2 sessionBody: SessionBody): q_2<Session?>


        @o_2("telesession/pause")
        fun pauseSession(@a_2 sessionBody: SessionBody): q_2<Session?>

        @o_2("telesession/resume")
        fun resumeSession(@a_2 sessionBody: SessionBody): q_2<Session?>


        @f_2("telesession/{sessionId}")
        fun getSession(@s_2("sessionId") sessionId: String): q_2<Session?>

        @o_2("teleapplication/submitQuiz")
        fun submitQuiz(@a_2 submitJson: TringQuizBodyModel): q_2<TeleApplication?>

        @o_2("teleapplication/preparedForMockCall")
        fun preparedForMockCall(@a_2 teleApplicationJson: PrepareForMockBody?): q_2<TeleApplication?>


        /**
         * Every part here is nullable, so the form can be sent without a file, teleapplication or
         * question part.
         */
        @l_2
        @o_2("teleapplication/submitMockForm")
        fun submitMockForm(
            @kf.q_2 credentials: c0_2.b_2?,
            @kf.q_2("teleapplication") teleApplicationJson: h0_2?,
            @kf.q_2("question") questionJson : h0_2?
        ): q_2<TeleApplication?>


        /**
         * The reason goes in the query string although this is a POST with no body.
         */
        @o_2("user/userDeleteRequest")
        fun deleteUser(@t_2("reason") reason: String): q_2<User?>

        @o_2("user/cancelDeleteRequest")
        fun cancelDeleteUserRequest(): q_2<User?>


        @o_2("user/setworkstatus")
        fun setWorkStatus(@a_2 body: UserStatusBody): q_2<User?>

        /**
         * The list inside the response can itself be null, so callers must handle both an absent
         * list and an empty one.
         */
        @o_2("teleapplication/callerDailyMinutes")
        fun getCallerDailyMinutes(@a_2 predataJson: MinutesBody): q_2<List<MinutesResponse>?>

    }
