package com.pellavan.app.enumerations.presentation

enum class OperatingStatus {
    ON_TIME,
    DELAYED,
    IN_FLIGHT,
    ARRIVED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toOperatingStatus(value: String?): OperatingStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
