/*
 * Carries the user's optional array of travel documents into DocumentOptionsFragment, converting
 * it to and from a Bundle or a SavedStateHandle under the single key "travelDocument". Writing
 * stores the array as is. Reading builds a fresh array by casting each stored element back to
 * TravelDocument. A missing key and a stored null both produce a null travelDocument.
 */
package com.pellavan.app.profile.presentation.travel_documents

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.pellavan.app.travel_documents.domain.entity.TravelDocument

data class DocumentOptionsFragmentArgs(
    val travelDocument: Array<TravelDocument>? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null field is still written under the key. fromBundle then finds the key with a null
        // value and returns null, the same result as a missing key.
        result.putParcelableArray("travelDocument", this.travelDocument as Array<out Parcelable>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("travelDocument", this.travelDocument)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DocumentOptionsFragmentArgs {
            // Sets the class loader before reading, so the stored Parcelable elements resolve
            // TravelDocument through this class's loader when they are unparceled.
            bundle.classLoader = DocumentOptionsFragmentArgs::class.java.classLoader
            val __travelDocument : Array<TravelDocument>?
            if (bundle.containsKey("travelDocument")) {
                val __array = bundle.getParcelableArray("travelDocument")
                if (__array != null) {
                    // Copies element by element with a cast, so any element that is not a
                    // TravelDocument throws ClassCastException. For example, a stored array of two
                    // documents becomes a new array of the same two.
                    __travelDocument = Array(__array.size) { it ->
                        __array[it] as TravelDocument
                    }
                } else {
                    __travelDocument = null
                }
            } else {
                __travelDocument = null
            }
            return DocumentOptionsFragmentArgs(
                travelDocument = __travelDocument
            )
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentOptionsFragmentArgs {
            val __travelDocument : Array<TravelDocument>?
            if (savedStateHandle.contains("travelDocument")) {
                // Mirrors fromBundle, including the null handling and the per-element cast, but
                // reads from the handle, so no class loader is set.
                val __array = savedStateHandle.get<Array<out Parcelable>>("travelDocument")
                if (__array != null) {
                    __travelDocument = Array(__array.size) { it ->
                        __array[it] as TravelDocument
                    }
                } else {
                    __travelDocument = null
                }
            } else {
                __travelDocument = null
            }
            return DocumentOptionsFragmentArgs(
                travelDocument = __travelDocument
            )
        }
    }
}
