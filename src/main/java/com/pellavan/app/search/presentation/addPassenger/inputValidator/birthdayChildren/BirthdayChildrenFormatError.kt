/*
 * Checks a child passenger's birth-date text, returns the first rule it breaks or null, and turns
 * that result into CMS message text. The departure dates sit in the companion, shared by all
 * callers and read on every getError call, so they must be set before validating; when unset, ages
 * are taken on today.
 */
package com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayChildren

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.search.presentation.addPassenger.inputValidator.ageOn
import com.pellavan.app.search.presentation.addPassenger.inputValidator.toFormDateOrNull
import java.util.Date

/** A child's birth date: 2 to 17 years old on the first flight's departure. */
enum class BirthdayChildrenFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    AGE_ERROR;

    companion object {
        private var departureDateFirstJourney: Date? = null
        private var departureDateLastJourney: Date? = null

        fun setDepartureDateFirstJourney(date: Date?) { departureDateFirstJourney = date }

        fun setDepartureDateLastJourney(date: Date?) { departureDateLastJourney = date }

        fun getError(birthday: String?): BirthdayChildrenFormatError? {
            if (birthday.isNullOrBlank()) return EMPTY_ERROR
            val date = birthday.toFormDateOrNull() ?: return FORMAT_ERROR
            // A future birth date fails as a format error before any age is worked out.
            if (date.after(Date())) return FORMAT_ERROR
            val ageFirst = ageOn(date, departureDateFirstJourney)
            val ageLast = ageOn(date, departureDateLastJourney)
            // Two is allowed and 18 is not: a child whose 18th birthday falls on the first
            // departure day counts as 18, because ageOn treats that birthday as already reached.
            return if (ageFirst >= 2 && ageFirst < 18) null else AGE_ERROR
        }

        fun isValidBirthday(birthday: String?): Boolean = getError(birthday) == null
    }
}

fun BirthdayChildrenFormatError.getMessage(messages: List<Message>): String = messages.setMessageByTag(
    when (this) {
        BirthdayChildrenFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        BirthdayChildrenFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        BirthdayChildrenFormatError.AGE_ERROR -> "BOOKER_ERROR_CHILD-AGE"
    }
)
