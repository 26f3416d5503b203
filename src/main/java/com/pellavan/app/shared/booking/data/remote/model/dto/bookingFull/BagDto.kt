/*
 * Holds one bag as decoded from JSON and converts it to the domain Bag.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.BaggageStatus
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Bag
import kotlinx.serialization.Serializable

@Serializable
data class BagDto(
    val baggageStatus: String,
    val osTag: String?,
    val taggedToStation: String
) {
    /**
     * Only the status string is converted, through BaggageStatus; osTag may stay null.
     */
    fun toBag(): Bag = Bag(
        baggageStatus = BaggageStatus.toBaggageStatus(baggageStatus),
        osTag = osTag,
        taggedToStation = taggedToStation
    )
}
