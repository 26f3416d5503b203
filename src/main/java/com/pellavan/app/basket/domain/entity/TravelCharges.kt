package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType

/** One charge of the basket: a fare, tax, seat, bag or service, per journey/segment/passenger. */
data class TravelCharges(
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val groupCode: String?,
    val groupName: String?,
    val originalAmount: Price?,
    val price: Price,
    val code: String?,
    val name: String?,
    val isIncluded: Boolean,
    val groupCodeType: BaggageGroupCodeType,
    val baggageType: BaggageType,
    val details: ChargeDetail?
)
