/*
 * Runs a basket update through the use case in two forms. The suspending form returns the use
 * case's result unchanged. The LiveData form wraps that same call in a flow that first reports
 * loading, then failed or done depending on the Either side.
 */
package com.pellavan.app.basket.presentation.update_basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class UpdateBasketImpl(
    private val updateBasketUseCase: UpdateBasketUseCase
): UpdateBasket {

    /**
     * asLiveData runs the flow on Dispatchers.IO once the LiveData becomes active, so the use case
     * runs off the main thread.
     */
    override fun updateBasketAsLiveData(
        params: UpdateBasketParams
    ): LiveData<Status<UpdateBasketFailure, UpdateBasketResponse>> = flow<Status<UpdateBasketFailure, UpdateBasketResponse>> {
        // Loading is emitted before the call so observers see progress for its whole duration.
        emit(Status.Loading())
        val eitherResult = updateBasketAsEither(params)
        // The left side becomes Failed and the right side becomes Done.
        eitherResult.onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(context = Dispatchers.IO)

    override suspend fun updateBasketAsEither(
        params: UpdateBasketParams
    ): Either<UpdateBasketFailure, UpdateBasketResponse> {
        return updateBasketUseCase.run(params)
    }

}
