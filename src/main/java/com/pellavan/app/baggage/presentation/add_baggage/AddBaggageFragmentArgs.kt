/*
 * Carries one required navigation argument, a string array, between screens. toBundle and
 * toSavedStateHandle write it under the key "servicesBaggage", and the companion readers fetch it
 * back under the same key. The readers throw IllegalArgumentException when the key is absent or
 * its value is null. Equality is overridden so two instances match by array content rather than by
 * array identity.
 */
package com.pellavan.app.baggage.presentation.add_baggage

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddBaggageFragmentArgs(
  val servicesBaggage: Array<String>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("servicesBaggage", this.servicesBaggage)
    return result
  }


  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("servicesBaggage", this.servicesBaggage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddBaggageFragmentArgs {
      // Sets the class loader before reading so the bundle resolves classes with this class's
      // loader when unparcelling.
      bundle.setClassLoader(AddBaggageFragmentArgs::class.java.classLoader)
      val __servicesBaggage : Array<String>?
      if (bundle.containsKey("servicesBaggage")) {
        __servicesBaggage = bundle.getStringArray("servicesBaggage")
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__servicesBaggage == null) {
          throw IllegalArgumentException("Argument \"servicesBaggage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"servicesBaggage\" is missing and does not have an android:defaultValue")
      }
      return AddBaggageFragmentArgs(__servicesBaggage)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddBaggageFragmentArgs {
      val __servicesBaggage : Array<String>?
      if (savedStateHandle.contains("servicesBaggage")) {
        __servicesBaggage = savedStateHandle["servicesBaggage"]
        if (__servicesBaggage == null) {
          throw IllegalArgumentException("Argument \"servicesBaggage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"servicesBaggage\" is missing and does not have an android:defaultValue")
      }
      return AddBaggageFragmentArgs(__servicesBaggage)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AddBaggageFragmentArgs
    // Arrays compare by identity under ==, so contentEquals is needed for two args built from
    // equal arrays to be equal.
    if (!servicesBaggage.contentEquals(other.servicesBaggage)) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the content hash so it stays consistent with equals: equal array contents give equal
    // hash codes.
    var result = servicesBaggage.contentHashCode()
    return result
  }
}
