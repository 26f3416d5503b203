/*
 * Carries the navigation arguments for the seats-summary screen and converts them to and from the
 * two key-value containers that navigation and lifecycle code pass around: a Bundle and a
 * SavedStateHandle. Each writer stores all seven properties under keys spelled exactly like the
 * property names, and each reader looks up those same keys, so renaming a key on one side alone
 * breaks the round trip. Readers use false for any missing flag and null for a missing journey
 * key. They throw IllegalArgumentException only when the segmentKey key is absent; a present key
 * holding null is accepted.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * segmentKey has no default, so every caller must pass it, even as null; the other six defaults
 * match the fallbacks the readers use for missing keys.
 */
data class SeatsSummaryFragmentArgs(
    val segmentKey: String?,
    val fromBooking: Boolean = false,
    val fromMyTrips: Boolean = false,
    val fromCheckIn: Boolean = false,
    val isVivaFanFare: Boolean = false,
    val fromBookingPayment: Boolean = false,
    val journeyKeyFromCheckIn: String? = null,
) : NavArgs {
    /**
     * Every property is written, nulls included, so calling fromBundle on the result always finds
     * segmentKey present and never throws, even when segmentKey is null.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("fromBooking", this@SeatsSummaryFragmentArgs.fromBooking)
            putBoolean("fromMyTrips", this@SeatsSummaryFragmentArgs.fromMyTrips)
            putBoolean("fromCheckIn", this@SeatsSummaryFragmentArgs.fromCheckIn)
            putBoolean("isVivaFanFare", this@SeatsSummaryFragmentArgs.isVivaFanFare)
            putBoolean("fromBookingPayment", this@SeatsSummaryFragmentArgs.fromBookingPayment)
            putString("journeyKeyFromCheckIn", this@SeatsSummaryFragmentArgs.journeyKeyFromCheckIn)
            putString("segmentKey", this@SeatsSummaryFragmentArgs.segmentKey)
        }
    }

    /**
     * Mirrors toBundle key for key; the flags are non-null here, so reading this handle back never
     * hits the null checks in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("fromBooking", this@SeatsSummaryFragmentArgs.fromBooking)
            set("fromMyTrips", this@SeatsSummaryFragmentArgs.fromMyTrips)
            set("fromCheckIn", this@SeatsSummaryFragmentArgs.fromCheckIn)
            set("isVivaFanFare", this@SeatsSummaryFragmentArgs.isVivaFanFare)
            set("fromBookingPayment", this@SeatsSummaryFragmentArgs.fromBookingPayment)
            set("journeyKeyFromCheckIn", this@SeatsSummaryFragmentArgs.journeyKeyFromCheckIn)
            set("segmentKey", this@SeatsSummaryFragmentArgs.segmentKey)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeatsSummaryFragmentArgs {
            // The class loader is set before any value is read, so anything unparcelled from the
            // bundle resolves through this class's loader.
            bundle.classLoader = SeatsSummaryFragmentArgs::class.java.classLoader
            val fromBooking: Boolean
            // A missing key falls back to false, the same value as the constructor default; for
            // example, a bundle holding only segmentKey yields all five flags false.
            if (bundle.containsKey("fromBooking")) {
                fromBooking = bundle.getBoolean("fromBooking")
            } else {
                fromBooking = false
            }
            val fromMyTrips: Boolean
            if (bundle.containsKey("fromMyTrips")) {
                fromMyTrips = bundle.getBoolean("fromMyTrips")
            } else {
                fromMyTrips = false
            }
            val fromCheckIn: Boolean
            if (bundle.containsKey("fromCheckIn")) {
                fromCheckIn = bundle.getBoolean("fromCheckIn")
            } else {
                fromCheckIn = false
            }
            val isVivaFanFare: Boolean
            if (bundle.containsKey("isVivaFanFare")) {
                isVivaFanFare = bundle.getBoolean("isVivaFanFare")
            } else {
                isVivaFanFare = false
            }
            val fromBookingPayment: Boolean
            if (bundle.containsKey("fromBookingPayment")) {
                fromBookingPayment = bundle.getBoolean("fromBookingPayment")
            } else {
                fromBookingPayment = false
            }
            // A missing key and a key stored with a null value both end up as null.
            val journeyKeyFromCheckIn: String?
            if (bundle.containsKey("journeyKeyFromCheckIn")) {
                journeyKeyFromCheckIn = bundle.getString("journeyKeyFromCheckIn")
            } else {
                journeyKeyFromCheckIn = null
            }
            // The required key is checked only after the optional values are read; a bundle with
            // fromBooking set to true but no segmentKey still throws here.
            if (bundle.containsKey("segmentKey")) {
                val segmentKey: String? = bundle.getString("segmentKey")
                return SeatsSummaryFragmentArgs(
                    segmentKey = segmentKey,
                    fromBooking = fromBooking,
                    fromMyTrips = fromMyTrips,
                    fromCheckIn = fromCheckIn,
                    isVivaFanFare = isVivaFanFare,
                    fromBookingPayment = fromBookingPayment,
                    journeyKeyFromCheckIn = journeyKeyFromCheckIn,
                )
            } else {
                throw IllegalArgumentException("Required argument \"segmentKey\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeatsSummaryFragmentArgs {
            // The type is nullable because a handle can hold null under a key. Unlike a missing
            // key, which falls back to false, a key that is present but null throws. After the
            // null check, the value smart-casts to Boolean for the constructor.
            val fromBooking: Boolean?
            if (savedStateHandle.contains("fromBooking")) {
                fromBooking = savedStateHandle["fromBooking"]
                if (fromBooking == null) {
                    throw IllegalArgumentException("Argument \"fromBooking\" of type boolean does not support null values")
                }
            } else {
                fromBooking = false
            }
            val fromMyTrips: Boolean?
            if (savedStateHandle.contains("fromMyTrips")) {
                fromMyTrips = savedStateHandle["fromMyTrips"]
                if (fromMyTrips == null) {
                    throw IllegalArgumentException("Argument \"fromMyTrips\" of type boolean does not support null values")
                }
            } else {
                fromMyTrips = false
            }
            val fromCheckIn: Boolean?
            if (savedStateHandle.contains("fromCheckIn")) {
                fromCheckIn = savedStateHandle["fromCheckIn"]
                if (fromCheckIn == null) {
                    throw IllegalArgumentException("Argument \"fromCheckIn\" of type boolean does not support null values")
                }
            } else {
                fromCheckIn = false
            }
            val isVivaFanFare: Boolean?
            if (savedStateHandle.contains("isVivaFanFare")) {
                isVivaFanFare = savedStateHandle["isVivaFanFare"]
                if (isVivaFanFare == null) {
                    throw IllegalArgumentException("Argument \"isVivaFanFare\" of type boolean does not support null values")
                }
            } else {
                isVivaFanFare = false
            }
            val fromBookingPayment: Boolean?
            if (savedStateHandle.contains("fromBookingPayment")) {
                fromBookingPayment = savedStateHandle["fromBookingPayment"]
                if (fromBookingPayment == null) {
                    throw IllegalArgumentException("Argument \"fromBookingPayment\" of type boolean does not support null values")
                }
            } else {
                fromBookingPayment = false
            }
            // There is no null check here, unlike the flags, because null is a valid value for the
            // journey key.
            val journeyKeyFromCheckIn: String?
            if (savedStateHandle.contains("journeyKeyFromCheckIn")) {
                journeyKeyFromCheckIn = savedStateHandle["journeyKeyFromCheckIn"]
            } else {
                journeyKeyFromCheckIn = null
            }
            // Only presence is required, so a handle whose segmentKey entry is null returns args
            // with a null segmentKey rather than throwing.
            if (savedStateHandle.contains("segmentKey")) {
                val segmentKey: String? = savedStateHandle["segmentKey"]
                return SeatsSummaryFragmentArgs(
                    segmentKey = segmentKey,
                    fromBooking = fromBooking,
                    fromMyTrips = fromMyTrips,
                    fromCheckIn = fromCheckIn,
                    isVivaFanFare = isVivaFanFare,
                    fromBookingPayment = fromBookingPayment,
                    journeyKeyFromCheckIn = journeyKeyFromCheckIn,
                )
            } else {
                // This message and the matching one in fromBundle are the only errors raised for a
                // missing key; every other missing key falls back to a default.
                throw IllegalArgumentException("Required argument \"segmentKey\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
