/*
 * Turns a zip code into an error text or null: the view holder's isUsaDestination flag picks the
 * USA or general format check, and only a failing code's error copy goes through
 * copies.setCopyByTag.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils

import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormViewHolder
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.instance.zipCode.UsaZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError

/**
 * Returns null when the code passes the USA format check, so no error is shown.
 */
private fun getZipCodeErrorForUsaDestination(zipCode: String): String? =
    if (UsaZipCodeFormatError.isValidUsaZipCode(zipCode)) {
        null
    } else {
        UsaZipCodeFormatError.getErrorMessageCopy(zipCode)
    }

private fun getGeneralZipCodeError(zipCode: String): String? {
    return if (ZipCodeFormatError.isValidZipCode(zipCode)) {
        null
    } else {
        ZipCodeFormatError.getErrorMessageCopy(zipCode)
    }
}

// Get the specific error message for both USA zip codes or general ones
internal fun PassengerFormViewHolder.getZipCodeError(zipCode: String): String? =
    if (isUsaDestination)
        /**
         * The safe call skips setCopyByTag for valid codes, which stay null.
         */
        getZipCodeErrorForUsaDestination(zipCode)?.let { copies.setCopyByTag(it) }
    else
        getGeneralZipCodeError(zipCode)?.let { copies.setCopyByTag(it) }
