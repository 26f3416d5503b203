package com.pellavan.app.enumerations.presentation

enum class TicketRedemptionType {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTicketRedemptionType(value: String?): TicketRedemptionType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
