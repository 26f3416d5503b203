package com.pellavan.app.enumerations.presentation

enum class SeatType {
    UNKNOWN,
    AISLE,
    WINDOW,
    MIDDLE;

    /** The CMS copy tag of this seat type (boarding-pass card). */
    val tagCopy: String get() = "BOOKER_LABEL_SEAT-$name"

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toSeatType(value: String?): SeatType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
