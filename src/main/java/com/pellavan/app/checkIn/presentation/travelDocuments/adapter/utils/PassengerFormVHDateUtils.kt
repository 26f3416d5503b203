/*
 * Reformats a yyyy-MM-dd expiry date into the view holder's short date format for display; a null
 * date stays null.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils

import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormViewHolder
import com.pellavan.app.extension.toFormatDate

// Keeps the raw date when it cannot be reformatted.
internal fun PassengerFormViewHolder.formatExpireDate(expireDate: String?): String? =
    try {
        expireDate?.toFormatDate(
            "yyyy-MM-dd", dateFormatShort
        )
    } catch (e: Exception) {
        expireDate
    }
