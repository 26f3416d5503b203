/*
 * Reports a bundle loading failure by posting Failed with that failure to _loadBundlesStatus.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

fun FlightResultsViewModel.FlightResultsViewModelLoadBundlesFailure():
        suspend (Failure) -> Unit = {
        _loadBundlesStatus.postValue(Status.Failed(it))
    }
