package com.pellavan.app.enumerations.presentation

enum class IropStatusType {
    DELAYED,
    CANCELED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toIropStatusType(value: String?): IropStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
