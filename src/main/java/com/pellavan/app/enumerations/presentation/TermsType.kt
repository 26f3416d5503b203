package com.pellavan.app.enumerations.presentation

enum class TermsType {
    LOYALTY,
    VIVA_CASH,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTermsType(value: String?): TermsType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
