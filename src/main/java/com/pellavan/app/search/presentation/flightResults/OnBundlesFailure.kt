/*
 * Posts a Failed status with the given failure to the bundles-loading LiveData; postValue lets
 * this run off the main thread.
 */
package com.pellavan.app.search.presentation.flightResults

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

fun FlightResultsViewModel.onBundlesFailure(failure: Failure) {
    _loadBundlesStatus.postValue(Status.Failed(failure))
}
