/*
 * Sends a named event to CleverTap, attaching the property map only when one is given.
 */
package com.alravan.frapp

import com.clevertap.android.sdk.CleverTapAPI

class EventTracker {
    companion object{
        fun trackEvent(eventName: String, args: Map<String, Any>?, api: CleverTapAPI) {
            when (args) {
                // A null map pushes the bare event name.
                null -> api.pushEvent(eventName)
                else -> api.pushEvent(eventName, args)
            }
        }
    }
}
