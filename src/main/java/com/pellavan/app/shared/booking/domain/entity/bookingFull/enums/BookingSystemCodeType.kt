/*
 * Converts between booking-system enum values and their short codes; toString and toSystemCode are
 * inverses, except that unmatched or null input parses to UNKNOWN.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull.enums

enum class BookingSystemCodeType {
    VIVA,
    AVIANCA,
    AVIANCA_TACA,
    AIR_CANADA,
    UNKNOWN;

    /**
     * VIVA and UNKNOWN are the only values that return false.
     */
    fun isPartnerCode() = listOf(AVIANCA, AVIANCA_TACA, AIR_CANADA).contains(this)

    override fun toString(): String = when (this) {
        VIVA -> "VB"
        AVIANCA -> "1A"
        AVIANCA_TACA -> "TA"
        AIR_CANADA -> "AC"
        UNKNOWN -> ""
    }

    companion object {
        fun toSystemCode(code: String?): BookingSystemCodeType = when (code) {
            "VB" -> VIVA
            "1A" -> AVIANCA
            "TA" -> AVIANCA_TACA
            "AC" -> AIR_CANADA
            else -> UNKNOWN
        }
    }
}
