package com.pellavan.app.enumerations.presentation

enum class ProductType {
    REGULAR,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toProductType(value: String?): ProductType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
