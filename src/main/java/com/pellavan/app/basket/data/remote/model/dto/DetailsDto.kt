/*
 * Decodes nullable seatNumber and seatBrand strings from JSON and maps them to the domain Details.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Details
import com.pellavan.app.enumerations.presentation.BrandType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailsDto(
    @SerialName("seatNumber") val seatNumber: String?,
    @SerialName("seatBrand") val seatBrand: String?
) {

    /**
     * seatNumber is copied unchanged, and the raw brand string, even when null, goes through
     * BrandType.toBrandType.
     */
    fun toDetails() = Details(
        seatNumber = seatNumber,
        seatBrand = BrandType.toBrandType(seatBrand)
    )

}
