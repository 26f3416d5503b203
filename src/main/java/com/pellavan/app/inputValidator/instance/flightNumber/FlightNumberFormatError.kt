/*
 * Validates a flight number without its airline code and maps each failure to a CMS copy tag.
 * getError separates blank input from text that, once trimmed, is not one to four ASCII digits.
 */
package com.pellavan.app.inputValidator.instance.flightNumber

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A flight number without the airline code: 1 to 4 digits. */
enum class FlightNumberFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[0-9]{1,4}$")

        fun getError(value: CharSequence?): FlightNumberFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            // Leading zeros count as digits, so "0012" passes, while "12345" and "AB12" give
            // FORMAT_ERROR.
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidFlightNumber(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun FlightNumberFormatError.getMessage(copies: List<Copy>, @Suppress("UNUSED_PARAMETER") context: android.content.Context? = null): String = when (this) {
    FlightNumberFormatError.EMPTY_ERROR -> copies.setCopyByTag(ErrorTags.FIELD_REQUIRED)
    FlightNumberFormatError.FORMAT_ERROR -> copies.setCopyByTag(ErrorTags.INVALID_FORMAT)
}
