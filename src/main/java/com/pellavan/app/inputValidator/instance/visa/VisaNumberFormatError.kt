/*
 * Validates a visa number: blank input is EMPTY_ERROR, and trimmed text that is not six to twenty
 * ASCII letters or digits is FORMAT_ERROR. messageError maps either error to a copy tag.
 */
package com.pellavan.app.inputValidator.instance.visa

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A visa number: 6 to 20 letters or digits. */
enum class VisaNumberFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[A-Za-z0-9]{6,20}$")

        fun getError(value: CharSequence?): VisaNumberFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            // "ab1234" passes because case is not checked; "ab-1234" fails on the hyphen, and
            // "ab123" fails on length.
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidVisaNumber(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun VisaNumberFormatError.messageError(copies: List<Copy>): String = when (this) {
    VisaNumberFormatError.EMPTY_ERROR -> copies.setCopyByTag(ErrorTags.FIELD_REQUIRED)
    VisaNumberFormatError.FORMAT_ERROR -> copies.setCopyByTag(ErrorTags.INVALID_FORMAT)
}
