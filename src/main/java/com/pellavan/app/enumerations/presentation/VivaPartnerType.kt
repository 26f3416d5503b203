package com.pellavan.app.enumerations.presentation

enum class VivaPartnerType {
    VIVA,
    VIVA_AIR,
    G4,
    AVIANCA,
    AIR_CANADA,
    IBERIA,
    UNKNOWN;

    /** A segment another airline operates. */
    val isOperatedByPartner: Boolean
        get() = this != VIVA && this != UNKNOWN

    val isOperatedByAviancaOrTaca: Boolean
        get() = this == AVIANCA

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toVivaPartnerType(value: String?): VivaPartnerType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
