/*
 * Presentation contract for loading a partner carrier's CMS resources as a LiveData of Status.
 * Alongside it sits a mutable operatingCarrier property that implementations must provide and
 * callers can read between fetches.
 */
package com.pellavan.app.newContentful.presentation.fetchOperatingCarrier

import androidx.lifecycle.LiveData
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrier
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierFailure
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * The property is a var, so callers can also replace or clear the stored carrier.
 */
interface FetchOperatingCarrier {
    /** The carrier of the last successful call. */
    var operatingCarrier: OperatingCarrier?

    fun fetchOperatingCarrierAsLiveData(params: FetchOperatingCarrierParams): LiveData<Status<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse>>
}
