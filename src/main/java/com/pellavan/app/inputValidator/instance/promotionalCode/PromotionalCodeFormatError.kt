/*
 * Validates a promotional code: blank input is EMPTY_ERROR, and text that is not three to twenty
 * ASCII letters or digits is FORMAT_ERROR. getMessage maps either error to a CMS message tag.
 */
package com.pellavan.app.inputValidator.instance.promotionalCode

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A promotional code: 3 to 20 letters or digits. */
enum class PromotionalCodeFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[A-Za-z0-9]{3,20}$")

        fun getError(value: CharSequence?): PromotionalCodeFormatError? = when {
            value.isNullOrBlank() -> EMPTY_ERROR
            // The value is matched as given, without trimming, so " ABC" gives FORMAT_ERROR while
            // "ABC" passes.
            !FORMAT.matches(value) -> FORMAT_ERROR
            else -> null
        }

        fun isValidCode(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun PromotionalCodeFormatError.getMessage(messages: List<Message>): String = when (this) {
    PromotionalCodeFormatError.EMPTY_ERROR -> messages.setMessageByTag(ErrorTags.FIELD_REQUIRED)
    PromotionalCodeFormatError.FORMAT_ERROR -> messages.setMessageByTag(ErrorTags.INVALID_FORMAT)
}
