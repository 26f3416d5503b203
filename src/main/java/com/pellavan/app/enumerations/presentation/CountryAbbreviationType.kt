package com.pellavan.app.enumerations.presentation

/** A country's three-letter abbreviation (the constant's name, as shown), found by its two-letter [code]. */
enum class CountryAbbreviationType(val code: String) {
    MEX("MX"),
    USA("US"),
    COL("CO"),
    GTM("GT"),
    CAN("CA"),
    UNKNOWN("");

    companion object {
        /** The constant whose code matches [value], ignoring case; UNKNOWN for anything else. */
        fun toCountryAbbreviationType(value: String?): CountryAbbreviationType = entries.firstOrNull { it != UNKNOWN && it.code.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
