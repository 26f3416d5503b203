/*
 * Checks a travel document's expiry text against the last journey's arrival and turns the result
 * into CMS copy; the arrival date is shared in the companion and must be set before getError runs.
 */
package com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.search.presentation.addPassenger.inputValidator.toFormDateOrNull
import java.util.Date

/** A travel document's expiry, in the language's date order: valid after the day after the last arrival. */
enum class ExpireDateFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    EXPIRED_ERROR;

    companion object {
        private var arrivalDateLastJourney: Date? = null

        fun setArrivalDateLastJourney(date: Date?) { arrivalDateLastJourney = date }

        fun getError(date: String?): ExpireDateFormatError? {
            if (date.isNullOrBlank()) return EMPTY_ERROR
            val expiry = date.toFormDateOrNull() ?: return FORMAT_ERROR
            // The comparison is strict, so an expiry equal to the arrival instant passes; with no
            // arrival set, the expiry is compared with the current moment instead.
            return if (expiry.before(arrivalDateLastJourney ?: Date())) EXPIRED_ERROR else null
        }

        fun isValidDate(date: String?): Boolean = getError(date) == null
    }
}

fun ExpireDateFormatError.getMessage(copies: List<Copy>): String = copies.setCopyByTag(
    when (this) {
        ExpireDateFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        ExpireDateFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        // Unlike the birthday errors, the text is looked up in a Copy list rather than a Message
        // list.
        ExpireDateFormatError.EXPIRED_ERROR -> ErrorTags.EXPIRED_DATE
    }
)
