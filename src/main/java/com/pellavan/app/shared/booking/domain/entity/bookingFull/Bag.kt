/*
 * A bag's status, its optional tag, and the required station it is tagged to.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BaggageStatus

data class Bag(
    val baggageStatus: BaggageStatus,
    val osTag: String?,
    val taggedToStation: String
)
