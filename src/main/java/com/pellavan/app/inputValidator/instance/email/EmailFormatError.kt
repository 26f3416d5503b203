/*
 * Validates an email address in two steps and picks the CMS message tag for each failure: blank
 * input is EMPTY_ERROR, and otherwise the trimmed text must match the pattern or it is
 * FORMAT_ERROR.
 */
package com.pellavan.app.inputValidator.instance.email

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.inputValidator.ErrorTags

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

enum class EmailFormatError {
    EMPTY_ERROR,
    FORMAT_ERROR;

    companion object {
        fun getError(email: String?): EmailFormatError? = when {
            email.isNullOrBlank() -> EMPTY_ERROR
            !EMAIL.matches(email.trim()) -> FORMAT_ERROR
            else -> null
        }

        fun isValidEmail(email: String?): Boolean = getError(email) == null
    }
}

fun EmailFormatError.getMessage(messages: List<Message>): String = when (this) {
    EmailFormatError.EMPTY_ERROR -> messages.setMessageByTag(ErrorTags.MIN_CHARACTERS_MAIL)
    EmailFormatError.FORMAT_ERROR -> messages.setMessageByTag(ErrorTags.FORMAT_MAIL)
}
