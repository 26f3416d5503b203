/*
 * Converts the single integer "amount" navigation argument between a typed object and either a
 * Bundle or a SavedStateHandle. Both writers store the value under the key "amount", which the
 * readers look up, and both readers fall back to 0 when that key is absent.
 */
package com.pellavan.app.profile.presentation.viva_cash.summary

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VivaCashSummaryFragmentArgs(
    val amount: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("amount", this.amount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VivaCashSummaryFragmentArgs {
            bundle.classLoader = VivaCashSummaryFragmentArgs::class.java.classLoader
            val __amount : Int
            // A missing key yields 0, the same as the constructor default, so an empty Bundle
            // gives amount 0.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getInt("amount")
            } else {
                __amount = 0
            }
            return VivaCashSummaryFragmentArgs(__amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VivaCashSummaryFragmentArgs {
            val __amount : Int?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                // Unlike the Bundle path, a key that is present but holds null is rejected rather
                // than defaulted to 0.
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type integer does not support null values")
                }
            } else {
                __amount = 0
            }
            return VivaCashSummaryFragmentArgs(__amount)
        }
    }
}
