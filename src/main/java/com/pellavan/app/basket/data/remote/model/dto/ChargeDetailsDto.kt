/*
 * Reads a seat number and brand from the PascalCase keys SeatNumber and SeatBrand, where an absent
 * key becomes null, and converts them to a domain ChargeDetail.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.ChargeDetail
import com.pellavan.app.enumerations.presentation.BrandType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeDetailsDto(
    @SerialName("SeatNumber")
    val seatNumber: String? = null,
    @SerialName("SeatBrand")
    val seatBrand: String? = null,
) {
    /**
     * The seat number is copied unchanged, while the raw brand text, possibly null, is passed to
     * BrandType.toBrandType.
     */
    fun toDetail(): ChargeDetail {
        return ChargeDetail(
            seatNumber = seatNumber,
            seatBrand = BrandType.toBrandType(seatBrand)
        )
    }
}
