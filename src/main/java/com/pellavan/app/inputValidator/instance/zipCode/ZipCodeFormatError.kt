package com.pellavan.app.inputValidator.instance.zipCode

import com.pellavan.app.inputValidator.ErrorTags

private const val MIN_LENGTH = 4
private const val MAX_LENGTH = 10

/** A postal code outside the US: 4 to 10 characters. */
enum class ZipCodeFormatError {
    MIN_LENGTH_ERROR,
    MAX_LENGTH_ERROR;

    companion object {
        fun getError(zipCode: String?): ZipCodeFormatError? {
            val length = zipCode?.trim()?.length ?: 0
            return when {
                length < MIN_LENGTH -> MIN_LENGTH_ERROR
                length > MAX_LENGTH -> MAX_LENGTH_ERROR
                else -> null
            }
        }

        fun isValidZipCode(zipCode: String?): Boolean = getError(zipCode) == null

        /** The tag of the CMS text for the code's error, or null for a valid code. */
        fun getErrorMessageCopy(zipCode: String?): String? =
            getError(zipCode)?.let { if (zipCode.isNullOrBlank()) ErrorTags.FIELD_REQUIRED else ErrorTags.INVALID_FORMAT }
    }
}

/** A US ZIP code: five digits, optionally followed by "-" and four more. */
enum class UsaZipCodeFormatError {
    FORMAT_ERROR;

    companion object {
        private val USA_ZIP = Regex("^[0-9]{5}(-[0-9]{4})?$")

        fun isValidUsaZipCode(zipCode: String?): Boolean = USA_ZIP.matches(zipCode?.trim().orEmpty())

        fun getErrorMessageCopy(zipCode: String?): String? =
            if (isValidUsaZipCode(zipCode)) null else ErrorTags.INVALID_FORMAT
    }
}
