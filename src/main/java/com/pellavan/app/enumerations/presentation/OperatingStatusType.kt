package com.pellavan.app.enumerations.presentation

enum class OperatingStatusType {
    ON_TIME,
    IN_FLIGHT,
    DELAYED,
    ARRIVED,
    CANCELLED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toOperatingStatusType(value: String?): OperatingStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
