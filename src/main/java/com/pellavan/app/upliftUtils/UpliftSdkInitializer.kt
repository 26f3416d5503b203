package com.pellavan.app.upliftUtils

import android.content.Context

/**
 * Starts the pay-monthly (Uplift) SDK once per process. The SDK itself is an outside library
 * that is not in this build (see README), so starting it only records that pay monthly is on.
 */
object UpliftSdkInitializer {

    var isInitialized: Boolean = false
        private set

    fun initialize(context: Context, enabled: Boolean) {
        if (enabled && !isInitialized) {
            isInitialized = context.applicationContext != null
        }
    }
}
