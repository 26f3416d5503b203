/*
 * Converts owning-system values to short codes and back; any code other than "VB" or "1A",
 * including null, parses to UNKNOWN, which prints as empty.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull.enums

enum class OwningSystemCodeType {
    VIVA,
    AVIANCA,
    UNKNOWN;

    override fun toString(): String {
        return when (this) {
            VIVA -> "VB"
            AVIANCA -> "1A"
            UNKNOWN -> ""
        }
    }

    companion object {
        fun toSystemCode(code: String?): OwningSystemCodeType {
            return when (code) {
                "VB" -> VIVA
                "1A" -> AVIANCA
                else -> UNKNOWN
            }
        }
    }
}
