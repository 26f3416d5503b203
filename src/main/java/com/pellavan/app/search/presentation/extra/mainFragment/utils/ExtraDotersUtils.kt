/*
 * Shows a Doters points pill on the extras screen with the points earned by the basket's charges.
 * getEarnedPoints reads the basket from extraViewModel and matches each charge against
 * non-included extra options. Separately, it matches each charge against the transport services'
 * pickup locations, then adds both sums.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.utils

import com.pellavan.app.search.presentation.common.localExtensions.setUpDotersPointsPill
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.extension.orZero
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraFragment

internal fun ExtraFragment.setUpDotersPill() {
    val showByUser = searchSharedViewModel.isUserAffiliatedWithDoters()
    val showByConfig = extraViewModel.isDotersEnabled()
    // All three conditions must hold; the pill is still filled with points even when it ends up
    // hidden.
    val showPill = showByUser && showByConfig && !extraViewModel.delegateIsAnyJourneyOperatedByPartner

    val dotersBinding = binding.fragmentExtraIDoters!!

    val earnedPoints = getEarnedPoints(fragment = this)

    dotersBinding.setUpDotersPointsPill(
        earnedPoints,
        extraViewModel.currencyCode,
        extraViewModel.getDotersLevel(),
        copies
    )
    dotersBinding.root.isVisible(showPill)
}

private fun getEarnedPoints(fragment: ExtraFragment): Double {
    val basket = fragment.extraViewModel.getBasketResponse
    var earnedPointsChargesByService = 0.0
    var earnedPointServices = 0.0

    val charges = basket?.data?.travel?.charges
    // Included options are dropped so they add no points.
    val optionsFiltered = fragment.extraViewModel.availableExtras.flatMap { it.options ?: emptyList() }.filter { !it.isOptionIncluded() }
    // Each charge takes the first option with its SSR code whose keys agree; a null key on the
    // charge matches anything, and journey and segment keys also match crosswise.
    charges?.forEach { charge ->
        val matchingOption = optionsFiltered.firstOrNull { option ->
            charge.code == option.ssrCode &&
                    (charge.passengerKey == null || charge.passengerKey == option.passengerKey) &&
                    (charge.journeyKey == null || charge.journeyKey == option.journeyKey || charge.journeyKey == option.segmentKey) &&
                    (charge.segmentKey == null || charge.segmentKey == option.segmentKey || charge.segmentKey == option.journeyKey)
        }
        earnedPointsChargesByService += matchingOption?.price?.earnedPoints.orZero()
    }

    // A second pass over the same charges: a service matches on journey key and on a pickup
    // location with the charge's SSR code, so one charge can score in both passes.
    charges?.forEach { charge ->
        val service = fragment.extraViewModel.availableTransportServices.find { service ->
            service.pickupLocations.orEmpty().any { it.ssrCode == charge.code } &&
                    charge.journeyKey == service.journeyKey
        }
        if (service != null) {

            var pickupLocation =
                service.pickupLocations.orEmpty().firstOrNull { it.ssrCode == charge.code }

            if (pickupLocation != null){
                // Takes the first non-included price for the charge's passenger; a missing price
                // or points value adds 0.
                val priceValidated = pickupLocation.price
                    ?.filterNot { local -> local.isIncluded }
                    ?.firstOrNull { local -> local.passengerKey == charge.passengerKey }

                earnedPointServices += priceValidated?.price?.earnedPoints.orZero()
            }
        }
    }

    // For example, 120.0 points from options plus 30.0 from services returns 150.0.
    return earnedPointsChargesByService + earnedPointServices
}
