package com.pellavan.app.enumerations.presentation

enum class AccountType {
    ANONYMOUS,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toAccountType(value: String?): AccountType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
