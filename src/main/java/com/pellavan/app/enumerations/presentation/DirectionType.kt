package com.pellavan.app.enumerations.presentation

/** A transport pick-up's direction; [code] is the API's spelling. */
enum class DirectionType(val code: String) {
    FROM_AIRPORT("FromAirport"),
    TO_AIRPORT("ToAirport"),
    UNKNOWN("");

    companion object {
        /** The constant whose code matches [value], ignoring case; UNKNOWN for anything else. */
        fun toDirectionType(value: String?): DirectionType = entries.firstOrNull { it != UNKNOWN && it.code.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
