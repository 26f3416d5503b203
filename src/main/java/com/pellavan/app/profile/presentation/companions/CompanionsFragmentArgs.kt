/*
 * Carries the optional companionInfo navigation argument for the companions screen and moves it to
 * and from a Bundle or a SavedStateHandle under the key "companionInfo". Each direction checks at
 * runtime whether CompanionInfo is Parcelable or Serializable and picks the matching put or cast.
 * The writers store nothing if it is neither, while the readers throw
 * UnsupportedOperationException when the key is present. A missing key reads back as null,
 * matching the constructor default.
 */
package com.pellavan.app.profile.presentation.companions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import java.io.Serializable

data class CompanionsFragmentArgs(
  val companionInfo: CompanionInfo? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
      result.putParcelable("companionInfo", this.companionInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
      result.putSerializable("companionInfo", this.companionInfo as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
      result.set("companionInfo", this.companionInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
      result.set("companionInfo", this.companionInfo as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompanionsFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel CompanionInfo, which
      // the default loader may not find.
      bundle.classLoader = CompanionsFragmentArgs::class.java.classLoader
      val __companionInfo : CompanionInfo?
      if (bundle.containsKey("companionInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CompanionInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
          __companionInfo = bundle.get("companionInfo") as CompanionInfo?
        } else {
          throw UnsupportedOperationException(CompanionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __companionInfo = null
      }
      return CompanionsFragmentArgs(__companionInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanionsFragmentArgs {
      val __companionInfo : CompanionInfo?
      if (savedStateHandle.contains("companionInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CompanionInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanionInfo::class.java)) {
          __companionInfo = savedStateHandle.get<CompanionInfo?>("companionInfo")
        } else {
          throw UnsupportedOperationException(CompanionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __companionInfo = null
      }
      return CompanionsFragmentArgs(__companionInfo)
    }
  }
}
