/*
 * Fetches a basket by id through the use case and caches the outcome on the instance.
 * getBasketAsEither is the only path to the use case; it stores the failure or response before
 * returning it. getBasketAsLiveData runs that call in a flow on the IO dispatcher, emitting
 * Loading, then Failed or Done. The delegate getters read the cached response.
 */
package com.pellavan.app.basket.presentation.get_basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketUseCase
import com.pellavan.app.extension.orZero

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetBasketImpl(
    private val getBasketUseCase: GetBasketUseCase
) : GetBasket {

    /**
     * Reading this before any failed call throws, because it is lateinit. Neither outcome clears
     * the other, so a stale failure or response can remain after a later call.
     */
    override lateinit var getBasketFailure: GetBasketFailure
    override var getBasketResponse: GetBasketResponse? = null

    /**
     * orEmpty gives an empty string while there is no response, no data or no id.
     */
    override val delegateBasketId: String
        get() = getBasketResponse?.data?.basketId.orEmpty()

    override val delegateBasketTotalAmount: Double
        get() = getBasketResponse?.data?.totalAmount?.amount.orZero()

    override val delegateCurrency: Currency?
        get() = getBasketResponse?.data?.currency

    override fun getBasketAsLiveData(basketId: String): LiveData<Status<GetBasketFailure, GetBasketResponse>> {
        return flow<Status<GetBasketFailure, GetBasketResponse>> {
            emit(Status.Loading())

            val call = getBasketAsEither(basketId)

            call.onLeft { failure ->
                emit(
                    Status.Failed(failure)
                )
            }.onRight { response ->
                emit(
                    Status.Done(response)
                )
            }
        }.asLiveData(Dispatchers.IO)
    }

    override suspend fun getBasketAsEither(basketId: String): Either<GetBasketFailure, GetBasketResponse> {
        return getBasketUseCase.run(basketId)
            .onLeft {
                getBasketFailure = it
            }.onRight {
                getBasketResponse = it
            }
    }
}
