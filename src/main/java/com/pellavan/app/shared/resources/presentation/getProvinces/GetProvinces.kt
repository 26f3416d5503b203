/*
 * Fetches a country's provinces through the use case and keeps the outcome in
 * getProvincesResponse. A success stores the response and a failure clears it to null, so the
 * field never holds an older list after a failed call. getProvincesAsLiveData wraps the same call
 * for observers, so it updates the field too.
 */
package com.pellavan.app.shared.resources.presentation.getProvinces

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesParams
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/** A country's provinces, fetched from the API; keeps the last result. */
interface GetProvinces {
    var getProvincesResponse: GetProvincesResponse?
    suspend fun getProvincesAsEither(countryCode: String): Either<GetProvincesFailure, GetProvincesResponse>
    fun getProvincesAsLiveData(countryCode: String): LiveData<Status<GetProvincesFailure, GetProvincesResponse>>
}

class GetProvincesImpl(private val getProvincesUseCase: GetProvincesUseCase) : GetProvinces {
    /**
     * Null before the first call and again after any failed call.
     */
    override var getProvincesResponse: GetProvincesResponse? = null

    override suspend fun getProvincesAsEither(countryCode: String) = getProvincesUseCase.run(GetProvincesParams(countryCode))
        .onLeft { getProvincesResponse = null }
        .onRight { getProvincesResponse = it }

    /**
     * liveData runs its block on Dispatchers.IO once the LiveData has an active observer. It first
     * emits Loading, then emits Failed with the failure or Done with the response. Because it goes
     * through getProvincesAsEither, the cached field is updated as well.
     */
    override fun getProvincesAsLiveData(countryCode: String): LiveData<Status<GetProvincesFailure, GetProvincesResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getProvincesAsEither(countryCode).onLeft { emit(Status.Failed(it)) }.onRight { emit(Status.Done(it)) }
    }
}
