package com.pellavan.app.enumerations.presentation

enum class CountryAbbreviationType {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toCountryAbbreviationType(value: String?): CountryAbbreviationType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
