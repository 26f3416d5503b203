package com.pellavan.app.enumerations.presentation

enum class TuaStatusType {
    PAID,
    NOT_PAID,
    NONE,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTuaStatusType(value: String?): TuaStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
