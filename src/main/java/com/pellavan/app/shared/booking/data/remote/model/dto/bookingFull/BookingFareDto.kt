/*
 * Serializable fare record from a booking payload that converts itself into the domain
 * BookingFare, turning the fare and bundle type strings into enum values.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import kotlinx.serialization.Serializable

@Serializable
data class BookingFareDto(
    val key: String?,
    val fareType: String,
    val fareTypeName: String?,
    val bundleType: String? = null,
    val bundleTypeName: String? = null,
    val fareCode: String?,
    val classOfService: String?,
    val labels: List<LabelDto>?,
    val upsellTo: List<String>?,
    val includedServices: List<String>?
) {
    fun toBookingFare(): BookingFare {
        val fareType = FareType.toFareType(fareType)
        val bundleType = BundleType.toBundleType(bundleType)
        // A null labels list stays null rather than becoming empty; the same holds for upsellTo.
        val labels = labels?.map { label-> label.toLabel() }
        // Each upsell entry is a fare type string, so each one is converted just like fareType.
        val upSellTo = upsellTo?.map { FareType.toFareType(it) }
        // The arguments are positional and put the bundle fields after fareCode, not in this DTO's
        // field order, so they must follow BookingFare's constructor order.
        return BookingFare(key, fareType, fareTypeName, fareCode, bundleType, bundleTypeName, classOfService, labels, upSellTo, includedServices)
    }
}
