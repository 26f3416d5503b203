/*
 * Declares how screens load aircraft information: a suspend call returning an Either, or a
 * LiveData of Status. Both take a fetchOnline flag, and the last successful answer is kept in a
 * readable property.
 */
package com.pellavan.app.contentful.presentation.fetchAircraftInformation

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * The response property is read-only to callers; only an implementation can update it.
 */
interface FetchAircraftInformation {
    /** The last successful answer; null until a call succeeds. */
    val fetchAircraftInformationResponse: FetchAircraftInformationResponse?

    suspend fun fetchAircraftInformationAsEither(fetchOnline: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchAircraftInformationAsLiveData(fetchOnline: Boolean): LiveData<Status<FetchAircraftInformationFailure, FetchAircraftInformationResponse>>
}
