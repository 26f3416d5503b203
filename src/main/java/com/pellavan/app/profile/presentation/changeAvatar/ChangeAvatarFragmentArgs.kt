/*
 * Carries two navigation arguments, a flag and an initials string, and converts them to and from a
 * Bundle or a SavedStateHandle. Each reader falls back to the constructor defaults, false and an
 * empty string, when a key is absent, and throws IllegalArgumentException when the key is present
 * but holds null. Writers and readers share the same key strings, so renaming a key on one side
 * only makes the value quietly revert to its default.
 */
package com.pellavan.app.profile.presentation.changeAvatar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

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
      bundle.setClassLoader(ChangeAvatarFragmentArgs::class.java.classLoader)
      val __isFromCompanion : Boolean
      if (bundle.containsKey("isFromCompanion")) {
        __isFromCompanion = bundle.getBoolean("isFromCompanion")
      } else {
        __isFromCompanion = false
      }
      val __initials : String?
      if (bundle.containsKey("initials")) {
        __initials = bundle.getString("initials")
        // A present key holding null is rejected rather than defaulted, so putString("initials",
        // null) makes this throw, while a missing key yields "".
        if (__initials == null) {
          throw IllegalArgumentException("Argument \"initials\" is marked as non-null but was passed a null value.")
        }
      } else {
        __initials = ""
      }
      return ChangeAvatarFragmentArgs(__isFromCompanion, __initials)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeAvatarFragmentArgs {
      // Nullable because the handle is untyped, so a stored null is caught here instead of
      // becoming false.
      val __isFromCompanion : Boolean?
      if (savedStateHandle.contains("isFromCompanion")) {
        __isFromCompanion = savedStateHandle["isFromCompanion"]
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
