/*
 * Loads booking settings through the use case and returns them either as a suspending Either or as
 * a LiveData of statuses. Both paths run the same use case call, and each success is kept in
 * fetchBookingSettingsResponse, so callers can read the last good answer after either path
 * finishes.
 */
package com.pellavan.app.contentful.presentation.fetchBookingSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsParams
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchBookingSettingsImpl(private val useCase: FetchBookingSettingsUseCase) : FetchBookingSettings {
    override var fetchBookingSettingsResponse: FetchBookingSettingsResponse? = null
        private set

    /**
     * Passes the FetchBookingSettingsParams object itself. Only a Right result overwrites the
     * cached response, so a failure leaves the previous one in place.
     */
    override suspend fun fetchBookingSettingsAsEither(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse> =
        useCase.run(FetchBookingSettingsParams).onRight { fetchBookingSettingsResponse = it }

    override fun fetchBookingSettingsAsLiveData(): LiveData<Status<FetchBookingSettingsFailure, FetchBookingSettingsResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchBookingSettingsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
