package com.pellavan.app.enumerations.presentation

enum class ErrorType {
    SUCCESS,
    ERROR,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toErrorType(value: String?): ErrorType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
