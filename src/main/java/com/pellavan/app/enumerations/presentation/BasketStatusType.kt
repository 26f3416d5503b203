package com.pellavan.app.enumerations.presentation

enum class BasketStatusType {
    OPEN,
    CONFIRMED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBasketStatusType(value: String?): BasketStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
