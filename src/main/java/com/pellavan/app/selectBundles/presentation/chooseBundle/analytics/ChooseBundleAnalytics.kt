/*
 * Extends ChooseBundleModal to send a bundle-choice analytics event, but only in the
 * manage-my-booking and check-in flows. It reads the view model's navigation data, booking and
 * available-bundle responses, and the stored device time zone. It builds the parameters with
 * fillAnalyticsParams, and sendAnalyticsIndividual sends them under the caller's event name.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle.analytics

import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.selectBundles.presentation.chooseBundle.ChooseBundleModal
import com.pellavan.app.selectBundles.presentation.chooseBundle.ChooseBundleViewModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics.getBookingWindow
import com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics.getRuteList

fun ChooseBundleModal.sendViewAnalytic(
    eventType: String,
    action: String? = null
) {

    var tag = ""
    // Any other flow, or missing navigation data, returns before anything is sent, so tag is
    // always set when the event goes out.
    when (viewModel.chooseBundleNavigationData?.flow) {
        ChooseBundleFlow.MANAGE_MY_BOOKING -> {
            tag = "manage_my_booking"
        }
        ChooseBundleFlow.CHECK_IN -> {
            tag = "check_in"
        }
        else -> {
            return
        }
    }

    // The upsell price is the view model's cost for the selected bundle, using the current
    // fan-fare flag.
    val priceBundle = if (isFareVivaFanSelected) {
        viewModel.costOfBundleSelected(isFareVivaFanSelected)
    } else {
        viewModel.costOfBundleSelected(isFareVivaFanSelected)
    }

    // Only the first journey feeds booking_window, which is computed with the stored original
    // device time zone; rute_list is built from all journeys.
    val journeys = viewModel.getBookingFullResponse?.data?.journeys
    val timeZone = viewModel.sharedPreferencesManager.getOriginalDeviceTimeZone()

    sendAnalyticsIndividual(
        analyticsManager = viewModel.analyticsManager,
        eventName = eventType,
        fillAnalyticsParams(
            extraParams = listOf(
                "upsell_option" to getAvailableBundlesForUpsell(viewModel),
                "action" to action,
                "upsell_price" to priceBundle,
                "currency" to viewModel.getCurrencyByFlow()?.code,
                "booking_window" to journeys?.firstOrNull()?.let { it.getBookingWindow(timeZone) },
                "rute_list" to journeys?.getRuteList(),
                "flow" to tag
            )
        )
    )
}

// Pipe-separated fare types of the available bundles other than the selected one, without duplicates
private fun getAvailableBundlesForUpsell(viewModel: ChooseBundleViewModel): String {
    val bundleSelected = viewModel.chooseBundleNavigationData?.bundleTypeSelected
    // If the response or its bundle list is missing, orEmpty falls back to an empty list.
    val bundles = viewModel.getAvailableBundlesResponse?.bundles?.filter {
        it.bundleType != bundleSelected
    }?.distinctBy { it.bundleType }.orEmpty()

    var bundlesListString = ""
    // For remaining bundles whose fare types are A, B and C, this yields "A|B|C" with no trailing
    // pipe; with no bundles it returns an empty string.
    bundles.forEachIndexed { index, bundle ->
        val separator = if (index == bundles.lastIndex) "" else "|"
        bundlesListString += "${bundle.bundleType.toFareType()}$separator"
    }
    return bundlesListString
}
