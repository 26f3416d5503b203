/*
 * Decodes one booking option from the remote booking payload and converts it into the domain
 * BookingOption. Its nullable inclusion flags become plain booleans through orFalse. The code
 * passed in by the caller is used as the service code and also as the baggage group code.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.ServiceOptionStatus
import com.pellavan.app.extension.orFalse
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingOptionDto(
    val ssrCode: String? = "",
    val name: String?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: PriceDto,
    val includedInFare: Boolean? = false,
    val includedInBundle: Boolean? = false,
    val includedInVivaFan: Boolean? = false,
    val includedInLoyalty: Boolean? = false,
    val includedForPassenger: Boolean? = false,
    val labels: List<LabelDto>?,
    val status: String? = null,
    @SerialName("includedWithHsbcCobrand")
    val includedWithHsbcCoBrand: Boolean? = null,
    @SerialName("includedWithHsbcCobrandPlus")
    val includedWithHsbcCoBrandPlus: Boolean? = null,
) {
    /**
     * A fare or bundle inclusion sets isIncludedInFare, while isOptionIncluded also counts loyalty
     * and VivaFan. For example, if only includedInLoyalty is true, isIncludedInFare is false but
     * isOptionIncluded is true. A null code stays null as serviceCode, but the group lookup
     * receives an empty string.
     */
    fun toBookingOption(code: String?) = BookingOption(
        ssrCode = ssrCode,
        name = name,
        journeyKey = journeyKey,
        segmentKey = segmentKey,
        passengerKey = passengerKey,
        price = price.toPrice(),
        includedInVivaFan = includedInVivaFan.orFalse(),
        includedInLoyalty = includedInLoyalty.orFalse(),
        isIncludedInFare = includedInFare.orFalse() || includedInBundle.orFalse(),
        includedForPassenger = includedForPassenger.orFalse(),
        labels = labels?.map { it.toLabel() },
        status = ServiceOptionStatus.toServiceOptionStatus(status),
        includedWithHsbcCoBrand = includedWithHsbcCoBrand.orFalse(),
        includedWithHsbcCoBrandPlus = includedWithHsbcCoBrandPlus.orFalse(),
        serviceCode = code,
        groupCode = BaggageGroupCodeType.toGroupCodeType(code ?: ""),
        isOptionIncluded = includedInLoyalty.orFalse() || includedInVivaFan.orFalse() || includedInFare.orFalse() || includedInBundle.orFalse()
    )
}
