/*
 * Holds a deserialized seat group and converts it into the domain SeatGroup.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.SeatGroupType
import com.pellavan.app.seats.domain.model.SeatGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatGroupDto(
    @SerialName(value = "seats") val proposedSeats: List<ProposedSeatDto>,
    val type: String
) {
    /**
     * The type string goes through SeatGroupType, and seats are mapped one by one, keeping their
     * order.
     */
    fun toDomainModel(): SeatGroup =
        SeatGroup(type = SeatGroupType.toSeatGroupType(type),
            seats = proposedSeats.map { seat -> seat.toDomainModule() })
}
