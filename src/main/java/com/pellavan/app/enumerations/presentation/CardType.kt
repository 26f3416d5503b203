package com.pellavan.app.enumerations.presentation

enum class CardType {
    AMERICAN_EXPRESS,
    VISA,
    MASTERCARD,
    DINERS_CLUB,
    DISCOVER,
    CARNET,
    VIVA_SCOTIA,
    DINERS,
    UNKNOWN,
    HSBCVIVA,
    HSBCVIVAPLUS;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toCardType(value: String?): CardType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
