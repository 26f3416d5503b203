package com.pellavan.app.enumerations.presentation

enum class TextFontType {
    REGULAR,
    BOLD,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTextFontType(value: String?): TextFontType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
