package com.pellavan.app.enumerations.presentation

enum class VivaCashType {
    CASH,
    CASHBACK,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toVivaCashType(value: String?): VivaCashType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
