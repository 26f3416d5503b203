/*
 * Passes each event name with its parameter bundle, and each user property, unchanged to the
 * injected FirebaseAnalytics instance.
 */
package com.pellavan.app.analytics.presentation

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's events to Firebase Analytics. */
class AnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(eventName: String, params: Bundle) {
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }
}
