/*
 * Builds the NavDirections that take the seat map screen to four destinations: a seat-selected
 * pop-up, a quick-selection pop-up, a remove-seat screen and a proposed-seats screen. Callers use
 * only the companion's factory functions. Each factory returns a private data class that holds the
 * arguments. The navigation component reads that object's action id and calls getArguments to pack
 * the values into a Bundle under fixed string keys, which the destinations must read back with the
 * same names. Because these are data classes, two directions with equal arguments compare equal.
 */
package com.pellavan.app.selectSeats.presentation.seatMap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.domain.model.SeatTypeModel
import com.pellavan.app.selectSeats.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way to get these directions.
 */
class SeatsFragmentDirections private constructor() {
  companion object {
    /**
     * Seat defaults to null, so a caller can navigate with only a passenger key.
     */
    fun actionSeatsFragmentToSeatSelectedPopUpFragment(passengerKey: String?, seat: SeatInformative?
        = null): NavDirections = ActionSeatsFragmentToSeatSelectedPopUpFragment(passengerKey, seat)

    fun
        actionSeatsFragmentToQuickSelectionPopUpFragment(segmentKey: String?,
        passengerKey: String?, isSeatIncludedInFare: Boolean, isSeatIncludedInLoyalty: Boolean,
        shouldBlockQuickSelection: Boolean, seatLevel: SeatTypeModel? = null): NavDirections =
        ActionSeatsFragmentToQuickSelectionPopUpFragment(segmentKey, passengerKey,
        isSeatIncludedInFare, isSeatIncludedInLoyalty, shouldBlockQuickSelection, seatLevel)

    fun actionSeatsFragmentToRemoveSeatFragment(passengerKey: String?, seat: SeatInformative?
        = null): NavDirections = ActionSeatsFragmentToRemoveSeatFragment(passengerKey, seat)

    /**
     * Unlike the other factories, both arguments here are non-null and have no defaults.
     */
    fun actionSeatsFragmentToProposedSeatsFragment(seat: SeatInformative,
        amount: String): NavDirections = ActionSeatsFragmentToProposedSeatsFragment(seat, amount)
  }

  private data class ActionSeatsFragmentToProposedSeatsFragment(
    val seat: SeatInformative,
    val amount: String
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_seatsFragment_to_proposedSeatsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Whether the seat goes in as Parcelable or Serializable is decided at run time from
        // SeatInformative's class. Parcelable is checked first, so a type implementing both
        // interfaces is parcelled.
        if (Parcelable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          result.putParcelable("seat", this.seat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          result.putSerializable("seat", this.seat as Serializable)
        } else {
          // Because seat is required for this action, a type that implements neither interface
          // makes this throw instead of dropping the argument.
          throw UnsupportedOperationException(SeatInformative::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        return result
      }
  }

  private data class ActionSeatsFragmentToQuickSelectionPopUpFragment(
    val segmentKey: String?,
    val passengerKey: String?,
    val isSeatIncludedInFare: Boolean,
    val isSeatIncludedInLoyalty: Boolean,
    val shouldBlockQuickSelection: Boolean,
    val seatLevel: SeatTypeModel? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_seatsFragment_to_quickSelectionPopUpFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This makes the same choice for SeatTypeModel, but the cast is nullable, so a null
        // seatLevel is stored as a null entry. If the type implements neither interface, the key
        // is left out with no exception.
        if (Parcelable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
          result.putParcelable("seatLevel", this.seatLevel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatTypeModel::class.java)) {
          result.putSerializable("seatLevel", this.seatLevel as Serializable?)
        }
        result.putString("segmentKey", this.segmentKey)
        result.putString("passengerKey", this.passengerKey)
        // All three flags are always written, even when false, so the destination finds each key
        // present.
        result.putBoolean("isSeatIncludedInFare", this.isSeatIncludedInFare)
        result.putBoolean("isSeatIncludedInLoyalty", this.isSeatIncludedInLoyalty)
        result.putBoolean("shouldBlockQuickSelection", this.shouldBlockQuickSelection)
        return result
      }
  }

  private data class ActionSeatsFragmentToRemoveSeatFragment(
    val passengerKey: String?,
    val seat: SeatInformative? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_seatsFragment_to_removeSeatFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          // The seat is optional here, so null is stored under "seat" as a null value. Unlike the
          // proposed-seats action, an unsupported type is skipped rather than throwing.
          result.putParcelable("seat", this.seat as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          result.putSerializable("seat", this.seat as Serializable?)
        }
        result.putString("passengerKey", this.passengerKey)
        return result
      }
  }

  private data class ActionSeatsFragmentToSeatSelectedPopUpFragment(
    val passengerKey: String?,
    val seat: SeatInformative? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_seatsFragment_to_seatSelectedPopUpFragment

    /**
     * This packs the arguments the same way as the remove-seat action, and only the action id
     * differs. Both destinations therefore read "seat" and "passengerKey".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          result.putParcelable("seat", this.seat as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatInformative::class.java)) {
          result.putSerializable("seat", this.seat as Serializable?)
        }
        result.putString("passengerKey", this.passengerKey)
        return result
      }
  }
}
