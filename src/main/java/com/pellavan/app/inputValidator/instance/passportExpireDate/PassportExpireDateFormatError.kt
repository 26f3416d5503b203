/*
 * Validates a passport expiry date typed as text. getDateError returns EMPTY_ERROR for blank
 * input, FORMAT_ERROR when toFormDate yields no date, and EXPIRED_ERROR when the date is not after
 * today(). getMessage maps each case to its copy tag.
 */
package com.pellavan.app.inputValidator.instance.passportExpireDate

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.toFormDate
import com.pellavan.app.inputValidator.today

/** A passport's expiry, in the language's date order (formDatePattern): a real date after today. */
enum class PassportExpireDateFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    EXPIRED_ERROR;

    companion object {
        fun getDateError(date: String?): PassportExpireDateFormatError? {
            if (date.isNullOrBlank()) return EMPTY_ERROR
            val expiry = date.toFormDate() ?: return FORMAT_ERROR
            // An expiry equal to today() is not after it, so it gives EXPIRED_ERROR; only a
            // strictly later date returns null.
            return if (!expiry.after(today())) EXPIRED_ERROR else null
        }

        fun isValidDate(date: String?): Boolean = getDateError(date) == null
    }
}

fun PassportExpireDateFormatError.getMessage(copies: List<Copy>): String = copies.setCopyByTag(
    when (this) {
        PassportExpireDateFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        PassportExpireDateFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        PassportExpireDateFormatError.EXPIRED_ERROR -> ErrorTags.EXPIRED_DATE
    }
)
