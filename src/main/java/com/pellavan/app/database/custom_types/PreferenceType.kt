/*
 * Enum of preference kinds; toString and toPreferenceType convert to and from their strings, with
 * NOT_SUPPORTED as the fallback.
 */
package com.pellavan.app.database.custom_types

enum class PreferenceType {
    NOTIFICATION,
    DETAIL,
    NOT_SUPPORTED;

    override fun toString(): String {
        return when (this) {
            NOTIFICATION -> "notification"
            DETAIL -> "detail"
            else -> "not_supported"
        }
    }

    companion object {
        /**
         * Case-sensitive, so any other string, "not_supported" included, yields NOT_SUPPORTED.
         */
        fun toPreferenceType(value: String): PreferenceType {
            return when (value) {
                "notification" -> NOTIFICATION
                "detail" -> DETAIL
                else -> NOT_SUPPORTED
            }
        }
    }
}
