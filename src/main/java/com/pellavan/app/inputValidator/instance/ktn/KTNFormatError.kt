/*
 * Validates a Known Traveler Number: blank input is EMPTY_ERROR, and trimmed text that is not
 * eight to ten ASCII letters or digits is FORMAT_ERROR. getKTNMessage turns either error into a
 * CMS message.
 */
package com.pellavan.app.inputValidator.instance.ktn

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A Known Traveler Number: 8 to 10 letters or digits. */
enum class KTNFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        /**
         * Case is not checked, so "ab12cd34" passes; "ab12-cd34" fails on the hyphen, and
         * "ab12cd3" fails on length.
         */
        private val FORMAT = Regex("^[A-Za-z0-9]{8,10}$")

        fun getError(value: CharSequence?): KTNFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidKTN(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun KTNFormatError.getKTNMessage(messages: List<Message>): String = when (this) {
    KTNFormatError.EMPTY_ERROR -> messages.setMessageByTag(ErrorTags.FIELD_REQUIRED)
    KTNFormatError.FORMAT_ERROR -> messages.setMessageByTag(ErrorTags.INVALID_FORMAT)
}
