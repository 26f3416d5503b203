/*
 * Carries the optional travel document passed to the manual passport screen, moving it into and
 * out of a Bundle or SavedStateHandle under the single key "travelDocument". Writers and readers
 * must share that exact key, since a reader that finds no key returns no document. Whether the
 * value is stored as Parcelable or Serializable is decided from the TravelDocument class, not from
 * the instance, so every call takes the same branch.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport.add_manually_passport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import java.io.Serializable

/**
 * A null travelDocument is the default, and both readers also return null when the key is absent.
 */
data class AddManuallyPassportFragmentArgs(
    val travelDocument: TravelDocument? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
            result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
            result.putSerializable("travelDocument", this.travelDocument as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
            result.set("travelDocument", this.travelDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
            result.set("travelDocument", this.travelDocument as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddManuallyPassportFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so an
            // unparcelled TravelDocument can be resolved to its class.
            bundle.classLoader = AddManuallyPassportFragmentArgs::class.java.classLoader
            val __travelDocument : TravelDocument?
            if (bundle.containsKey("travelDocument")) {
                // If TravelDocument is neither Parcelable nor Serializable, a present key throws
                // here instead of returning a value, while an absent key still gives null.
                if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) ||
                    Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
                    __travelDocument = bundle.get("travelDocument") as TravelDocument?
                } else {
                    throw UnsupportedOperationException(
                        TravelDocument::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __travelDocument = null
            }
            return AddManuallyPassportFragmentArgs(__travelDocument)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddManuallyPassportFragmentArgs {
            val __travelDocument : TravelDocument?
            if (savedStateHandle.contains("travelDocument")) {
                if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) ||
                    Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
                    __travelDocument = savedStateHandle.get<TravelDocument?>("travelDocument")
                } else {
                    throw UnsupportedOperationException(
                      TravelDocument::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __travelDocument = null
            }
            return AddManuallyPassportFragmentArgs(__travelDocument)
        }
    }
}
