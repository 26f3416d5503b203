/*
 * Carries the purchase summary screen's single navigation argument, journeyId, between a typed
 * value and either a Bundle or a SavedStateHandle. Both writers store it under the key
 * "journeyId", and both readers look it up under that same key. The argument is required but
 * nullable.
 */
package com.pellavan.app.checkIn.presentation.purchaseSummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PurchaseSummaryFragmentArgs(
    val journeyId: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("journeyId", this.journeyId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // SavedStateHandle keeps the key even when journeyId is null, so fromSavedStateHandle
        // later returns null rather than throwing.
        __result["journeyId"] = journeyId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PurchaseSummaryFragmentArgs {
            __bundle.setClassLoader(PurchaseSummaryFragmentArgs::class.java.classLoader)
            val __result = PurchaseSummaryFragmentArgs(
                journeyId = if (__bundle.containsKey("journeyId")) {
                    __bundle.getString("journeyId")
                } else {
                    throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
                }
            )
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): PurchaseSummaryFragmentArgs {
            val __result = PurchaseSummaryFragmentArgs(
                journeyId = if (__savedStateHandle.contains("journeyId")) {
                    __savedStateHandle.get<String?>("journeyId")
                } else {
                    throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
                }
            )
            return __result
        }
    }
}
