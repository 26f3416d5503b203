/*
 * Turns one serialized option record from the remote service into the domain Option.
 * Deserialization fills OptionDto, then toOption copies most fields, maps the nested prices and
 * derives several flags and a baggage group type from a caller-supplied code.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the payload; the two co-brand flags are read from JSON
 * keys spelled with a lowercase "b".
 */
@Serializable
data class OptionDto(
    val ssrCode: String?,
    val name: String?,
    val preSelected: Boolean,
    val includedInFare: Boolean,
    val includedInBundle: Boolean? = false,
    val includedInVivaFan: Boolean,
    val includedInLoyalty: Boolean,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: PriceDto,
    val originalPrice: PriceDto?,
    val includedForPassenger: Boolean,
    val limit: Int,
    val inventoryControlled: Boolean,
    val includedInLoyaltyLimit: Int? = null,
    @SerialName("includedWithHsbcCobrand")
    val includedWithHsbcCoBrand: Boolean? = null,
    @SerialName("includedWithHsbcCobrandPlus")
    val includedWithHsbcCoBrandPlus: Boolean? = null

) {
    /**
     * With includedInBundle true and the fare, fan and loyalty flags false, includedInFare becomes
     * true, but includedInPassenger, built only from the raw fare, fan and loyalty flags, stays
     * false. The code is kept as groupCode, and null becomes an empty string before the group type
     * lookup.
     */
    fun toOption(code: String?) = Option(
        ssrCode = ssrCode,
        name = name,
        preSelected = preSelected,
        includedInFare = this.includedInBundle.orFalse() || this.includedInFare,
        includedInVivaFan = includedInVivaFan,
        includedInLoyalty = includedInLoyalty,
        journeyKey = journeyKey,
        segmentKey = segmentKey,
        passengerKey = passengerKey,
        price = price.toPrice(),
        originalPrice = originalPrice?.toPrice(),
        includedForPassenger = includedForPassenger,
        limit = limit,
        inventoryControlled = inventoryControlled,
        includedInLoyaltyLimit = includedInLoyaltyLimit,
        includedWithHsbcCoBrand = includedWithHsbcCoBrand.orFalse(),
        includedWithHsbcCoBrandPlus = includedWithHsbcCoBrandPlus.orFalse(),
        baggageGroupCodeType = BaggageGroupCodeType.toGroupCodeType(code.orEmpty()),
        groupCode = code,
        includedInPassenger = includedInFare || includedInVivaFan || includedInLoyalty
    )
}
