/*
 * Maps a service code tapped on the extras screen to a navigation action from ExtraFragment to
 * that service's detail screen. Codes that resolve to no handled service are logged and reported
 * to the user with a snackbar instead of navigating.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.utils

import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraFragment
import timber.log.Timber

fun ExtraFragment.serviceClickListener(serviceCode: String) {
    // The raw code is first converted through SortingGroupService.toSortingGroupService, so
    // matching depends on that conversion rather than on the string itself.
    when (SortingGroupService.toSortingGroupService(serviceCode)) {
        SortingGroupService.TOTAL_REFUND -> navigateToDestination(R.id.action_extraFragment_to_extraFullRefundFragment)
        SortingGroupService.VIVA_EXPRESS -> navigateToDestination(R.id.action_extraFragment_to_vivaExpressFragment)
        SortingGroupService.CARBON_OFFSET -> navigateToDestination(R.id.action_extraFragment_to_extraCarbonFootprintFragment)
        SortingGroupService.VIP_PASS -> navigateToDestination(R.id.action_extraFragment_to_vipPassFragment)
        SortingGroupService.VIVA_PLAY -> navigateToDestination(R.id.action_extraFragment_to_vivaPlayFragment)
        SortingGroupService.PET_IN_CABIN -> navigateToDestination(R.id.action_extraFragment_to_petInCabinFragment)
        SortingGroupService.PET_IN_CARGO -> navigateToDestination(R.id.action_extraFragment_to_extraPetInCargoFragment)
        SortingGroupService.BABY_PACKAGE -> navigateToDestination(R.id.action_extraFragment_to_babyPacketFragment)
        SortingGroupService.CBX -> navigateToDestination(R.id.action_extraFragment_to_cbxFragment)
        SortingGroupService.BUS -> navigateToDestination(R.id.action_extraFragment_to_vivaBusFragment)
        SortingGroupService.SHUTTLE -> navigateToDestination(R.id.action_extraFragment_to_vivaTransferFragment)
        else -> {
            // Reached for any conversion result not listed above, including whatever
            // toSortingGroupService returns for an unrecognised code; the fragment stays where it
            // is.
            Timber.d("Service Unknown: $serviceCode")
            showSnackbar("Service Unknown")
        }
    }
}
