/*
 * Builds the parameter Bundles for the login events. Each one passes key-value pairs to
 * fillAnalyticsParams, and each includes a "flow" value from getFlowType(fromBooking), so booking
 * and non-booking logins can be told apart.
 */
package com.pellavan.app.authentication.presentation.login.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.authentication.presentation.common.getFlowType

object LoginAnalyticsUtils {
    fun getLoginClickedParameters(fromBooking: Boolean): Bundle {
        val flowType = getFlowType(fromBooking)
        return fillAnalyticsParams(
            params = listOf(
                "flow" to flowType
            )
        )
    }

    fun getLoginFailedParameters(fromBooking: Boolean): Bundle {
        val flowType = getFlowType(fromBooking)
        return fillAnalyticsParams(
            params = listOf(
                "flow" to flowType,
                "error_message" to "Correo incorrecto"
            )
        )
    }

    fun getSuccessfulLoginParameters(dotersBalance: String?, fromBooking: Boolean): Bundle {
        val flowType = getFlowType(fromBooking)
        return fillAnalyticsParams(
            params = listOf(
                "flow" to flowType,
                "doters_balance" to (dotersBalance ?: "0")
            )
        )
    }
}
