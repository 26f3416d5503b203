/*
 * Screen views go to Braze as custom events named by the tracking name, with no properties.
 */
package com.pellavan.app.analytics.presentation.events.braze

import com.pellavan.app.analytics.presentation.BrazeManager

fun BrazeManager.pushScreenViewEvent(screenTrackingName: String) = logCustomEvent(screenTrackingName)

@JvmName("pushScreenViewEventOf") fun pushScreenViewEvent(braze: BrazeManager, screenTrackingName: String) = braze.pushScreenViewEvent(screenTrackingName)
