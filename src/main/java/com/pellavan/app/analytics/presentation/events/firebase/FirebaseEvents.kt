/*
 * Sends Firebase screen_view events, and passes caller-built bundles straight to logEvent, each as
 * an AnalyticsManager extension plus a top-level form taking the manager first.
 */
package com.pellavan.app.analytics.presentation.events.firebase

import android.os.Bundle
import com.pellavan.app.analytics.presentation.AnalyticsManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName

/** Firebase's screen_view event with the tracking name and the screen's class. */
fun AnalyticsManager.pushScreenNameEvent(screenName: ScreenTrackingName, className: String) =
    logEvent("screen_view", Bundle().apply {
        // Sends the tracking name's value, not the object itself.
        putString("screen_name", screenName.value)
        putString("screen_class", className)
    })

@JvmName("pushScreenNameEventOf") fun pushScreenNameEvent(analyticsManager: AnalyticsManager, screenName: ScreenTrackingName, className: String) =
    analyticsManager.pushScreenNameEvent(screenName, className)

fun AnalyticsManager.sendAnalyticsIndividual(eventName: String, params: Bundle) = logEvent(eventName, params)

@JvmName("sendAnalyticsIndividualOf") fun sendAnalyticsIndividual(analyticsManager: AnalyticsManager, eventName: String, params: Bundle) =
    analyticsManager.logEvent(eventName, params)
