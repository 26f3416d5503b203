package com.pellavan.app.enumerations.presentation

enum class BoardingPassStatusType {
    ISSUED,
    NOT_ISSUED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBoardingPassStatusType(value: String?): BoardingPassStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
