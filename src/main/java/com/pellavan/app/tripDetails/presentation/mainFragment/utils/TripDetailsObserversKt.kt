/*
 * Extension functions that subscribe TripDetailsFragment to view-model LiveData through
 * viewLifecycleOwner, so the observers stop when the fragment's view is destroyed.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.utils

import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsFragment

fun TripDetailsFragment.setUpObservers() {
    attachUpdateJourneysObserver()
}

private fun TripDetailsFragment.attachUpdateJourneysObserver() {
    flightStatusViewModel.updateJourneysLiveData.observe(viewLifecycleOwner) {
        // The event's payload is never read; only a non-null result from getContentIfNotHandled
        // triggers the reload below.
        it?.getContentIfNotHandled()?.let {
            // The logo id is null when no operating carrier has been loaded.
            setJourneys(shouldRestoreExtras = false, newEliteLogoId = tripDetailsViewModel.operatingCarrier?.general?.logoId)
        }
    }
}

fun TripDetailsFragment.attachOnChooseBundle() {
    // onChangeBundle is nullable, and when it is null no observer is attached.
    tripDetailsViewModel.onChangeBundle?.observe(viewLifecycleOwner, { wasChooseBundle ->
        if (wasChooseBundle.getContentIfNotHandled() == true) {
            executeBookingFullRefresh()
        }
    })
}
