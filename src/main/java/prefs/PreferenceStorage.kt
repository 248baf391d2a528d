package prefs

interface PreferenceStorage {
    var userAuthorizationToken: String?

    var userRefreshToken: String?

    var certifiedUserScreen: Boolean

    /**
     * salaryIntroScreen and kycIntroScreen are read-only through this interface.
     */
    val salaryIntroScreen: Boolean

    val kycIntroScreen: Boolean

    var rateUsCount: Int

    var dailyBonusDate: String?

    var weeklyBonusDate: String?

    var monthlyBonusDate: String?

    var pathScriptIds: String?

    var matchedJobsIds: String?

    var lastSeen: String?

    var sessionId: String?

    var sessionPauseTimeInSeconds: Int

    fun remove(key: String?)

    fun clear()

    var userDidOnBoarding: Boolean

    var telegramShownIds: String?

    var sessionKey: String?

    var authToken: String?

    var deviceId: String?

    var deviceToken: String?

    var fcmToken: String?

    var language: String?

    var region: String?

    var referrer: String?

    var phoneNumber: String?

    var userName: String?

    var notificationsEnabled: Boolean

    var autoPayEnabled: Boolean

    var registered: Boolean

    var verified: Boolean

    var acceptedTerms: Boolean

    var callLimit: Int

    var queueNumber: Int

    var minutesRemaining: Int

    var pendingCount: Int

    /**
     * The check-in time in epoch milliseconds, as text; it counts only on the day it was taken.
     */
    var checkInTime: String?

    /**
     * The nodes of the script last opened, as JSON.
     */
    var scriptNodes: String?

    /**
     * The onboarding answers saved so far, as JSON.
     */
    var onboardingForms: String?
}
