/*
 * Holds one serialized travel charge from the remote booking payload and maps it either to the
 * domain TravelCharge or to a TravelChargesEntity row tied to a booking id, converting prices and
 * details through their own DTO mappers.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.TravelChargesEntity
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelCharge
import kotlinx.serialization.Serializable

@Serializable
data class TravelChargeDto(
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val groupCode: String?,
    val groupName: String?,
    val originalAmount: PriceDto,
    val amount: PriceDto,
    val code: String?,
    val name: String?,
    val isIncluded: Boolean,
    val details: TravelChargeDetailDto?
){
    /**
     * Copies every field one to one, so null keys and names stay null, and details are converted
     * only when present.
     */
    fun toTravelCharge(): TravelCharge{
        return TravelCharge(
            journeyKey = journeyKey,
            segmentKey = segmentKey,
            passengerKey = passengerKey,
            groupCode = groupCode,
            groupName = groupName,
            originalAmount = originalAmount.toPrice(),
            amount = amount.toPrice(),
            code = code,
            name = name,
            isIncluded = isIncluded,
            details = details?.toTravelChargeDetail()
        )
    }

    /**
     * Keeps only the keys, code, name and included flag. Each nullable value goes through Kotlin's
     * toString(), so a null becomes the text "null"; for example, a missing segmentKey is stored
     * as "null".
     */
    fun toTravelChargeEntity(bookingId: String?): TravelChargesEntity{
        return TravelChargesEntity(
            journeyKey = journeyKey.toString(),
            bookingId = bookingId.toString(),
            segmentKey = segmentKey.toString(),
            passengerKey = passengerKey.toString(),
            code = code.toString(),
            name = name.toString(),
            isIncluded = isIncluded
        )
    }
}
