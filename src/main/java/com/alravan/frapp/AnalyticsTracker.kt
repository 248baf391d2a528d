/*
 * Hands the event straight to the FirebaseAnalytics instance passed in; the object keeps no
 * instance or state.
 */
package com.alravan.frapp

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends one event with its parameters to Firebase Analytics.
 */
object AnalyticsTracker {
    fun logEvent(eventName: String, params: Bundle?, firebaseAnalytics: FirebaseAnalytics) {
        firebaseAnalytics.logEvent(eventName, params)
    }
}
