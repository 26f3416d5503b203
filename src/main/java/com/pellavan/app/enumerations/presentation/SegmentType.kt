package com.pellavan.app.enumerations.presentation

enum class SegmentType {
    NORMAL,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSegmentType(value: String?): SegmentType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
