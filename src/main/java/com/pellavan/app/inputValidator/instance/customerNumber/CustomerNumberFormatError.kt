/*
 * Validates a loyalty customer number and maps each failure to a CMS message tag. getError checks
 * for blank input first, then matches the trimmed value against six to twelve ASCII digits.
 * isValidCustomerNumber is a null test on that result.
 */
package com.pellavan.app.inputValidator.instance.customerNumber

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A loyalty customer number: 6 to 12 digits. */
enum class CustomerNumberFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        private val FORMAT = Regex("^[0-9]{6,12}$")

        fun getError(value: CharSequence?): CustomerNumberFormatError? = when {
            // Null, empty or all-space input stops here, so FORMAT_ERROR is only reached for text
            // that has visible characters: "12345" fails, and " 123456 " passes after trimming.
            value.isNullOrBlank() -> EMPTY_ERROR
            !FORMAT.matches(value.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidCustomerNumber(value: CharSequence?): Boolean = getError(value) == null
    }
}

fun CustomerNumberFormatError.getCustomerNumberMessage(messages: List<Message>): String = when (this) {
    CustomerNumberFormatError.EMPTY_ERROR -> messages.setMessageByTag(ErrorTags.FIELD_REQUIRED)
    CustomerNumberFormatError.FORMAT_ERROR -> messages.setMessageByTag(ErrorTags.INVALID_FORMAT)
}
