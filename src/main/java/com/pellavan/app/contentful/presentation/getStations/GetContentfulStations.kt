package com.pellavan.app.contentful.presentation.getStations

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsFailure
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetContentfulStations {
    /** The last successful answer; null until a call succeeds. */
    val getContentfulStationsResponse: GetContentfulStationsResponse?

    suspend fun getContentfulStationsAsEither(vararg codes: String): Either<GetContentfulStationsFailure, GetContentfulStationsResponse>

    /** Loading first, then one Failed or Done. */
    fun getContentfulStationsAsLiveData(vararg codes: String): LiveData<Status<GetContentfulStationsFailure, GetContentfulStationsResponse>>
}
