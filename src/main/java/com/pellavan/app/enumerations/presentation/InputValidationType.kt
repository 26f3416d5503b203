package com.pellavan.app.enumerations.presentation

enum class InputValidationType {
    IS_REQUIRED,
    IS_BLOCKED,
    IS_OPTIONAL,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toInputValidationType(value: String?): InputValidationType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
