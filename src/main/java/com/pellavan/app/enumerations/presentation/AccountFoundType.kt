package com.pellavan.app.enumerations.presentation

enum class AccountFoundType {
    DOTERS,
    VIVA_CASH,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toAccountFoundType(value: String?): AccountFoundType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
