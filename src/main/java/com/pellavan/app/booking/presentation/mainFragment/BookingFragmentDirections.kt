/*
 * Builds the NavDirections values used to leave the booking screen. Each companion function wraps
 * its arguments in a private data class. That class's getActionId returns a navigation action id,
 * and its getArguments copies the fields into a new Bundle under fixed string keys. The receiving
 * screen reads those keys back by name, so a key renamed here must also be renamed where it is
 * read.
 */
package com.pellavan.app.booking.presentation.mainFragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.booking.R

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class BookingFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal counts compare equal and share a hash code. The
     * defaults of one adult and no children or infants match the companion function.
     */
    private data class ActionBookingFragmentToAddPassengerFragment(
        val adultPassengersCount: Int = 1,
        val childrenPassengerCount: Int = 0,
        val infantPassengerCount: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingFragment_to_addPassengerFragment

        /**
         * Each call builds a new Bundle. For example,
         * actionBookingFragmentToAddPassengerFragment(2) yields adultPassengersCount=2,
         * childrenPassengerCount=0 and infantPassengerCount=0.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("adultPassengersCount", this.adultPassengersCount)
                result.putInt("childrenPassengerCount", this.childrenPassengerCount)
                result.putInt("infantPassengerCount", this.infantPassengerCount)
                return result
            }
    }

    private data class ActionBookingFragmentToOutboundFlightFragment(
        val typeOfFlight: String = "OutboundFlight"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingFragment_to_outboundFlightFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("typeOfFlight", this.typeOfFlight)
                return result
            }
    }

    private data class ActionBookingFragmentToReturnFlightFragment(
        val typeOfFlight: String = "OutboundFlight"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingFragment_to_returnFlightFragment

        /**
         * This uses the same "typeOfFlight" key and default as the outbound class; only the action
         * id differs.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("typeOfFlight", this.typeOfFlight)
                return result
            }
    }

    private data class ActionBookingFragmentToSelectDateFragment(
        val stationOriginCode: String = "",
        val stationDestinationCode: String = "",
        val promoCode: String = "",
        val starDate: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingFragment_to_selectDateFragment

        /**
         * putString stores starDate even when it is null, so the key is always present. The three
         * station and promo values default to empty strings rather than null.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("stationOriginCode", this.stationOriginCode)
                result.putString("stationDestinationCode", this.stationDestinationCode)
                result.putString("promoCode", this.promoCode)
                result.putString("starDate", this.starDate)
                return result
            }
    }

    private data class ActionBookingFragmentToSelectDateRoundTripFragment(
        val stationOriginCode: String = "",
        val stationDestinationCode: String = "",
        val promoCode: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingFragment_to_selectDateRoundTripFragment

        /**
         * This carries the same three keys as the one-way date action but has no starDate entry.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("stationOriginCode", this.stationOriginCode)
                result.putString("stationDestinationCode", this.stationDestinationCode)
                result.putString("promoCode", this.promoCode)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
         */
        fun actionBookingFragmentToCubaModalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookingFragment_to_cubaModalFragment)

        fun actionBookingFragmentToAddPassengerFragment(
            adultPassengersCount: Int = 1,
            childrenPassengerCount: Int = 0,
            infantPassengerCount: Int = 0
        ): NavDirections = ActionBookingFragmentToAddPassengerFragment(adultPassengersCount,
                childrenPassengerCount, infantPassengerCount)

        fun actionBookingFragmentToOutboundFlightFragment(typeOfFlight: String =
                "OutboundFlight"): NavDirections =
            ActionBookingFragmentToOutboundFlightFragment(typeOfFlight)

        fun actionBookingFragmentToReturnFlightFragment(typeOfFlight: String = "OutboundFlight"):
                NavDirections = ActionBookingFragmentToReturnFlightFragment(typeOfFlight)

        /**
         * Calling this with only origin and destination gives promoCode "" and starDate null in
         * the Bundle.
         */
        fun actionBookingFragmentToSelectDateFragment(
            stationOriginCode: String = "",
            stationDestinationCode: String = "",
            promoCode: String = "",
            starDate: String? = null
        ): NavDirections = ActionBookingFragmentToSelectDateFragment(stationOriginCode,
                stationDestinationCode, promoCode, starDate)

        fun actionBookingFragmentToSelectDateRoundTripFragment(
            stationOriginCode: String = "",
            stationDestinationCode: String = "",
            promoCode: String = ""
        ): NavDirections = ActionBookingFragmentToSelectDateRoundTripFragment(stationOriginCode,
                stationDestinationCode, promoCode)
    }
}
