/*
 * Converts the quick seat selection pop-up's arguments between a typed value and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store each property
 * under a key spelled like the property, and fromBundle and fromSavedStateHandle read those same
 * keys back, so the key strings must match across all four methods. On read, segmentKey,
 * passengerKey and the three flags are required, and a missing key throws
 * IllegalArgumentException. seatLevel is optional and comes back as null when its key is absent.
 */
package com.pellavan.app.selectSeats.presentation.quickSelectionPopUp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellavan.app.seats.domain.model.SeatTypeModel
import java.io.Serializable

/**
 * segmentKey and passengerKey are nullable, so a key stored with a null value passes the presence
 * checks and yields null. seatLevel is the only parameter with a default, and it is also the only
 * key the readers treat as optional.
 */
data class QuickSelectionPopUpFragmentArgs(
    val segmentKey: String?,
    val passengerKey: String?,
    val isSeatIncludedInFare: Boolean,
    val isSeatIncludedInLoyalty: Boolean,
    val shouldBlockQuickSelection: Boolean,
    val seatLevel: SeatTypeModel? = null
) : NavArgs {
    /**
     * Builds a new Bundle. seatLevel is stored with putParcelable if SeatTypeModel implements
     * Parcelable, otherwise with putSerializable. If SeatTypeModel implements neither, no
     * seatLevel key is written, and fromBundle then reads seatLevel as null. A null seatLevel is
     * still written as a key holding null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class rather than on the instance, so every call takes the same
        // branch whatever seatLevel holds.
        if (Parcelable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
            result.putParcelable("seatLevel", this.seatLevel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
            result.putSerializable("seatLevel", this.seatLevel as Serializable?)
        }
        result.putString("segmentKey", this.segmentKey)
        result.putString("passengerKey", this.passengerKey)
        result.putBoolean("isSeatIncludedInFare", this.isSeatIncludedInFare)
        result.putBoolean("isSeatIncludedInLoyalty", this.isSeatIncludedInLoyalty)
        result.putBoolean("shouldBlockQuickSelection", this.shouldBlockQuickSelection)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
            result.set("seatLevel", this.seatLevel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
            result.set("seatLevel", this.seatLevel as Serializable?)
        }
        result.set("segmentKey", this.segmentKey)
        result.set("passengerKey", this.passengerKey)
        result.set("isSeatIncludedInFare", this.isSeatIncludedInFare)
        result.set("isSeatIncludedInLoyalty", this.isSeatIncludedInLoyalty)
        result.set("shouldBlockQuickSelection", this.shouldBlockQuickSelection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuickSelectionPopUpFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal app classes such as a
            // Parcelable SeatTypeModel, which the default loader might not find.
            bundle.classLoader = QuickSelectionPopUpFragmentArgs::class.java.classLoader
            // An absent seatLevel key gives null instead of throwing, unlike every other key read
            // below.
            val seatLevelVar: SeatTypeModel? = if (bundle.containsKey("seatLevel")) {
                if (Parcelable::class.java.isAssignableFrom(SeatTypeModel::class.java) || Serializable::class.java.isAssignableFrom(
                        SeatTypeModel::class.java
                    )
                ) {
                    bundle.get("seatLevel") as SeatTypeModel?
                } else {
                    // This branch is reached only when SeatTypeModel implements neither interface.
                    // In that case toBundle never writes the key, so only a Bundle filled
                    // elsewhere can lead here.
                    throw UnsupportedOperationException(SeatTypeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Presence is tested with containsKey rather than by inspecting the value. A key
            // holding null therefore yields a null segmentKey, and only an absent key throws.
            val segmentKeyVar: String?
            if (bundle.containsKey("segmentKey")) {
                segmentKeyVar = bundle.getString("segmentKey")
            } else {
                throw IllegalArgumentException("Required argument \"segmentKey\" is missing and does not have an android:defaultValue")
            }
            val passengerKeyVar: String?
            if (bundle.containsKey("passengerKey")) {
                passengerKeyVar = bundle.getString("passengerKey")
            } else {
                throw IllegalArgumentException("Required argument \"passengerKey\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, so this containsKey check is what makes
            // the flag required instead of silently false.
            val isSeatIncludedInFareVar: Boolean
            if (bundle.containsKey("isSeatIncludedInFare")) {
                isSeatIncludedInFareVar = bundle.getBoolean("isSeatIncludedInFare")
            } else {
                throw IllegalArgumentException("Required argument \"isSeatIncludedInFare\" is missing and does not have an android:defaultValue")
            }
            val isSeatIncludedInLoyaltyVar: Boolean
            if (bundle.containsKey("isSeatIncludedInLoyalty")) {
                isSeatIncludedInLoyaltyVar = bundle.getBoolean("isSeatIncludedInLoyalty")
            } else {
                throw IllegalArgumentException("Required argument \"isSeatIncludedInLoyalty\" is missing and does not have an android:defaultValue")
            }
            val shouldBlockQuickSelectionVar: Boolean
            if (bundle.containsKey("shouldBlockQuickSelection")) {
                shouldBlockQuickSelectionVar = bundle.getBoolean("shouldBlockQuickSelection")
            } else {
                throw IllegalArgumentException("Required argument \"shouldBlockQuickSelection\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed in constructor order, with seatLevel last to match its
            // position as the defaulted parameter.
            return QuickSelectionPopUpFragmentArgs(
                segmentKeyVar,
                passengerKeyVar,
                isSeatIncludedInFareVar,
                isSeatIncludedInLoyaltyVar,
                shouldBlockQuickSelectionVar,
                seatLevelVar
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuickSelectionPopUpFragmentArgs {
            // As in fromBundle, a missing seatLevel key yields null, and the same
            // Parcelable-or-Serializable check guards the read.
            val hasSeatType = savedStateHandle.contains("seatLevel")
            val seatLevelVar: SeatTypeModel? = if (hasSeatType) {
                if (Parcelable::class.java.isAssignableFrom(SeatTypeModel::class.java) || Serializable::class.java.isAssignableFrom(
                        SeatTypeModel::class.java
                    )
                ) {
                    savedStateHandle.get<SeatTypeModel?>("seatLevel")
                } else {
                    throw UnsupportedOperationException(SeatTypeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // String keys accept a stored null here just as in fromBundle, so only an absent key
            // throws.
            val segmentKeyVar: String?
            if (savedStateHandle.contains("segmentKey")) {
                segmentKeyVar = savedStateHandle.get<String?>("segmentKey")
            } else {
                throw IllegalArgumentException("Required argument \"segmentKey\" is missing and does not have an android:defaultValue")
            }
            val passengerKeyVar: String?
            if (savedStateHandle.contains("passengerKey")) {
                passengerKeyVar = savedStateHandle.get<String?>("passengerKey")
            } else {
                throw IllegalArgumentException("Required argument \"passengerKey\" is missing and does not have an android:defaultValue")
            }
            // The flag is read as Boolean? because get returns null for a key stored with null.
            // The check below turns that null into an IllegalArgumentException, and afterwards
            // Kotlin smart-casts the value to Boolean.
            val isSeatIncludedInFareVar: Boolean?
            if (savedStateHandle.contains("isSeatIncludedInFare")) {
                isSeatIncludedInFareVar = savedStateHandle.get<Boolean?>("isSeatIncludedInFare")
                if (isSeatIncludedInFareVar == null) {
                    throw IllegalArgumentException("Argument \"isSeatIncludedInFare\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isSeatIncludedInFare\" is missing and does not have an android:defaultValue")
            }
            // Follows the same present-then-non-null pattern as isSeatIncludedInFare. For example,
            // a handle whose isSeatIncludedInLoyalty key holds null fails here rather than
            // defaulting to false.
            val isSeatIncludedInLoyaltyVar: Boolean?
            if (savedStateHandle.contains("isSeatIncludedInLoyalty")) {
                isSeatIncludedInLoyaltyVar = savedStateHandle.get<Boolean?>("isSeatIncludedInLoyalty")
                if (isSeatIncludedInLoyaltyVar == null) {
                    throw IllegalArgumentException("Argument \"isSeatIncludedInLoyalty\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isSeatIncludedInLoyalty\" is missing and does not have an android:defaultValue")
            }
            // Follows the same two-step check, so both a missing key and a null value throw, each
            // with its own message.
            val shouldBlockQuickSelectionVar: Boolean?
            if (savedStateHandle.contains("shouldBlockQuickSelection")) {
                shouldBlockQuickSelectionVar =
                    savedStateHandle.get<Boolean?>("shouldBlockQuickSelection")
                if (shouldBlockQuickSelectionVar == null) {
                    throw IllegalArgumentException("Argument \"shouldBlockQuickSelection\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shouldBlockQuickSelection\" is missing and does not have an android:defaultValue")
            }
            // At this point each flag variable is known to be non-null from the checks above, so
            // the Boolean? values can be passed to the constructor's Boolean parameters.
            return QuickSelectionPopUpFragmentArgs(
                segmentKeyVar,
                passengerKeyVar,
                isSeatIncludedInFareVar,
                isSeatIncludedInLoyaltyVar,
                shouldBlockQuickSelectionVar,
                seatLevelVar
            )
        }
    }
}
