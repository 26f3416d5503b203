/*
 * Carries the per-fee screen's four entry flags into and out of a Bundle. toBundle and fromBundle
 * use the same keys, and a flag missing from a bundle reads as false, the same as the constructor
 * defaults.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee

import android.os.Bundle
import androidx.navigation.NavArgs

/** The per-fee screen's arguments (navigation_graph_baggage; the baggage deep link fills them). */
data class BaggagePerFeeFragmentArgs(
    val fromBooking: Boolean = false,
    val isVivaFanFare: Boolean = false,
    val fromBookingPayment: Boolean = false,
    val fromMyTrips: Boolean = false,
) : NavArgs {
    /**
     * The keys are the property names, so a Bundle built here round-trips through fromBundle
     * unchanged.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("fromBooking", fromBooking)
        putBoolean("isVivaFanFare", isVivaFanFare)
        putBoolean("fromBookingPayment", fromBookingPayment)
        putBoolean("fromMyTrips", fromMyTrips)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BaggagePerFeeFragmentArgs {
            bundle.classLoader = BaggagePerFeeFragmentArgs::class.java.classLoader
            return BaggagePerFeeFragmentArgs(
                bundle.getBoolean("fromBooking", false),
                bundle.getBoolean("isVivaFanFare", false),
                bundle.getBoolean("fromBookingPayment", false),
                bundle.getBoolean("fromMyTrips", false),
            )
        }
    }
}
