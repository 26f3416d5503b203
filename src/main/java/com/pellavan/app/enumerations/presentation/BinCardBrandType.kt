package com.pellavan.app.enumerations.presentation

enum class BinCardBrandType {
    HSBCVIVA,
    HSBCVIVAPLUS,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBinCardBrandType(value: String?): BinCardBrandType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
