/*
 * Carries the one-way date screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same four string keys. The two read paths apply the same rules. A
 * missing origin, destination or promo key becomes an empty string, and a key that is present but
 * holds null throws. The start date may be missing or null, and either way it reads back as null.
 * Because toBundle writes every key, a round trip keeps each value, including a null starDate.
 */
package com.pellavan.app.booking.presentation.select_date.one_way

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectDateFragmentArgs(
    val stationOriginCode: String = "",
    val stationDestinationCode: String = "",
    val promoCode: String = "",
    val starDate: String? = null
) : NavArgs {
    /**
     * Writes all four keys even when values are empty or null. A later fromBundle therefore sees
     * starDate as present with null, which it accepts.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stationOriginCode", this.stationOriginCode)
        result.putString("stationDestinationCode", this.stationDestinationCode)
        result.putString("promoCode", this.promoCode)
        result.putString("starDate", this.starDate)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationOriginCode", this.stationOriginCode)
        result.set("stationDestinationCode", this.stationDestinationCode)
        result.set("promoCode", this.promoCode)
        result.set("starDate", this.starDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDateFragmentArgs {
            // Sets the class loader before any value is read so the bundle unmarshals with this
            // app's classes.
            bundle.setClassLoader(SelectDateFragmentArgs::class.java.classLoader)
            // Each non-null argument follows one rule: absent key falls back to "", key present
            // but null is rejected. For example, a bundle holding only promoCode = "X" gives
            // origin "", destination "" and promo "X".
            val __stationOriginCode : String?
            if (bundle.containsKey("stationOriginCode")) {
                __stationOriginCode = bundle.getString("stationOriginCode")
                if (__stationOriginCode == null) {
                    throw IllegalArgumentException("Argument \"stationOriginCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __stationOriginCode = ""
            }
            val __stationDestinationCode : String?
            if (bundle.containsKey("stationDestinationCode")) {
                __stationDestinationCode = bundle.getString("stationDestinationCode")
                if (__stationDestinationCode == null) {
                    throw IllegalArgumentException("Argument \"stationDestinationCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __stationDestinationCode = ""
            }
            val __promoCode : String?
            if (bundle.containsKey("promoCode")) {
                __promoCode = bundle.getString("promoCode")
                if (__promoCode == null) {
                    throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __promoCode = ""
            }
            // starDate is nullable, so a present key holding null and a missing key both end up as
            // null, with no exception.
            val __starDate : String?
            if (bundle.containsKey("starDate")) {
                __starDate = bundle.getString("starDate")
            } else {
                __starDate = null
            }
            // Arguments are passed by position and must stay in constructor order: origin,
            // destination, promo, start date.
            return SelectDateFragmentArgs(__stationOriginCode, __stationDestinationCode, __promoCode,
                    __starDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectDateFragmentArgs {
            val __stationOriginCode : String?
            if (savedStateHandle.contains("stationOriginCode")) {
                // The indexed getter takes its type from the declared String? variable. Only a
                // null value is checked here.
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
            val __starDate : String?
            if (savedStateHandle.contains("starDate")) {
                __starDate = savedStateHandle["starDate"]
            } else {
                __starDate = null
            }
            return SelectDateFragmentArgs(__stationOriginCode, __stationDestinationCode, __promoCode,
                    __starDate)
        }
    }
}
