/*
 * Creates a basket and then loads a booking into it, returning either the new basket id or the
 * first failure. createBasketAsEither records each result in the two fields.
 * createBasketWithLoadBookingAsEither chains it with the load step, and
 * createBasketWithLoadAsLiveData wraps that chain as a LiveData stream of Status values.
 */
package com.pellavan.app.basket.presentation.create_basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketUseCase
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class CreateBasketImpl(
    private val createBasketUseCase: CreateBasketUseCase,
    private val loadBookingUseCase: LoadBookingUseCase
) : CreateBasket {

    /**
     * Stays null until a create call succeeds; afterwards it holds the latest successful response.
     */
    override var createBasketResponse: CreateBasketResponse? = null
    /**
     * This is lateinit, so reading it before any create call has failed throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var createBasketFailure: CreateBasketFailure

    override suspend fun createBasketAsEither(
        params: CreateBasketParams
    ): Either<CreateBasketFailure, CreateBasketResponse> {
        // The fields are updated as side effects, and the same Either is still returned to the
        // caller.
        return createBasketUseCase.run(params)
            .onLeft {
                createBasketFailure = it
            }.onRight {
                createBasketResponse = it
            }
    }

    override suspend fun createBasketWithLoadBookingAsEither(
        createParams: CreateBasketParams,
        loadBookingParams: LoadBookingParams
    ): Either<Failure, String> {
        // The load runs only after creation succeeds, and a failure in either step ends the chain
        // as Left. On success the result is the basketId taken from the load response.
        return createBasketAsEither(params = createParams)
            .flatMapSuspend {
                // This mutates the caller's params object so that the load targets the newly
                // created basket.
                loadBookingParams.basketId = it.basketId
                loadBookingUseCase.run(loadBookingParams)
            }.flatMap { Either.Right(it.basketId) }
    }

    override fun createBasketWithLoadAsLiveData(
        createParams: CreateBasketParams,
        loadBookingParams: LoadBookingParams
    ): LiveData<Status<Failure, String>> {
        // asLiveData runs this flow on Dispatchers.IO once the LiveData has an active observer.
        return flow<Status<Failure, String>> {
            // Loading is emitted first, so observers see progress before the single Failed or Done
            // that follows.
            emit(Status.Loading())
            createBasketWithLoadBookingAsEither(
                createParams = createParams,
                loadBookingParams = loadBookingParams
            ).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }.asLiveData(Dispatchers.IO)
    }
}
