/*
 * Logs a caller-named boarding-pass Braze event carrying the passenger count.
 */
package com.pellavan.app.analytics.presentation.events.braze

import com.pellavan.app.analytics.presentation.BrazeManager

fun BrazeManager.pushGetBoardingPassEvent(event: String, numberOfPassengers: Int) =
    logCustomEvent(event, mapOf("passengers" to numberOfPassengers))
