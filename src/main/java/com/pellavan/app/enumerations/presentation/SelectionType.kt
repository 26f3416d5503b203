package com.pellavan.app.enumerations.presentation

enum class SelectionType {
    SINGLE,
    MULTIPLE,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSelectionType(value: String?): SelectionType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
