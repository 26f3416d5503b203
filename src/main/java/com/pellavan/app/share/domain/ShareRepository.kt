/*
 * Domain contract for sharing a trip, answering with a ShareTripFailure or a ShareTripResponse.
 */
package com.pellavan.app.share.domain

import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import dev.bralevik.libs.core.domain.Either

interface ShareRepository {
    suspend fun shareTrip(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse>
}
