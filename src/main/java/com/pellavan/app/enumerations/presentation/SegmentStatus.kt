package com.pellavan.app.enumerations.presentation

enum class SegmentStatus {
    CANCELED,
    UNKNOWN,
    BLOCK_ALL_ACTIVITIES,
    SUSPENDED,
    MISHAP,
    CLOSED_PENDING,
    CLOSED,
    NORMAL;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSegmentStatus(value: String?): SegmentStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
