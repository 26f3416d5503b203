/*
 * Checks an infant passenger's birth-date text, returns the first rule it breaks or null, and
 * turns that result into CMS message text. The departure dates live in the companion, are shared
 * by every caller and are read on each getError call, so they must be set first; an unset date
 * means today.
 */
package com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayInfant

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.search.presentation.addPassenger.inputValidator.ageOn
import com.pellavan.app.search.presentation.addPassenger.inputValidator.toFormDateOrNull
import java.util.Date

/** An infant's birth date: under two on the last flight's departure. */
enum class BirthdayInfantFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    AGE_ERROR;

    companion object {
        private var departureDateFirstJourney: Date? = null
        private var departureDateLastJourney: Date? = null

        fun setDepartureDateFirstJourney(date: Date?) { departureDateFirstJourney = date }

        fun setDepartureDateLastJourney(date: Date?) { departureDateLastJourney = date }

        fun getError(birthday: String?): BirthdayInfantFormatError? {
            if (birthday.isNullOrBlank()) return EMPTY_ERROR
            val date = birthday.toFormDateOrNull() ?: return FORMAT_ERROR
            // A birth date in the future is reported as a format error.
            if (date.after(Date())) return FORMAT_ERROR
            val ageFirst = ageOn(date, departureDateFirstJourney)
            val ageLast = ageOn(date, departureDateLastJourney)
            // Unlike the adult and child checks, this uses the last departure, so the infant must
            // still be under two on the final flight; turning two on that very day gives 2 and
            // fails.
            return if (ageLast < 2) null else AGE_ERROR
        }

        fun isValidBirthday(birthday: String?): Boolean = getError(birthday) == null
    }
}

fun BirthdayInfantFormatError.getMessage(messages: List<Message>): String = messages.setMessageByTag(
    when (this) {
        BirthdayInfantFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        BirthdayInfantFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        BirthdayInfantFormatError.AGE_ERROR -> "BOOKER_ERROR_INFANT-AGE"
    }
)
