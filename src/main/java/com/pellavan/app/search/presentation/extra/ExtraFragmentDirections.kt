/*
 * Builds the navigation actions the extra screen can take, each returned as NavDirections for a
 * NavController. The global actions (dialogs, baggage, seats, my trips) delegate to
 * NavigationExtraDirections, so their destinations and argument handling live there. The local
 * actions wrap an action id from this module's R in ActionOnlyNavDirections, which carries no
 * arguments. Every function sits on the companion, and the class itself cannot be instantiated.
 */
package com.pellavan.app.search.presentation.extra

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationExtraDirections
import com.pellavan.app.search.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ExtraFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog(): NavDirections {
            return NavigationExtraDirections.globalActionToCancellationDialog()
        }

        fun globalActionToExpiredSessionDialog(): NavDirections {
            return NavigationExtraDirections.globalActionToExpiredSessionDialog()
        }

        /**
         * Each local action below takes no arguments. Its id must exist as an action from the
         * extra fragment's destination in the current graph, or NavController.navigate throws at
         * runtime.
         */
        fun actionExtraFragmentToExtraArpelFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_extraArpelFragment)
        }

        fun actionExtraFragmentToVivaTransferFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaTransferFragment)
        }

        fun actionExtraFragmentToVivaBusFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaBusFragment)
        }

        fun actionExtraFragmentToCbxFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_cbxFragment)
        }

        fun actionExtraFragmentToExtraFullRefundFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_extraFullRefundFragment)
        }

        fun actionExtraFragmentToExtraCarbonFootprintFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_extraCarbonFootprintFragment)
        }

        fun actionExtraFragmentToVivaExpressFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaExpressFragment)
        }

        fun actionExtraFragmentToVivaPlayFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaPlayFragment)
        }

        fun actionExtraFragmentToVipPassFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_vipPassFragment)
        }

        fun actionExtraFragmentToBabyPacketFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_babyPacketFragment)
        }

        fun actionExtraFragmentToPetInCabinFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_petInCabinFragment)
        }

        fun actionExtraFragmentToExtraPetInCargoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_extraFragment_to_extraPetInCargoFragment)
        }

        /**
         * All three flags default to false, so a call with no arguments opens baggage as if it
         * came from none of booking, fan fare or booking payment. The flags are passed on by name,
         * unchanged.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ): NavDirections {
            return NavigationExtraDirections.actionGlobalNavGraphBaggage(
                fromBooking = fromBooking,
                isVivaFanFare = isVivaFanFare,
                fromBookingPayment = fromBookingPayment
            )
        }

        /**
         * Only fromBooking is passed on to the seats graph, and it defaults to false.
         */
        fun actionGlobalNavGraphSeats(
            fromBooking: Boolean = false
        ): NavDirections {
            return NavigationExtraDirections.actionGlobalNavGraphSeats(
                fromBooking = fromBooking
            )
        }

        fun actionGlobalNavigationGraphMyTrips(): NavDirections {
            return NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
        }
    }
}
