/*
 * Decodes a booking label with kotlinx.serialization and maps it to the domain Label, passing id
 * and description through unchanged.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.LabelType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Label
import kotlinx.serialization.Serializable

/**
 * Type has no default and is not nullable, so decoding fails when it is missing or null.
 */
@Serializable
data class LabelDto(
    val labelId :String?,
    val description:String?,
    val type : String
) {
    fun toLabel() =
        Label(
            labelId = labelId,
            description = description,
            type = LabelType.toLabelType(type)
        )
}
