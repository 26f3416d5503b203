/*
 * Gives the flight summary a way to share a trip by e-mail. It delegates the ShareTrip interface
 * to the injected instance and wraps the two inputs into that interface's params.
 */
package com.pellavan.app.search.presentation.flightSummary.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import com.pellavan.app.share.presentation.share_trip.ShareTrip
import dev.bralevik.libs.core.presentation.Status

/** The summary header's share: the basket's trip, with its total, e-mailed to an address. */
class FlightSummaryShareViewModel(shareTrip: ShareTrip) : ViewModel(), ShareTrip by shareTrip {

    /**
     * Builds params from the basket id and address, then returns whatever LiveData
     * shareTripAsLiveData yields for them. Observers follow this request through its Status
     * states.
     */
    fun shareTrip(basketId: String, emailAddress: String): LiveData<Status<ShareTripFailure, ShareTripResponse>> =
        shareTripAsLiveData(ShareTripParams(basketId = basketId, emailAddress = emailAddress))
}
