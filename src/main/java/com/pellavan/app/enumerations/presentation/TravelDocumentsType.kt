package com.pellavan.app.enumerations.presentation

enum class TravelDocumentsType {
    PASSPORT,
    VISA,
    KNOWN_TRAVELER_NUMBER,
    REDRESS,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun getIcon(value: String?): TravelDocumentsType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTravelDocumentsType(value: String?): TravelDocumentsType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
