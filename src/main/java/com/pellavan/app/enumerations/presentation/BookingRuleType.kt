package com.pellavan.app.enumerations.presentation

enum class BookingRuleType {
    CHANGE_SEATS,
    CHANGE_SERVICES,
    CHANGE_JOURNEYS,
    UPSELL_ZERO,
    UPSELL_LIGHT,
    NO_IROP_REDIRECT,
    CHANGE_JOURNEYS_FLY_AHEAD,
    FLY_AHEAD_CDMX,
    DISPLAY_PAYMENTS,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBookingRuleType(value: String?): BookingRuleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
