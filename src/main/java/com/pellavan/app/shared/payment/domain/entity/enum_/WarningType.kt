/*
 * Turns warning strings into enum values so callers can branch on known warnings.
 */
package com.pellavan.app.shared.payment.domain.entity.enum_

enum class WarningType {
    PROCESS_PAYMENTS_LIMIT_LAST_ATTEMPT,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive match; any other text yields UNKNOWN.
         */
        fun toWarningType(warning: String): WarningType =
            when (warning) {
                "PROCESS_PAYMENTS_LIMIT_LAST_ATTEMPT" -> PROCESS_PAYMENTS_LIMIT_LAST_ATTEMPT
                else -> UNKNOWN
            }
    }
}
