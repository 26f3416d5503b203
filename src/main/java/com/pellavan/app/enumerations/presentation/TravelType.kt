package com.pellavan.app.enumerations.presentation

enum class TravelType {
    CONNECTING,
    NON_STOP,
    DIRECT,
    OTHER;

    companion object {
        /** The constant whose name matches [value], ignoring case; OTHER for anything else. */
        fun toTravelType(value: String?): TravelType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: OTHER
    }
}
