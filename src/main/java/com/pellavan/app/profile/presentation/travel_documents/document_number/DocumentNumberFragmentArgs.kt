/*
 * Holds the arguments of the document number screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isKtn" and "travelDocument". A missing key falls back to the
 * defaults, false and null. The document is written as Parcelable when TravelDocument implements
 * it, otherwise as Serializable, and reading checks the same condition.
 */
package com.pellavan.app.profile.presentation.travel_documents.document_number

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import java.io.Serializable

data class DocumentNumberFragmentArgs(
  val isKtn: Boolean = false,
  val travelDocument: TravelDocument? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isKtn", this.isKtn)
    if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
      result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
      result.putSerializable("travelDocument", this.travelDocument as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isKtn", this.isKtn)
    if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
      result.set("travelDocument", this.travelDocument as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
      result.set("travelDocument", this.travelDocument as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentNumberFragmentArgs {
      // Sets the class loader of this class on the bundle, so a parcelled TravelDocument can be
      // rebuilt with the app's classes when it is read.
      bundle.setClassLoader(DocumentNumberFragmentArgs::class.java.classLoader)
      val __isKtn : Boolean
      // A missing key gives false; for example, a bundle holding only "travelDocument" yields
      // isKtn false.
      if (bundle.containsKey("isKtn")) {
        __isKtn = bundle.getBoolean("isKtn")
      } else {
        __isKtn = false
      }
      val __travelDocument : TravelDocument?
      if (bundle.containsKey("travelDocument")) {
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          // Reads the value whichever way it was stored and casts it back; a stored null stays
          // null.
          __travelDocument = bundle.get("travelDocument") as TravelDocument?
        } else {
          // Reached only when the key exists but TravelDocument implements neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(TravelDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __travelDocument = null
      }
      return DocumentNumberFragmentArgs(__isKtn, __travelDocument)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentNumberFragmentArgs {
      val __isKtn : Boolean?
      if (savedStateHandle.contains("isKtn")) {
        // A SavedStateHandle can hold an explicit null under this key.
        __isKtn = savedStateHandle["isKtn"]
        // A key that is present but holds null is rejected with an exception, unlike a missing
        // key, which defaults to false.
        if (__isKtn == null) {
          throw IllegalArgumentException("Argument \"isKtn\" of type boolean does not support null values")
        }
      } else {
        __isKtn = false
      }
      val __travelDocument : TravelDocument?
      if (savedStateHandle.contains("travelDocument")) {
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          __travelDocument = savedStateHandle.get<TravelDocument?>("travelDocument")
        } else {
          throw UnsupportedOperationException(TravelDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __travelDocument = null
      }
      return DocumentNumberFragmentArgs(__isKtn, __travelDocument)
    }
  }
}
