/*
 * Holds one boolean navigation argument for the station selector and copies it to and from a
 * Bundle or a SavedStateHandle under the key isOutboundFlight; if the key is missing, both read
 * paths default to false.
 */
package com.pellavan.app.flightStatus.presentation.route.stationSelector

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

public data class StationSelectorFragmentArgs(
  public val isOutboundFlight: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one the fromBundle method reads.
    result.putBoolean("isOutboundFlight", this.isOutboundFlight)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOutboundFlight", this.isOutboundFlight)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StationSelectorFragmentArgs {
      bundle.classLoader = StationSelectorFragmentArgs::class.java.classLoader
      val __isOutboundFlight : Boolean
      if (bundle.containsKey("isOutboundFlight")) {
        __isOutboundFlight = bundle.getBoolean("isOutboundFlight")
      } else {
        __isOutboundFlight = false
      }
      return StationSelectorFragmentArgs(__isOutboundFlight)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationSelectorFragmentArgs {
      // Nullable because values read from a SavedStateHandle are untyped; a stored null under the
      // key throws instead of defaulting to false.
      val __isOutboundFlight : Boolean?
      if (savedStateHandle.contains("isOutboundFlight")) {
        __isOutboundFlight = savedStateHandle["isOutboundFlight"]
        if (__isOutboundFlight == null) {
          throw IllegalArgumentException("Argument \"isOutboundFlight\" of type boolean does not support null values")
        }
      } else {
        __isOutboundFlight = false
      }
      return StationSelectorFragmentArgs(__isOutboundFlight)
    }
  }
}
