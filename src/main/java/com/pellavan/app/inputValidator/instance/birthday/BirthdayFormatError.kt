/*
 * Validates a birth date in three steps: blank input, then a strict parse in the form's date
 * order, then the age range. getMessage maps each error to its CMS message tag.
 */
package com.pellavan.app.inputValidator.instance.birthday

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.ageInYears
import com.pellavan.app.inputValidator.toFormDate

private const val ADULT_AGE = 18
private const val MAX_AGE = 120

/** An adult's birth date, in the language's date order: a real date, 18 to 120 years ago. */
enum class BirthdayFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR,
    UNDER_AGE_ERROR;

    companion object {
        fun getError(birthday: String?): BirthdayFormatError? {
            if (birthday.isNullOrBlank()) return EMPTY_ERROR
            // Strict parsing rejects impossible dates: "31/02/2000" in dd/MM/yyyy gives
            // FORMAT_ERROR.
            val date = birthday.toFormDate() ?: return FORMAT_ERROR
            val age = ageInYears(date)
            // A future date gives a negative age and so UNDER_AGE_ERROR. Someone aged 17 years and
            // 11 months is 17, also under age, and an age of 121 counts as a format error.
            return when {
                age > MAX_AGE -> FORMAT_ERROR
                age < ADULT_AGE -> UNDER_AGE_ERROR
                else -> null
            }
        }

        fun isValidBirthday(birthday: String?): Boolean = getError(birthday) == null
    }
}

/**
 * Looks up the message for the chosen tag in the loaded CMS messages.
 */
fun BirthdayFormatError.getMessage(messages: List<Message>): String = messages.setMessageByTag(
    when (this) {
        BirthdayFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
        BirthdayFormatError.FORMAT_ERROR -> ErrorTags.INVALID_DATE
        BirthdayFormatError.UNDER_AGE_ERROR -> "BOOKER_ERROR_ADULT-AGE"
    }
)
