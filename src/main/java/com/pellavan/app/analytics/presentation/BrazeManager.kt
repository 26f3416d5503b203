package com.pellavan.app.analytics.presentation

import com.braze.Braze
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType

/** Sends the app's custom events and attributes to Braze. */
class BrazeManager(val braze: Braze) {

    fun logCustomEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        braze.logCustomEvent(eventName, properties)
    }

    fun setCustomAttribute(key: String, value: String?) {
        braze.currentUser?.setCustomUserAttribute(key, value)
    }

    /** The last payment's status, as a custom event. */
    fun setUserPaymentStatusEvent(status: ProcessPaymentStatusType) =
        logCustomEvent("payment_status", mapOf("status" to status.name))
}
