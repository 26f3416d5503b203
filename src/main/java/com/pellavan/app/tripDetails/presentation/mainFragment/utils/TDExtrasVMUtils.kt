/*
 * Counts a booking's extras by adding the options of regular services to the pickup locations of
 * transport services. Only services whose code maps to a known sorting group are counted, and any
 * missing part of the response counts as zero.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.utils

import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.TripDetailsViewModel

internal fun TripDetailsViewModel.getExtrasCount(): Int {
    return getRegularServicesCount() + getTransportServicesCount()
}

private fun TripDetailsViewModel.getTransportServicesCount() = getBookingFullResponse
    ?.data
    ?.services
    ?.transportServices
    ?.filter {
        isExtrasCharge(it.code.orEmpty())
    }
    ?.flatMap { it.pickupLocations.orEmpty() }
    .orEmpty()
    .size

private fun TripDetailsViewModel.getRegularServicesCount() = getBookingFullResponse
    ?.data
    ?.services
    ?.services
    ?.filter { isExtrasCharge(it.code.orEmpty()) }
    ?.flatMap { it.options.orEmpty() }
    .orEmpty()
    .size

/**
 * A null code reaches here as an empty string, and any code that resolves to UNKNOWN is left out
 * of both counts.
 */
private fun isExtrasCharge(code: String): Boolean {
    return SortingGroupService.toSortingGroupService(code) != SortingGroupService.UNKNOWN
}
