package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.SeatAttributesType
import com.pellavan.app.seats.domain.model.Attribute
import kotlinx.serialization.Serializable

@Serializable
data class AttributeDto(
    val code: String?,
    val description: String?
) {
    /**
     * Passes the possibly null code to SeatAttributesType.toSeatAttributesType and copies the
     * description over unchanged.
     */
    fun toDomainModel() : Attribute = Attribute(
        SeatAttributesType.toSeatAttributesType(code),
        description
    )
}
