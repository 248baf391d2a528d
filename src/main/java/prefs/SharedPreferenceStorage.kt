/*
 * Implements the preference store on one private SharedPreferences file. Each property is
 * delegated to a String, Int or Boolean delegate bound to a fixed key, so reads go to that file
 * and writes are queued through an edit. Nothing is cached here; properties sharing a key see the
 * same value.
 */
package prefs

import android.content.Context

class SharedPreferenceStorage(private val context: Context) : PreferenceStorage {
    /**
     * Mode 0 is MODE_PRIVATE; all delegates share this one instance, so a write through any
     * property is seen at once by the others.
     */
    private val prefs = context.getSharedPreferences("frapp_preferences", 0)

    /**
     * The default is the empty string, not null: a fresh install, clear(), or assigning null,
     * which removes the key, all read back as "".
     */
    override var userAuthorizationToken: String? by StringPreferenceDelegate(prefs, "authorization_token", "")

    override var userRefreshToken: String? by StringPreferenceDelegate(prefs, "refresh_token", "")

    // Delegates for keys that have no accessors in this storage
    init {
        StringPreferenceDelegate(prefs, "mobile_payment", null)
        StringPreferenceDelegate(prefs, "email_payment", null)
        StringPreferenceDelegate(prefs, "home_type", "home_one")
        IntPreferenceDelegate(prefs, "user_resume_score", 0)
    }

    /**
     * Unset reads as false, so a new or cleared install is treated as not onboarded.
     */
    override var userDidOnBoarding: Boolean by BooleanPreferenceDelegate(prefs, "user_onboarding", false)

    init {
        BooleanPreferenceDelegate(prefs, "mission_tour_shown", false)
        BooleanPreferenceDelegate(prefs, "home_tour_shown", false)
        BooleanPreferenceDelegate(prefs, "internship_tour_shown", false)
        BooleanPreferenceDelegate(prefs, "mission_intro_shown", false)
        BooleanPreferenceDelegate(prefs, "rate_us_shown", false)
        BooleanPreferenceDelegate(prefs, "noobie_mission_dialog_shown", false)
        LongPreference(prefs, "support_date", 0L)
        StringPreferenceDelegate(prefs, "referrer", null)
        StringPreferenceDelegate(prefs, "app_language", "en")
        BooleanPreferenceDelegate(prefs, "is_app_language_allowed", false)
        StringPreferenceDelegate(prefs, "on_boarding_type", null)
        BooleanPreferenceDelegate(prefs, "transition_shown", false)
    }

    /**
     * Increments must read and then write; apply updates memory at once and writes to disk later.
     */
    override var rateUsCount: Int by IntPreferenceDelegate(prefs, "rate_us_count", 0)

    override var certifiedUserScreen: Boolean by BooleanPreferenceDelegate(prefs, "certified_user_shown", false)

    /**
     * Declared read-only in PreferenceStorage, so only code typed as SharedPreferenceStorage can
     * assign it.
     */
    override var salaryIntroScreen: Boolean by BooleanPreferenceDelegate(prefs, "salary_intro_screen", false)

    override var kycIntroScreen: Boolean by BooleanPreferenceDelegate(prefs, "kyc_intro_screen", false)

    override var dailyBonusDate: String? by StringPreferenceDelegate(prefs, "daily_bonus_date", null)

    override var weeklyBonusDate: String? by StringPreferenceDelegate(prefs, "weekly_bonus_screen", null)

    override var monthlyBonusDate: String? by StringPreferenceDelegate(prefs, "monthly_bonus_screen", null)

    override var pathScriptIds: String? by StringPreferenceDelegate(prefs, "path_script_ids", null)

    init {
        BooleanPreferenceDelegate(prefs, "faq_tour_shown", false)
    }

    override var matchedJobsIds: String? by StringPreferenceDelegate(prefs, "matched_jobs_ids", null)

    override var lastSeen: String? by StringPreferenceDelegate(prefs, "last_seen_time", null)

    override var sessionId: String? by StringPreferenceDelegate(prefs, "session_id", null)

    init {
        LongPreference(prefs, "session_time", 0L)
    }

    override var sessionPauseTimeInSeconds: Int by IntPreferenceDelegate(prefs, "session_time_seconds", 0)

    override var telegramShownIds: String? by StringPreferenceDelegate(prefs, "telegram_shown_ids", null)

    override var sessionKey: String? by StringPreferenceDelegate(prefs, "session_key", null)

    override var authToken: String? by StringPreferenceDelegate(prefs, "auth_token", null)

    override var deviceId: String? by StringPreferenceDelegate(prefs, "device_id", null)

    override var deviceToken: String? by StringPreferenceDelegate(prefs, "device_token", null)

    override var fcmToken: String? by StringPreferenceDelegate(prefs, "fcm_token", null)

    /**
     * Reads key "app_language" with default "en": until a language is stored, or after the key is
     * removed, this returns "en", never null.
     */
    override var language: String? by StringPreferenceDelegate(prefs, "app_language", "en")

    override var region: String? by StringPreferenceDelegate(prefs, "region", null)

    override var referrer: String? by StringPreferenceDelegate(prefs, "referrer", null)

    override var phoneNumber: String? by StringPreferenceDelegate(prefs, "phone_number", null)

    override var userName: String? by StringPreferenceDelegate(prefs, "user_name", null)

    /**
     * The only overridden Boolean defaulting to true, so after clear() notifications read as
     * enabled.
     */
    override var notificationsEnabled: Boolean by BooleanPreferenceDelegate(prefs, "notifications_enabled", true)

    override var autoPayEnabled: Boolean by BooleanPreferenceDelegate(prefs, "auto_pay_enabled", false)

    override var registered: Boolean by BooleanPreferenceDelegate(prefs, "registered", false)

    override var verified: Boolean by BooleanPreferenceDelegate(prefs, "verified", false)

    override var acceptedTerms: Boolean by BooleanPreferenceDelegate(prefs, "accepted_terms", false)

    /**
     * Int values default to 0 when unset, so a stored 0 cannot be told apart from a missing key.
     */
    override var callLimit: Int by IntPreferenceDelegate(prefs, "call_limit", 0)

    override var queueNumber: Int by IntPreferenceDelegate(prefs, "queue_number", 0)

    override var minutesRemaining: Int by IntPreferenceDelegate(prefs, "minutes_remaining", 0)

    override var pendingCount: Int by IntPreferenceDelegate(prefs, "pending_count", 0)

    override var checkInTime: String? by StringPreferenceDelegate(prefs, "check_in_time", null)

    override var scriptNodes: String? by StringPreferenceDelegate(prefs, "script_nodes", null)

    override var onboardingForms: String? by StringPreferenceDelegate(prefs, "onboarding_forms", null)

    /**
     * Removes one key; for example remove("fcm_token") makes fcmToken read null, and any
     * property's key resets it to its delegate default.
     */
    override fun remove(key: String?) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Wipes every key in this file, after which each property returns its delegate default, for
     * example language "en" and userAuthorizationToken "".
     */
    override fun clear() {
        prefs.edit().clear().apply()
    }

    companion object
}
