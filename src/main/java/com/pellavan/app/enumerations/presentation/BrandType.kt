package com.pellavan.app.enumerations.presentation

enum class BrandType {
    VIP,
    EXTRA_SPACE,
    ECONOMY,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBrandType(value: String?): BrandType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
