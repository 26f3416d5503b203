package com.pellavan.app.enumerations.presentation

enum class BinCardSchemaType {
    UNKNOWN,
    AMERICAN_EXPRESS,
    VISA,
    MASTERCARD,
    DINERS,
    DISCOVER,
    CARNET;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toCardSchemaType(value: String?): BinCardSchemaType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
