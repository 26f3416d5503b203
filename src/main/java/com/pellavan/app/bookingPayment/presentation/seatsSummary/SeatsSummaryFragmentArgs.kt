/*
 * Holds the single required boolean navigation argument for the seats summary screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both directions use the "isVivaFan" key, so a
 * value written by toBundle or toSavedStateHandle can be read back by the matching factory.
 */
package com.pellavan.app.bookingPayment.presentation.seatsSummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeatsSummaryFragmentArgs(
    val isVivaFan: Boolean,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putBoolean("isVivaFan", this.isVivaFan)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["isVivaFan"] = this.isVivaFan
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeatsSummaryFragmentArgs {
            // Sets the class loader before any read, as Bundle needs for unparcelling.
            bundle.setClassLoader(SeatsSummaryFragmentArgs::class.java.classLoader)
            val __isVivaFan: Boolean
            if (bundle.containsKey("isVivaFan")) {
                __isVivaFan = bundle.getBoolean("isVivaFan")
            } else {
                // There is no default value, so a bundle without the key fails right away instead
                // of quietly giving false.
                throw IllegalArgumentException(
                    "Required argument \"isVivaFan\"" +
                            " is missing and does not have an android:defaultValue",
                )
            }
            return SeatsSummaryFragmentArgs(__isVivaFan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeatsSummaryFragmentArgs {
            val __isVivaFan : Boolean?
            if (savedStateHandle.contains("isVivaFan")) {
                __isVivaFan = savedStateHandle["isVivaFan"]
                // A handle can hold an explicit null under the key, and that is rejected because
                // the field is a non-null Boolean.
                if (__isVivaFan == null) {
                    throw IllegalArgumentException("Argument \"isVivaFan\" of type boolean does" +
                            " not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isVivaFan\"" +
                            " is missing and does not have an android:defaultValue",
                )
            }
            return SeatsSummaryFragmentArgs(__isVivaFan)
        }
    }
}
