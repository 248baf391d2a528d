package com.alravan.frapp

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker {
    companion object {
        /**
         * Logs one event with its parameters to Firebase Analytics.
         */
        fun logEvent(eventName: String, params: Bundle, analytics: FirebaseAnalytics) {
            analytics.logEvent(eventName, params)
        }
    }
}
