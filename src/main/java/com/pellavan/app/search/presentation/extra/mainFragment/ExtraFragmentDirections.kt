/*
 * Holds the main extras screen's navigation actions. The first group returns argument-free
 * ActionOnlyNavDirections built from generated action ids, one per extra's detail screen. The
 * second group forwards to NavigationExtraDirections for the shared dialogs and the baggage, seats
 * and trips graphs, the same actions the per-extra Directions classes expose. The private
 * constructor leaves only the companion functions.
 */
package com.pellavan.app.search.presentation.extra.mainFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationExtraDirections
import com.pellavan.app.search.R

class ExtraFragmentDirections private constructor() {
    companion object {
        /**
         * Each action id must be reachable from the NavController's current destination. Otherwise
         * the Navigation library throws IllegalArgumentException on navigate.
         */
        fun actionExtraFragmentToExtraPetInCargoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_extraPetInCargoFragment)

        fun actionExtraFragmentToExtraArpelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_extraArpelFragment)

        fun actionExtraFragmentToVivaTransferFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaTransferFragment)

        fun actionExtraFragmentToVivaBusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaBusFragment)

        fun actionExtraFragmentToCbxFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_cbxFragment)

        fun actionExtraFragmentToExtraFullRefundFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_extraFullRefundFragment)

        fun actionExtraFragmentToExtraCarbonFootprintFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_extraCarbonFootprintFragment)

        fun actionExtraFragmentToVivaExpressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaExpressFragment)

        fun actionExtraFragmentToVivaPlayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_vivaPlayFragment)

        fun actionExtraFragmentToVipPassFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_vipPassFragment)
        fun actionExtraFragmentToBabyPacketFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_babyPacketFragment)
        fun actionExtraFragmentToPetInCabinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_extraFragment_to_petInCabinFragment)

        /**
         * From here on, these calls match the shared actions in the extras' own Directions
         * classes.
         */
        fun globalActionToCancellationDialog() =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog() =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()


        /**
         * All flags default to false and are passed in the order NavigationExtraDirections takes
         * them.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ) =
            NavigationExtraDirections.actionGlobalNavGraphBaggage(
                fromBooking,
                isVivaFanFare,
                fromBookingPayment
            )


        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false) =
            NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)


        fun actionGlobalNavigationGraphMyTrips() =
            NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
