/*
 * Validates a full phone number with a yes/no check only; getPhoneNumberMessage always returns the
 * INVALID_FORMAT copy.
 */
package com.pellavan.app.inputValidator.instance.phoneNumber

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags

private val PHONE = Regex("^\\+?[0-9]{10,15}$")

/** A full phone number, country code included: an optional "+" and 10 to 15 digits. */
enum class PhoneNumberFormatError {
    FORMAT_ERROR;

    companion object {
        /**
         * Spaces and hyphens are removed before matching: "+1 555-123-4567" becomes
         * "+15551234567", which has eleven digits and passes. Null becomes empty and fails.
         */
        fun isValidPhoneNumber(phoneNumber: String?): Boolean =
            PHONE.matches(phoneNumber.orEmpty().replace(" ", "").replace("-", ""))
    }
}

fun getPhoneNumberMessage(copies: List<Copy>): String = copies.setCopyByTag(ErrorTags.INVALID_FORMAT)
