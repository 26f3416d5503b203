package com.pellavan.app.enumerations.presentation

enum class FareType {
    VC,
    VZ,
    UNKNOWN,
    VS,
    VP,
    VL,
    VB;

    /** The CMS copy tag of this fare (boarding-pass card, fare packages). */
    val tagCopy: String get() = "BOOKER_LABEL_FARE-$name"

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toFareType(value: String?): FareType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun isBundleActive(value: String?): FareType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun getIconResource(value: String?): FareType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun getCorrectSsrCode(value: String?): FareType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
