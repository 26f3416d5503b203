/*
 * Marks bundle loading as finished by posting Done with UseCase.None, discarding the bundles
 * response itself.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse

import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * postValue may be called off the main thread; observers get the value later.
 */
fun FlightResultsViewModel.FlightResultsViewModelLoadBundlesDone():
        suspend (GetAvailableBundlesResponse) -> Unit = {
        _loadBundlesStatus.postValue(Status.Done(UseCase.None))
    }
