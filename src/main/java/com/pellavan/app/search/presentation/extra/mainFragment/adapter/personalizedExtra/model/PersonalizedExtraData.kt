/*
 * Plain data describing one personalized extra service: its inclusion flags and prices.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model

import com.pellavan.app.shared.booking.domain.entity.availableServices.Price

/**
 * Only serviceCode and the three price fields are required; all Boolean flags default to false,
 * and the two var flags stay mutable.
 */
data class PersonalizedExtraData(
    val serviceCode: String,
    val includedInFare: Boolean = false,
    val includedInVivaFan: Boolean = false,
    val includedInLoyalty: Boolean = false,
    val includedForPassenger: Boolean = false,
    var includedInHsbcCoBrand: Boolean = false,
    var showCoBrandBanner: Boolean = false,
    val areAllOptionsIncludedInDoters: Boolean = false,
    val currentPrice: Price?,
    val originalPrice: Price?,
    val totalPrice: Double,
)
