package com.pellavan.app.enumerations.presentation

enum class TravelDocumentsType {
    PASSPORT,
    VISA,
    KNOWN_TRAVELER_NUMBER,
    REDRESS,
    UNKNOWN;

    /** The documents the passport carousel of a passenger form offers (all but visas, which have their own). */
    fun isTypeForPassportCarousel(): Boolean = this == PASSPORT || this == KNOWN_TRAVELER_NUMBER || this == REDRESS

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun getIcon(value: String?): TravelDocumentsType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTravelDocumentsType(value: String?): TravelDocumentsType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
