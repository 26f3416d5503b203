/*
 * Converts a seat received from the remote source into the domain SeatInformative for one flight
 * segment. Attributes and prices are mapped through their own DTOs, and missing passenger-key
 * lists become empty lists. Seats with an exit-row attribute also get an under-18 restriction
 * added to the ones the server sent.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatAttributesType
import com.pellavan.app.enumerations.presentation.SeatRestrictionType
import com.pellavan.app.enumerations.presentation.SeatStatusType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.seats.domain.model.SeatInformative
import kotlinx.serialization.Serializable

/**
 * Fields typed nullable may arrive as null; the rest must hold values when decoded.
 */
@Serializable
data class SeatDto(
    val attributes: List<AttributeDto>?,
    val brand: String?,
    val identifier: IdentifierDto,
    val includedForPassengerKeys: List<String>?,
    val includedInLoyaltyForPassengerKeys: List<String>?,
    val selectedForPassengerKey: String?,
    val price: List<PriceDto>,
    val restrictions: List<String>,
    val status: String,
    val type: String
) {
    /**
     * The segment key does not come from the payload; the caller supplies it and it is copied onto
     * the result.
     */
    fun toDomainModel(segmentKey: String): SeatInformative {
        val attributes = this.attributes?.map { it.toDomainModel() } ?: emptyList()
        // A seat counts as an exit row if any mapped attribute has the EXIT_ROW code.
        val isEmergencyRow = attributes.find { it.code == SeatAttributesType.EXIT_ROW } != null
        // Exit row seats are not allowed for passengers under 18
        val restrictions = mutableListOf<SeatRestrictionType>().apply {
            // The server's restrictions keep their order; the exit-row restriction, when added,
            // always comes last.
            addAll(this@SeatDto.restrictions.map { SeatRestrictionType.toSeatRestriction(it) })
            if (isEmergencyRow){
                add(SeatRestrictionType.NotAllowedForUnder18)
            }
        }

        // Status and originalStatus are parsed from the same string, so both start out equal.
        return SeatInformative(
            seatNumber = identifier.seatNumber,
            column = identifier.column,
            row = identifier.row,
            seatKey = identifier.seatKey,
            status = SeatStatusType.toStatusType(status),
            type = SeatType.toSeatType(type),
            brand = BrandType.toBrandType(brand),
            price = price.map { it.toDomainModel() },
            segmentKey = segmentKey,
            restrictions = restrictions,
            attributes = attributes,
            includedForPassengerKeys = this.includedForPassengerKeys ?: emptyList(),
            includedInLoyaltyForPassengerKeys = this.includedInLoyaltyForPassengerKeys ?: emptyList(),
            selectedForPassengerKey = selectedForPassengerKey,
            originalStatus = SeatStatusType.toStatusType(status)
        )
    }
}
