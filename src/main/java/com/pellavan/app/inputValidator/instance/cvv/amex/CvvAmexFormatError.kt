/*
 * Validates a four-digit American Express security code; null is read as empty and fails, and
 * every failure is FORMAT_ERROR.
 */
package com.pellavan.app.inputValidator.instance.cvv.amex

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

/** An American Express security code: four digits. */
enum class CvvAmexFormatError {
    FORMAT_ERROR;

    companion object {
        fun getError(cvv: String?): CvvAmexFormatError? = if (Regex("^[0-9]{4}$").matches(cvv.orEmpty())) null else FORMAT_ERROR

        fun isValidCvvAmex(cvv: String?): Boolean = getError(cvv) == null
    }
}

/**
 * A null copy list is read as an empty list before it is passed to setCopyByTag with the
 * INVALID_FORMAT tag.
 */
fun CvvAmexFormatError.getMessage(copies: List<Copy>?): String = copies.orEmpty().setCopyByTag(ErrorTags.INVALID_FORMAT)
