/*
 * Validates a first or last name and maps the first failing rule to a CMS message tag. getError
 * trims the input, then checks in order for emptiness, for a length of two to fifty and for the
 * pattern, and returns only the first failure. Both message functions share one tag mapping.
 */
package com.pellavan.app.inputValidator.instance.name

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

private const val MIN_LENGTH = 2
private const val MAX_LENGTH = 50
/**
 * The first character must be a letter of any script, and after it only letters, spaces,
 * apostrophes, dots and hyphens may follow: "O'Neil" and "Zoë" pass, "1Ann" fails.
 */
private val NAME = Regex("^[\\p{L}][\\p{L} '.-]*$")

/** A first or last name: letters (accents too), spaces, apostrophes, dots and hyphens. */
enum class NameFormatError {
    EMPTY_ERROR,
    MIN_LENGTH_ERROR,
    MAX_LENGTH_ERROR,
    FORMAT_ERROR;

    companion object {
        fun getError(name: String?): NameFormatError? {
            val value = name?.trim().orEmpty()
            return when {
                value.isEmpty() -> EMPTY_ERROR
                // Length is counted after trimming, so " A " gives MIN_LENGTH_ERROR instead of
                // passing.
                value.length < MIN_LENGTH -> MIN_LENGTH_ERROR
                value.length > MAX_LENGTH -> MAX_LENGTH_ERROR
                !NAME.matches(value) -> FORMAT_ERROR
                else -> null
            }
        }

        fun isValidName(name: String?): Boolean = getError(name) == null
    }
}

private fun NameFormatError.tag() = when (this) {
    NameFormatError.EMPTY_ERROR -> ErrorTags.FIELD_REQUIRED
    NameFormatError.MIN_LENGTH_ERROR -> ErrorTags.MIN_LENGTH
    NameFormatError.MAX_LENGTH_ERROR -> ErrorTags.MAX_LENGTH
    NameFormatError.FORMAT_ERROR -> ErrorTags.INVALID_FORMAT
}

fun NameFormatError.getFirstNameMessage(messages: List<Message>): String = messages.setMessageByTag(tag())

fun NameFormatError.getLastNameMessage(messages: List<Message>): String = messages.setMessageByTag(tag())
