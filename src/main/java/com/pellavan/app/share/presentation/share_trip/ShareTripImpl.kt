/*
 * Exposes the trip-share use case to view models in two forms: a suspend call that returns the
 * Either, or a LiveData of statuses. Both forms call ShareTripUseCase.run directly.
 */
package com.pellavan.app.share.presentation.share_trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class ShareTripImpl(private val useCase: ShareTripUseCase) : ShareTrip {

    /**
     * Runs in the caller's coroutine context, because no dispatcher is chosen here.
     */
    override suspend fun shareTripAsEither(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse> =
        useCase.run(params)

    /** Loading, then Failed or Done. */
    override fun shareTripAsLiveData(params: ShareTripParams): LiveData<Status<ShareTripFailure, ShareTripResponse>> =
        flow<Status<ShareTripFailure, ShareTripResponse>> {
            emit(Status.Loading())
            // The flow starts when the LiveData gains an active observer and runs on
            // Dispatchers.IO. After Loading, exactly one of Failed or Done follows.
            useCase.run(params).onLeft { emit(Status.Failed(it)) }.onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
