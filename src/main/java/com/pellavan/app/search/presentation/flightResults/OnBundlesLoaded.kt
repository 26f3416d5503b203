/*
 * Marks bundle loading as finished by posting Done with UseCase.None; the bundles response itself
 * is neither stored nor forwarded here.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesResponse
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

fun FlightResultsViewModel.onBundlesLoaded(response: GetAvailableBundlesResponse) {
    _loadBundlesStatus.postValue(Status.Done(UseCase.None))
}
