package com.pellavan.app.enumerations.presentation

enum class BinCardType {
    CREDIT,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBinCardType(value: String?): BinCardType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
