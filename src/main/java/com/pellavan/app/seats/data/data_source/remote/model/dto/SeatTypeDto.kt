/*
 * Holds a deserialized seat type and converts it into the domain SeatTypeModel.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.seats.domain.model.SeatTypeModel
import kotlinx.serialization.Serializable

@Serializable
data class SeatTypeDto(
    val amenities: List<AmenityDto>?,
    val brand: BrandDto,
    val fromPrice: FromPriceDto?
) {
    /**
     * The brand code selects the BrandType, the brand group fills description, and a null
     * fromPrice yields a price of 0.0; currency and seatList stay null.
     */
    fun toDomainModel(): SeatTypeModel = SeatTypeModel(
        brandType = BrandType.toBrandType(brand.code),
        name = brand.name,
        description = brand.group,
        price = fromPrice?.amount ?: 0.0,
        currency = null,
        seatList = null
    )
}
