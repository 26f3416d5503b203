/*
 * Validates a three-digit card security code; every failure is FORMAT_ERROR, and null is read as
 * empty, so it fails too.
 */
package com.pellavan.app.inputValidator.instance.cvv

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

/** A card's security code: three digits. */
enum class CvvFormatError {
    FORMAT_ERROR;

    companion object {
        /**
         * The pattern demands exactly three ASCII digits with nothing around them: "123" passes,
         * while "1234" and "12a" fail.
         */
        fun getError(cvv: String?): CvvFormatError? = if (Regex("^[0-9]{3}$").matches(cvv.orEmpty())) null else FORMAT_ERROR

        fun isValidCvv(cvv: String?): Boolean = getError(cvv) == null
    }
}

fun CvvFormatError.getMessage(copies: List<Copy>?): String = copies.orEmpty().setCopyByTag(ErrorTags.INVALID_FORMAT)
