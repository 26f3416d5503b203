/*
 * Holds the three string navigation arguments for the round-trip date screen and converts them to
 * and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each value under
 * a fixed key, and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must stay identical across all four methods. When a key is missing, the readers fall
 * back to an empty string; when a key is present but holds null, they throw
 * IllegalArgumentException.
 */
package com.pellavan.app.booking.presentation.select_date.round_trip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, so the no-argument constructor gives the same result as
 * fromBundle on an empty Bundle.
 */
data class SelectDateRoundTripFragmentArgs(
    val stationOriginCode: String = "",
    val stationDestinationCode: String = "",
    val promoCode: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stationOriginCode", this.stationOriginCode)
        result.putString("stationDestinationCode", this.stationDestinationCode)
        result.putString("promoCode", this.promoCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationOriginCode", this.stationOriginCode)
        result.set("stationDestinationCode", this.stationDestinationCode)
        result.set("promoCode", this.promoCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDateRoundTripFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read, so
            // unparceling the values uses the app's loader.
            bundle.classLoader = SelectDateRoundTripFragmentArgs::class.java.classLoader
            val __stationOriginCode : String
            if (bundle.containsKey("stationOriginCode")) {
                // A key stored as putString("stationOriginCode", null) passes containsKey, but
                // getString then returns null, so the elvis operator throws instead of defaulting
                // to an empty string.
                __stationOriginCode = bundle.getString("stationOriginCode") ?: throw IllegalArgumentException("Argument \"stationOriginCode\" is marked as non-null but was passed a null value.")
            } else {
                __stationOriginCode = ""
            }
            val __stationDestinationCode : String
            if (bundle.containsKey("stationDestinationCode")) {
                __stationDestinationCode = bundle.getString("stationDestinationCode") ?: throw IllegalArgumentException("Argument \"stationDestinationCode\" is marked as non-null but was passed a null value.")
            } else {
                __stationDestinationCode = ""
            }
            val __promoCode : String
            if (bundle.containsKey("promoCode")) {
                __promoCode = bundle.getString("promoCode") ?: throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.")
            } else {
                __promoCode = ""
            }
            return SelectDateRoundTripFragmentArgs(__stationOriginCode, __stationDestinationCode,
                    __promoCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectDateRoundTripFragmentArgs {
            // This is nullable because the handle's typed get returns String?; the null check that
            // throws and the empty-string branch guarantee a non-null value reaches the
            // constructor.
            val __stationOriginCode : String?
            if (savedStateHandle.contains("stationOriginCode")) {
                __stationOriginCode = savedStateHandle["stationOriginCode"]
                if (__stationOriginCode == null) {
                    throw IllegalArgumentException("Argument \"stationOriginCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __stationOriginCode = ""
            }
            val __stationDestinationCode : String?
            if (savedStateHandle.contains("stationDestinationCode")) {
                __stationDestinationCode = savedStateHandle["stationDestinationCode"]
                if (__stationDestinationCode == null) {
                    throw IllegalArgumentException("Argument \"stationDestinationCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __stationDestinationCode = ""
            }
            val __promoCode : String?
            if (savedStateHandle.contains("promoCode")) {
                __promoCode = savedStateHandle["promoCode"]
                if (__promoCode == null) {
                    throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __promoCode = ""
            }
            // Arguments are passed in declaration order, so reordering the constructor parameters
            // would silently swap origin and destination.
            return SelectDateRoundTripFragmentArgs(__stationOriginCode, __stationDestinationCode,
                    __promoCode)
        }
    }
}
