/*
 * Carries the travel-documents screen's single navigation argument, journeyId, to and from a
 * Bundle or a SavedStateHandle. In either source the key must be present, though its value may be
 * null; a missing key throws IllegalArgumentException.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelDocumentsFragmentArgs(
    val journeyId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Written under the same key that fromBundle reads, null included.
        result.putString("journeyId", this.journeyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("journeyId", this.journeyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelDocumentsFragmentArgs {
            // Sets the bundle's class loader before anything is read from it.
            bundle.classLoader = TravelDocumentsFragmentArgs::class.java.classLoader
            val __journeyId : String?
            if (bundle.containsKey("journeyId")) {
                __journeyId = bundle.getString("journeyId")
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            return TravelDocumentsFragmentArgs(__journeyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TravelDocumentsFragmentArgs {
            val __journeyId : String?
            if (savedStateHandle.contains("journeyId")) {
                __journeyId = savedStateHandle["journeyId"]
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            return TravelDocumentsFragmentArgs(__journeyId)
        }
    }
}
