package com.pellavan.app.share.presentation.share_trip

import androidx.lifecycle.LiveData
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: sends a basket's trip by e-mail or makes it into a document. */
interface ShareTrip {
    suspend fun shareTripAsEither(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse>
    fun shareTripAsLiveData(params: ShareTripParams): LiveData<Status<ShareTripFailure, ShareTripResponse>>
}
