/*
 * Maps each zip code format error to a copy found by its tag; both length errors get the same
 * required-field copy.
 */
package com.pellavan.app.inputValidator.instance.zipCode

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag

private const val BOOKER_ERROR_FIELD_REQUIRED = "BOOKER_ERROR_FIELD-REQUIRED"

fun ZipCodeFormatError.getMessage(
    copies: List<Copy>,
) = when (this) {
    ZipCodeFormatError.MIN_LENGTH_ERROR -> copies.setCopyByTag(BOOKER_ERROR_FIELD_REQUIRED)
    ZipCodeFormatError.MAX_LENGTH_ERROR -> copies.setCopyByTag(BOOKER_ERROR_FIELD_REQUIRED)
}
