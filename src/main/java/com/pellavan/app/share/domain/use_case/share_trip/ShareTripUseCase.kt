/*
 * Shares a trip by passing the parameters straight to ShareRepository.shareTrip and returning its
 * Either unchanged, with no checks of its own.
 */
package com.pellavan.app.share.domain.use_case.share_trip

import com.pellavan.app.share.domain.ShareRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class ShareTripUseCase(private val repository: ShareRepository) :
    UseCase<ShareTripFailure, ShareTripParams, ShareTripResponse>() {

    override suspend fun run(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse> =
        repository.shareTrip(params)
}
