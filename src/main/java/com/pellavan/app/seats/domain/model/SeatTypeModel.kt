package com.pellavan.app.seats.domain.model

import com.pellavan.app.enumerations.presentation.BrandType
import java.io.Serializable

/** A seat level (brand) of a segment with its from-price. */
data class SeatTypeModel(
    val brandType: BrandType,
    val name: String?,
    val description: Int,
    val price: Double,
    val currency: String?,
    val seatList: List<SeatInformative>?
) : Serializable
