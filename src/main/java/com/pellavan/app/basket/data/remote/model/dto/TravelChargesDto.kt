/*
 * Holds one travel charge as received from the remote side and maps it into the domain
 * TravelCharges, including the two enum types derived from its codes.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.extension.empty

import kotlinx.serialization.Serializable

/**
 * Only amount and isIncluded are non-null, and details can be left out of the serialized input
 * because it defaults to null.
 */
@Serializable
data class TravelChargesDto(
	val journeyKey: String?,
	val segmentKey: String?,
	val passengerKey: String?,
	val groupCode: String?,
	val groupName: String?,
	val originalAmount: PriceDto?,
	val amount: PriceDto,
	val code: String?,
	val name: String?,
	val isIncluded: Boolean,
	val details: ChargeDetailsDto? = null,
) {
    /**
     * Copies each field across, renaming amount to price. Null groupCode or code become
     * String.empty only for the enum lookups, while the stored codes stay nullable.
     */
    fun toTravelCharges(): TravelCharges {
        return TravelCharges(
            journeyKey = journeyKey,
            segmentKey = segmentKey,
            passengerKey = passengerKey,
            groupCode = groupCode,
            groupName = groupName,
            originalAmount = originalAmount?.toPrice(),
            price = amount.toPrice(),
            code = code,
            name = name,
            isIncluded = isIncluded,
            groupCodeType = BaggageGroupCodeType.toGroupCodeType(groupCode ?: String.empty),
            baggageType = BaggageType.toBaggageType(code ?: String.empty),
            details = details?.toDetail()
        )
    }
}
