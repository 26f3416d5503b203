package com.pellavan.app.enumerations.presentation

enum class TuaStatus {
    NOT_PAID,
    NOT_ADDED,
    NONE;

    companion object {
        /** The constant whose name matches [value], ignoring case; NONE for anything else. */
        fun toTuaStatus(value: String?): TuaStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE
    }
}
