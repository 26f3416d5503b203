/*
 * Carries one required boolean navigation argument for the payment screen and converts it to and
 * from a Bundle or a SavedStateHandle under one shared key. Each reader throws
 * IllegalArgumentException instead of falling back to a default when the value is absent.
 */
package com.pellavan.app.bookingPayment.presentation.tua

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TuaPaymentFragmentArgs(
    val isTuaAdded: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTuaAdded", this.isTuaAdded)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isTuaAdded"] = this.isTuaAdded
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TuaPaymentFragmentArgs {
            bundle.classLoader = TuaPaymentFragmentArgs::class.java.classLoader
            val __isTuaAdded : Boolean
            // getBoolean alone returns false for an absent key, so this check is what turns a
            // missing argument into an error rather than a silent false.
            if (bundle.containsKey("isTuaAdded")) {
                __isTuaAdded = bundle.getBoolean("isTuaAdded")
            } else {
                throw IllegalArgumentException("Required argument \"isTuaAdded\" is missing and does not have an android:defaultValue")
            }
            return TuaPaymentFragmentArgs(__isTuaAdded)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TuaPaymentFragmentArgs {
            val __isTuaAdded : Boolean?
            if (savedStateHandle.contains("isTuaAdded")) {
                __isTuaAdded = savedStateHandle["isTuaAdded"]
                // The handle's getter is nullable, so a key that is present but holds null is
                // rejected too.
                if (__isTuaAdded == null) {
                    throw IllegalArgumentException("Argument \"isTuaAdded\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTuaAdded\" is missing and does not have an android:defaultValue")
            }
            return TuaPaymentFragmentArgs(__isTuaAdded)
        }
    }
}
