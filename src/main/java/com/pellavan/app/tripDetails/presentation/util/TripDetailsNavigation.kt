package com.pellavan.app.tripDetails.presentation.util

import androidx.fragment.app.Fragment
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity

/** Opens the trip details of the booking already loaded (the app-wide booking-full delegate holds it). */
fun navigateToTripDetail(fragment: Fragment) {
    fragment.navigateTo(TripDetailsActivity::class.java)
}

/**
 * Opens the trip details on the screen the [params] name (TripDetailsActivity.NAVIGATE: EXTRA_DETAIL
 * for one contracted service, EXTRA_ALL for all of them); every entry travels as a String extra.
 */
fun Fragment.navigateToTripDetailsExtras(params: Map<String, String>) {
    navigateTo(TripDetailsActivity::class.java, extras = params)
}
