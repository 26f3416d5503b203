/*
 * Validates a passport number: blank input is EMPTY_ERROR, and otherwise the trimmed value must be
 * six to twenty ASCII letters or digits or it is FORMAT_ERROR. messageError maps either error to a
 * copy tag.
 */
package com.pellavan.app.inputValidator.instance.passportNumber

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A passport number: 6 to 20 letters or digits. */
enum class PassportNumberFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[A-Za-z0-9]{6,20}$")

        fun getError(value: CharSequence?): PassportNumberFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            // "AB1234" passes; "AB 1234" fails on the inner space, which trimming does not remove,
            // and "AB123" is too short.
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidPassportNumber(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun PassportNumberFormatError.messageError(copies: List<Copy>): String = when (this) {
    PassportNumberFormatError.EMPTY_ERROR -> copies.setCopyByTag(ErrorTags.FIELD_REQUIRED)
    PassportNumberFormatError.FORMAT_ERROR -> copies.setCopyByTag(ErrorTags.INVALID_FORMAT)
}
