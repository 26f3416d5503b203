/*
 * Validates a redress number: blank input is EMPTY_ERROR, and trimmed text that is not seven to
 * thirteen ASCII digits is FORMAT_ERROR. getRedressNumberMessage maps either error to a CMS
 * message tag.
 */
package com.pellavan.app.inputValidator.instance.redressNumber

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A DHS redress number: 7 to 13 digits. */
enum class RedressNumberFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[0-9]{7,13}$")

        fun getError(value: CharSequence?): RedressNumberFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            // "1234567" passes as the shortest valid value; "123456" and "12345678901234" fail on
            // length, and "12-34567" fails on the hyphen.
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidRedressNumber(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun RedressNumberFormatError.getRedressNumberMessage(messages: List<Message>): String = when (this) {
    RedressNumberFormatError.EMPTY_ERROR -> messages.setMessageByTag(ErrorTags.FIELD_REQUIRED)
    RedressNumberFormatError.FORMAT_ERROR -> messages.setMessageByTag(ErrorTags.INVALID_FORMAT)
}
