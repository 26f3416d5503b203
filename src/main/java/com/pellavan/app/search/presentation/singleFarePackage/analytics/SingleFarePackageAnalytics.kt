/*
 * Sends upsell analytics from extension functions on SingleFarePackageViewModel, using its
 * analyticsManager. The item-level pair sends one product as a one-element array with the
 * journey's list id and the fixed list name "booking_upsell_option". The upsell-event pair builds
 * its products through SingleFarePackageAnalyticsUtils and sends them as individual events.
 */
package com.pellavan.app.search.presentation.singleFarePackage.analytics

import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsMultipleProducts
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.search.presentation.analytics.getListId
import com.pellavan.app.search.presentation.singleFarePackage.SingleFarePackageViewModel
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.shared.search.domain.model.Fare
import com.pellavan.app.shared.search.domain.model.Journey

fun SingleFarePackageViewModel.sendViewUpsellAnalytics(
    journey: Journey,
    fareType: FareType?,
    bundleType: BundleType?,
    isVivaFanFare: Boolean
) {
    // Picks the first bundle matching both this journey's key and the bundle type; it is null when
    // the bundles response or its list is absent or nothing matches.
    val vivaUpsell = getAvailableBundlesResponse?.bundles?.find { it.journeyKey == journey.key && it.bundleType == bundleType }
    // Nulls from either lookup are passed on to the product builder unchanged.
    val baseFare = journey.fares.find { it.fareType == fareType }

    val product = SingleFarePackageAnalyticsUtils.getViewUpsellProduct(journey, baseFare, isVivaFanFare, vivaUpsell)

    val listName =  journey.getListId()

    // Wrapping the single product in an array lets the multi-product sender carry it.
    analyticsManager.sendAnalyticsMultipleProducts(
        "view_item_list",
        arrayOf(product),
        listName,
        "booking_upsell_option",
    )
}

fun SingleFarePackageViewModel.sendSelectUpsellAnalytics(
    journey: Journey,
    fareType: FareType?,
    bundleType: BundleType?,
    isVivaFanSelected: Boolean
) {
    // Unlike the view event, this runs on the view model so the utility can look up the fare and
    // bundle itself.
    val product = with(SingleFarePackageAnalyticsUtils) { getSelectUpsellProduct(journey, fareType, bundleType, isVivaFanSelected) }

    val listName =  journey.getListId()

    analyticsManager.sendAnalyticsMultipleProducts(
        "select_item",
        arrayOf(product),
        listName,
        "booking_upsell_option",
    )
}

fun SingleFarePackageViewModel.sendViewUpsellEventAnalytics(
    fareType: FareType?,
    nextFare: Fare?,
    bundleType: BundleType?,
    nextBundle:  BundleGroup?,
    journeys: List<Journey>,
    isVivaFanSelected: Boolean,
    isDotersSearch: Boolean
) {

    // The utility takes isDotersSearch before isVivaFanSelected, the reverse of this function's
    // parameter order, so keep the argument positions as they are.
    val eventProducts = with(SingleFarePackageAnalyticsUtils) { getViewUpsellEventProducts(
        fareType, nextFare,
        bundleType, nextBundle,
        journeys, isDotersSearch, isVivaFanSelected
    ) }

    analyticsManager.sendAnalyticsIndividual(
        "view_upsell",
        eventProducts,
    )
}


fun SingleFarePackageViewModel.sendSelectUpsellEventAnalytics(
    fareType: FareType?,
    nextFare: Fare?,
    bundleType: BundleType?,
    nextBundle:  BundleGroup?,
    journeys: List<Journey>,
    isVivaFanSelected: Boolean,
    isDotersSearch: Boolean,
    isAccepted: Boolean,
) {

    // Takes the same arguments as the view event with isAccepted added last, so the accepted or
    // declined choice travels with the "select_upsell" products.
    val eventProducts = with(SingleFarePackageAnalyticsUtils) { getSelectUpsellEventProducts(
        fareType, nextFare,
        bundleType, nextBundle,
        journeys, isDotersSearch, isVivaFanSelected,
        isAccepted,
    ) }

    analyticsManager.sendAnalyticsIndividual(
        "select_upsell",
        eventProducts,
    )
}
