/*
 * Carries the optional "pnr" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the same "pnr" key in all four converters. A value written by toBundle
 * or toSavedStateHandle comes back unchanged from the matching companion reader.
 */
package com.pellavan.app.paymentReference.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentReferenceFragmentArgs(
    val pnr: String? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null pnr is still written, so the key exists. fromBundle then reads it back through
        // getString as null.
        result.putString("pnr", this.pnr)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pnr", this.pnr)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentReferenceFragmentArgs {
            // Sets the loader used if the Bundle has to unparcel its contents before being read.
            bundle.classLoader = PaymentReferenceFragmentArgs::class.java.classLoader
            val __pnr: String?
            if (bundle.containsKey("pnr")) {
                __pnr = bundle.getString("pnr")
            } else {
                __pnr = null
            }
            return PaymentReferenceFragmentArgs(
                pnr = __pnr,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentReferenceFragmentArgs {
            val __pnr: String?
            if (savedStateHandle.contains("pnr")) {
                __pnr = savedStateHandle["pnr"]
            } else {
                __pnr = null
            }
            return PaymentReferenceFragmentArgs(
                pnr = __pnr,
            )
        }
    }
}
