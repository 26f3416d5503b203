package com.pellavan.app.upliftUtils

import android.content.Context
import com.ralletia.sdk.ULUpliftSDK

/**
 * Starts the pay-monthly (Uplift, `com.ralletia`) SDK once per process. In this build the SDK is a
 * stand-in (stubs/sdk, see README).
 */
object UpliftSdkInitializer {

    val isInitialized: Boolean
        get() = ULUpliftSDK.isInitialized

    fun initialize(context: Context, enabled: Boolean) {
        if (enabled && !isInitialized) {
            ULUpliftSDK.init(context.applicationContext)
        }
    }
}
