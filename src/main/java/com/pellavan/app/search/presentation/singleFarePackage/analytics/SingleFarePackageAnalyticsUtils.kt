/*
 * Builds the analytics parameter bundles for the upsell offer on the single-fare package screen.
 * Two product builders take a journey, fare and bundle, work out the item id, categories,
 * operating carrier and price, and pass them to fillAnalyticsParams. Two event builders compare
 * the current fare or bundle with the next offer and send the upsell option, action, price
 * difference, booking window, route list and flow as extra params. Bundle mode is on only when the
 * fare type is VC; in that mode, values taken from the bundle replace values taken from the fare.
 * The view-model extensions read the view model's bundle response, currency code and bundle price
 * totals.
 */
package com.pellavan.app.search.presentation.singleFarePackage.analytics

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.daysTo
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.toCalendar
import com.pellavan.app.search.presentation.analytics.getFarePrice
import com.pellavan.app.search.presentation.analytics.getItemCategory
import com.pellavan.app.search.presentation.analytics.getItemId
import com.pellavan.app.search.presentation.analytics.getJourneyCodes
import com.pellavan.app.search.presentation.analytics.getValueBundleStatus
import com.pellavan.app.search.presentation.singleFarePackage.SingleFarePackageViewModel
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.shared.search.domain.model.Fare
import com.pellavan.app.shared.search.domain.model.Journey

/**
 * Holds no state. Every builder depends only on its arguments and, for the extensions, the
 * receiver view model.
 */
object SingleFarePackageAnalyticsUtils {

    /**
     * isBundlesActive defaults to whether the fare is VC. Callers can pass it explicitly to
     * override the fare-based check.
     */
    fun getViewUpsellProduct(
        journey: Journey,
        fare: Fare?,
        isVivaFanFare: Boolean,
        bundle: Bundle?,
        isBundlesActive: Boolean = fare?.fareType == FareType.VC
    ): android.os.Bundle {
        // The id is always built from the fare type, even in bundle mode. A null fare passes the
        // text "null" because of Kotlin's nullable toString.
        val itemId = getItemId(fare?.fareType.toString(), journey)
        // Combines the journey category with the bundle-status suffix, so bundle and non-bundle
        // views report different variants.
        val itemVariant = getItemCategory(journey) + isBundlesActive.getValueBundleStatus()
        val itemCategory2 =
            if (isBundlesActive) bundle?.bundleType?.baseFareBundleType() else fare?.fareType.toString()
        val itemCategory3 = journey.segments.firstOrNull()?.operatingCarrier?.toString()

        // Both lowest-fare prices come from the fare whose key matches the journey's
        // lowestFareKey. They are 0.0 when no fare matches or the amount is missing.
        val priceLowestFare = journey.fares.firstOrNull { it.key == journey.lowestFareKey }?.price?.amount ?: 0.0
        val priceLowestFareFan = journey.fares.firstOrNull { it.key == journey.lowestFareKey }?.vivaFanFare?.amount ?: 0.0

        val itemPrice = getFarePrice(
            fare,
            bundle,
            isBundlesActive,
            isVivaFanFare,
            priceLowestFare,
            priceLowestFareFan
        )

        // No index is passed here, unlike getSelectUpsellProduct, which sends index 1.
        return fillAnalyticsParams(
            itemId = itemId,
            itemName = "Upsell Option",
            itemCategory = itemVariant,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            price = itemPrice
        )
    }

    @Suppress("DEPRECATION")
    fun SingleFarePackageViewModel.getSelectUpsellProduct(
        journey: Journey,
        fareType: FareType?,
        bundleType: BundleType?,
        isVivaFanSelected: Boolean
    ): android.os.Bundle {
        // Uses the first fare of the journey with the requested type. It is null when the journey
        // has no such fare.
        val fare = journey.fares.firstOrNull { it.fareType == fareType }
        // The bundle must match both this journey's key and the requested type. It is null when
        // the view model has no bundles response yet.
        val bundle = getAvailableBundlesResponse?.bundles?.firstOrNull {
            it.journeyKey == journey.key && it.bundleType == bundleType
        }
        val isBundlesActive = fareType?.isBundleActive() ?: false

        // In bundle mode the id comes from the bundle's base fare type, or an empty string if no
        // bundle matched.
        val itemId = if (isBundlesActive) {
            getItemId(bundle?.bundleType?.baseFareBundleType() ?: "", journey)
        } else {
            getItemId(fare?.fareType.toString(), journey)
        }

        val itemVariant = getItemCategory(journey) + isBundlesActive.getValueBundleStatus()
        val itemCategory2 =
            if (isBundlesActive) bundle?.bundleType?.baseFareBundleType() else fare?.fareType.toString()
        val itemCategory3 = journey.segments.firstOrNull()?.operatingCarrier?.toString()

        val priceLowestFare = journey.fares.firstOrNull { it.key == journey.lowestFareKey }?.price?.amount ?: 0.0
        val priceLowestFareFan = journey.fares.firstOrNull { it.key == journey.lowestFareKey }?.vivaFanFare?.amount ?: 0.0

        val itemPrice = getFarePrice(
            fare,
            bundle,
            isBundlesActive,
            isVivaFanSelected,
            priceLowestFare,
            priceLowestFareFan
        )

        // Unlike the view product, the selected product is sent with index 1.
        return fillAnalyticsParams(
            itemId = itemId,
            itemName = "Upsell Option",
            itemCategory = itemVariant,
            itemCategory2 = itemCategory2,
            itemCategory3 = itemCategory3,
            price = itemPrice,
            index = 1
        )
    }

    /**
     * Reports that an upsell was shown. Its price is the cost of the next offer (a difference in
     * bundle mode), and bundleAvailable is "yes" or "No".
     */
    fun SingleFarePackageViewModel.getViewUpsellEventProducts(
        fareType: FareType?,
        nextFare: Fare?,
        bundleType: BundleType?,
        nextBundle: BundleGroup?,
        journeys: List<Journey>,
        isDotersSearch: Boolean,
        isVivaFanSelected: Boolean
    ): android.os.Bundle {
        // A null fare type counts as non-bundle mode.
        val isBundleActive = fareType?.isBundleActive() ?: false
        val upsellOption = getUpsellOptionValue(fareType, bundleType, nextFare, nextBundle, isBundleActive)
        val upsellPrice = getPriceValue(nextFare, bundleType, nextBundle, isVivaFanSelected, isBundleActive)

        return fillAnalyticsParams(
            extraParams = listOf(
                Pair("upsell_option", upsellOption),
                Pair("upsell_price", upsellPrice),
                Pair("currency", currencyCode),
                Pair("booking_window", getBookingWindow(journeys.firstOrNull())),
                Pair("rute_list", getRuteList(journeys)),
                Pair("flow", getFlow(isDotersSearch)),
                Pair("screenName", ScreenTrackingName.BOOKING_VIEW_UPSELL.value),
                Pair("bundleAvailable", if (isBundleActive) "yes" else "No")
            )
        )
    }

    /**
     * Same parameters as the view event plus an action that records whether the user accepted or
     * rejected the upsell. There is no bundleAvailable entry.
     */
    fun SingleFarePackageViewModel.getSelectUpsellEventProducts(
        fareType: FareType?,
        nextFare: Fare?,
        bundleType: BundleType?,
        nextBundle: BundleGroup?,
        journeys: List<Journey>,
        isDotersSearch: Boolean,
        isVivaFanSelected: Boolean,
        isAccepted: Boolean
    ): android.os.Bundle {
        val isBundleActive = fareType?.isBundleActive() ?: false
        val upsellOption = getUpsellOptionValue(fareType, bundleType, nextFare, nextBundle, isBundleActive)
        // In bundle mode the selected bundle type is converted to a fare type, so the VZ check in
        // getActionValue also applies to bundle selections.
        val action = getActionValue(
            if (isBundleActive) bundleType?.toFareType() else fareType,
            nextFare,
            nextBundle,
            isAccepted,
            isBundleActive
        )
        val upsellPrice = getPriceValue(nextFare, bundleType, nextBundle, isVivaFanSelected, isBundleActive)

        return fillAnalyticsParams(
            extraParams = listOf(
                Pair("upsell_option", upsellOption),
                Pair("action", action),
                Pair("upsell_price", upsellPrice),
                Pair("currency", currencyCode),
                Pair("booking_window", getBookingWindow(journeys.firstOrNull())),
                Pair("rute_list", getRuteList(journeys)),
                Pair("flow", getFlow(isDotersSearch)),
                Pair("screenName", ScreenTrackingName.BOOKING_VIEW_UPSELL.value)
            )
        )
    }

    // Days from today (Mexico City time) until the journey's departure.
    private fun getBookingWindow(journey: Journey?): String {
        // A null journey or departure date gives an empty string instead of a day count.
        val departureDate = journey?.departureDate?.toCalendar()
        val bookingWindow = departureDate?.let {
            mexicoCityCurrentDate().toCalendar().daysTo(it).toString()
        }
        return bookingWindow.orEmpty()
    }

    private fun getRuteList(journeys: List<Journey>): String {
        // Joins each journey's codes with "|" and no trailing separator. Two journeys with codes A
        // and B give "A|B", and an empty list gives "".
        var ruteList = ""
        journeys.forEachIndexed { index, journey ->
            ruteList += journey.getJourneyCodes()
            if (index != journeys.size - 1) {
                ruteList += "|"
            }
        }
        return ruteList
    }

    private fun getAction(fareType: String, isAccepted: Boolean): String {
        val status: String = if (isAccepted) "accepted" else "rejected"
        // For example, "VC" with isAccepted true gives "VC | accepted".
        return "$fareType | $status"
    }

    private fun getActionValue(selectedFare: FareType?, nextFare: Fare?, nextBundle: BundleGroup?, isAccepted: Boolean, isBundleActive: Boolean): String {
        val fareTypeValue =
            if (isBundleActive) nextBundle?.bundleType?.baseFareBundleType() else nextFare?.fareType?.toString()
        // A selected VZ fare always reports the fixed luggage text, whatever the next offer or the
        // accepted flag.
        return if (selectedFare == FareType.VZ) {
            "travel_without_hand_luggage"
        } else {
            // If the next fare or bundle is missing, the action starts with an empty fare value,
            // as in " | rejected".
            getAction(fareTypeValue ?: "", isAccepted)
        }
    }

    private fun FareType.isBundleActive(): Boolean =
        this == FareType.VC

    private fun getUpsellOptionValue(fareType: FareType?, bundleType: BundleType?, nextFare: Fare?, nextBundle: BundleGroup?, isBundleActive: Boolean): String {
        // For example, current VC bundle type to next bundle gives "<current>-<next>" from the
        // base types. Non-bundle mode with VZ to VC gives "VZ-VC", and a missing next fare prints
        // "null".
        return if (isBundleActive) {
            "${bundleType?.baseFareBundleType()}-${nextBundle?.bundleType?.baseFareBundleType()}"
        } else {
            "$fareType-${nextFare?.fareType}"
        }
    }

    private fun SingleFarePackageViewModel.getPriceValue(nextFare: Fare?, bundleType: BundleType?, nextBundle: BundleGroup?, isVivaFanSelected: Boolean, isBundleActive: Boolean): String {
        return if (isBundleActive) {
            // A missing bundle type falls back to NONE, and a missing next bundle to an empty
            // list, so the difference is computed against zero next price.
            getPriceBundleValue(bundleType ?: BundleType.NONE, nextBundle?.bundlesByJourney ?: emptyList(), isVivaFanSelected)
        } else {
            getPriceKey(nextFare, isVivaFanSelected)
        }
    }

    // Price difference between the next bundle and the currently selected one.
    private fun SingleFarePackageViewModel.getPriceBundleValue(
        currentBundleType: BundleType,
        nextBundlesByJourney: List<Bundle>,
        isVivaFanFareSelected: Boolean
    ): String =
        if (isVivaFanFareSelected) {
            // Adds the chosen price across the next bundle's per-journey entries and subtracts the
            // view model's total for the current type. For example, 300.0 and 200.0 minus 350.0
            // gives "150.0".
            nextBundlesByJourney.sumOf { it.vivaFanPrice?.amount ?: 0.0 }
                .minus(getVivaFanPriceTotalBundle(currentBundleType))
        } else {
            nextBundlesByJourney.sumOf { it.price?.amount ?: 0.0 }
                .minus(getPriceTotalBundle(currentBundleType))
        }.toString()

    private fun getPriceKey(nextFare: Fare?, isVivaFanFareSelected: Boolean): String {
        return if (isVivaFanFareSelected) {
            // Returns the next fare's own price as text. It is an empty string when there is no
            // next fare or no price.
            nextFare?.vivaFanPriceInFare?.toString()
        } else {
            nextFare?.priceInFare?.toString()
        }.orEmpty()
    }

    /**
     * Doters searches are reported as "booking doters", all others as "booking".
     */
    private fun getFlow(isDotersSearch: Boolean) =
        if (isDotersSearch) {
            "booking doters"
        } else {
            "booking"
        }
}
