package com.pellavan.app.analytics.presentation

import com.braze.Braze

/** Sends the app's custom events and attributes to Braze. */
class BrazeManager(val braze: Braze) {

    fun logCustomEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        braze.logCustomEvent(eventName, properties)
    }

    fun setCustomAttribute(key: String, value: String?) {
        braze.currentUser?.setCustomUserAttribute(key, value)
    }
}
