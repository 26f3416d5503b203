/*
 * Validates a visa expiry date typed as text and maps each failure to a copy tag. The checks run
 * in order: blank input is EMPTY_ERROR, text that toFormDate cannot read is FORMAT_ERROR, and a
 * date not after today() is EXPIRED_ERROR. A null result means the date is valid.
 */
package com.pellavan.app.inputValidator.instance.visa

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.toFormDate
import com.pellavan.app.inputValidator.today

/** A visa's expiry, in the language's date order: a real date after today. */
enum class VisaExpirationDateFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    EXPIRED_ERROR;

    companion object {
        fun getDateError(date: String?): VisaExpirationDateFormatError? {
            if (date.isNullOrBlank()) return EMPTY_ERROR
            val expiry = date.toFormDate() ?: return FORMAT_ERROR
            // A date equal to today() is not after it, so it gives EXPIRED_ERROR and is not
            // treated as valid.
            return if (!expiry.after(today())) EXPIRED_ERROR else null
        }
    }
}

fun VisaExpirationDateFormatError.getMessage(copies: List<Copy>): String = copies.setCopyByTag(
    when (this) {
        VisaExpirationDateFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        VisaExpirationDateFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        VisaExpirationDateFormatError.EXPIRED_ERROR -> ErrorTags.EXPIRED_DATE
    }
)
