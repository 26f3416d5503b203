/*
 * Carries the fragment's two optional navigation arguments, a basket id and a deep link, and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same literal
 * keys, "basketId" and "rappiDeepLink". A value written by toBundle or toSavedStateHandle is
 * therefore read back by the matching fromBundle or fromSavedStateHandle, and a key renamed on
 * only one side would read back as null.
 */
package com.pellavan.app.payment.presentation.payment_method_saved.cancel_rappi_payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CancelRappiPaymentFragmentArgs(
    val basketId: String? = null,
    val rappiDeepLink: String? = null
) : NavArgs {
    /**
     * Null fields are still written under their keys, so both keys are always present and
     * fromBundle reads null through its containsKey branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("basketId", this.basketId)
        result.putString("rappiDeepLink", this.rappiDeepLink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("basketId", this.basketId)
        result.set("rappiDeepLink", this.rappiDeepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelRappiPaymentFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = CancelRappiPaymentFragmentArgs::class.java.classLoader
            // An absent key and a key stored with null both give null, since null is the only
            // default.
            val __basketId : String?
            if (bundle.containsKey("basketId")) {
                __basketId = bundle.getString("basketId")
            } else {
                __basketId = null
            }
            val __rappiDeepLink : String?
            if (bundle.containsKey("rappiDeepLink")) {
                __rappiDeepLink = bundle.getString("rappiDeepLink")
            } else {
                __rappiDeepLink = null
            }
            return CancelRappiPaymentFragmentArgs(__basketId, __rappiDeepLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CancelRappiPaymentFragmentArgs {
            // Follows the same key-by-key pattern as fromBundle, falling back to null for any
            // missing key.
            val __basketId : String?
            if (savedStateHandle.contains("basketId")) {
                __basketId = savedStateHandle["basketId"]
            } else {
                __basketId = null
            }
            val __rappiDeepLink : String?
            if (savedStateHandle.contains("rappiDeepLink")) {
                __rappiDeepLink = savedStateHandle["rappiDeepLink"]
            } else {
                __rappiDeepLink = null
            }
            return CancelRappiPaymentFragmentArgs(__basketId, __rappiDeepLink)
        }
    }
}
