package com.pellavan.app.shared.booking.domain.entity.availableServices

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType

/** One purchasable option of a service, for one journey/segment/passenger. */
data class Option(
    val ssrCode: String?,
    val name: String?,
    val preSelected: Boolean,
    val includedInFare: Boolean,
    val includedInVivaFan: Boolean,
    val includedInLoyalty: Boolean,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: Price,
    val originalPrice: Price?,
    val includedForPassenger: Boolean,
    val limit: Int,
    val inventoryControlled: Boolean,
    val includedInLoyaltyLimit: Int?,
    val includedWithHsbcCoBrand: Boolean,
    val includedWithHsbcCoBrandPlus: Boolean,
    val baggageGroupCodeType: BaggageGroupCodeType,
    val groupCode: String?,
    val includedInPassenger: Boolean
) {
    /** Included at no cost for this passenger: by the fare, Viva Fan, loyalty, the passenger or the co-brand card. */
    fun isOptionIncluded(): Boolean =
        includedInFare || includedInVivaFan || includedInLoyalty || includedForPassenger || includedWithHsbcCoBrand
}
