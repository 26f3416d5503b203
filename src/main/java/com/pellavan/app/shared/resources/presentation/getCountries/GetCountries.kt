/*
 * Presentation helper that runs GetCountriesUseCase and caches the outcome in
 * getCountriesResponse. getCountriesAsEither is the single path to the use case, and
 * getCountriesAsLiveData builds on it, so both update the cache the same way.
 */
package com.pellavan.app.shared.resources.presentation.getCountries

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesResponse
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/** The countries catalogue for view models, which take it by delegation; keeps the last result. */
interface GetCountries {
    var getCountriesResponse: GetCountriesResponse?
    suspend fun getCountriesAsEither(): Either<GetCountriesFailure, GetCountriesResponse>
    fun getCountriesAsLiveData(): LiveData<Status<GetCountriesFailure, GetCountriesResponse>>
}

class GetCountriesImpl(private val getCountriesUseCase: GetCountriesUseCase) : GetCountries {
    override var getCountriesResponse: GetCountriesResponse? = null

    /**
     * A failure clears the cache to null and a success replaces it, so after each call the field
     * matches that call's outcome rather than an older success.
     */
    override suspend fun getCountriesAsEither() = getCountriesUseCase.run(UseCase.None)
        .onLeft { getCountriesResponse = null }
        .onRight { getCountriesResponse = it }

    /**
     * Each call builds a new LiveData whose block runs on Dispatchers.IO once the LiveData has an
     * active observer. It emits Loading, then exactly one of Failed or Done.
     */
    override fun getCountriesAsLiveData(): LiveData<Status<GetCountriesFailure, GetCountriesResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getCountriesAsEither().onLeft { emit(Status.Failed(it)) }.onRight { emit(Status.Done(it)) }
    }
}
