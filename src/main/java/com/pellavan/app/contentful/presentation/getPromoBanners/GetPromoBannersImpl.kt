/*
 * Runs the promo banner use case with the given params and returns the outcome as an Either or as
 * LiveData statuses, caching each success in getPromoBannersResponse.
 */
package com.pellavan.app.contentful.presentation.getPromoBanners

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersFailure
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersParams
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersResponse
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class GetPromoBannersImpl(private val useCase: GetPromoBannersUseCase) : GetPromoBanners {
    override var getPromoBannersResponse: GetPromoBannersResponse? = null
        private set

    /**
     * This override declares no default, so the interface's GetPromoBannersParams() applies when a
     * caller omits params, even when calling through this class.
     */
    override suspend fun getPromoBannersAsEither(params: GetPromoBannersParams): Either<GetPromoBannersFailure, GetPromoBannersResponse> =
        useCase.run(params).onRight { getPromoBannersResponse = it }

    /**
     * The LiveData route calls getPromoBannersAsEither, so it also updates the cache on success.
     */
    override fun getPromoBannersAsLiveData(params: GetPromoBannersParams): LiveData<Status<GetPromoBannersFailure, GetPromoBannersResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getPromoBannersAsEither(params)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
