/*
 * Contract for sending a trip share request to the server, returning a failure or a response in an
 * Either.
 */
package com.pellavan.app.share.data.data_source

import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import dev.bralevik.libs.core.domain.Either

interface ShareRemoteDataSource {
    suspend fun shareTrip(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse>
}
