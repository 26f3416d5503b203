/*
 * Carries the avatar picker's two navigation arguments: a flag for whether it was opened from the
 * companions screen, and the initials shown as its first row. It converts them to and from a
 * Bundle or SavedStateHandle under the keys "isFromCompanion" and "initials". Both readers fall
 * back to false and an empty string when a key is absent, and throw when a key is present but
 * holds null.
 */
package com.pellavan.app.profile.presentation.change_avatar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangeAvatarFragmentArgs(
  val isFromCompanion: Boolean = false,
  val initials: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromCompanion", this.isFromCompanion)
    result.putString("initials", this.initials)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromCompanion", this.isFromCompanion)
    result.set("initials", this.initials)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeAvatarFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ChangeAvatarFragmentArgs::class.java.classLoader
      val __isFromCompanion : Boolean
      if (bundle.containsKey("isFromCompanion")) {
        __isFromCompanion = bundle.getBoolean("isFromCompanion")
      } else {
        __isFromCompanion = false
      }
      val __initials : String?
      if (bundle.containsKey("initials")) {
        __initials = bundle.getString("initials")
        // A present key holding null throws, whereas an absent key yields the empty-string
        // default.
        if (__initials == null) {
          throw IllegalArgumentException("Argument \"initials\" is marked as non-null but was passed a null value.")
        }
      } else {
        __initials = ""
      }
      return ChangeAvatarFragmentArgs(__isFromCompanion, __initials)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeAvatarFragmentArgs {
      val __isFromCompanion : Boolean?
      if (savedStateHandle.contains("isFromCompanion")) {
        __isFromCompanion = savedStateHandle["isFromCompanion"]
        // A SavedStateHandle read is nullable, so a stored null is rejected rather than turned
        // into false.
        if (__isFromCompanion == null) {
          throw IllegalArgumentException("Argument \"isFromCompanion\" of type boolean does not support null values")
        }
      } else {
        __isFromCompanion = false
      }
      val __initials : String?
      if (savedStateHandle.contains("initials")) {
        __initials = savedStateHandle["initials"]
        if (__initials == null) {
          throw IllegalArgumentException("Argument \"initials\" is marked as non-null but was passed a null value")
        }
      } else {
        __initials = ""
      }
      return ChangeAvatarFragmentArgs(__isFromCompanion, __initials)
    }
  }
}
