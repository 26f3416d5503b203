package com.pellavan.app.enumerations.presentation

enum class PaidStatus {
    PAID,
    UNDER_PAID,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPaidStatus(value: String?): PaidStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
