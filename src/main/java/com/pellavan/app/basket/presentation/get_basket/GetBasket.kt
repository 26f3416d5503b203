/*
 * Defines basket lookup by id, both as a suspend Either call and as a LiveData stream of Status.
 * Delegate properties expose fields of the latest response.
 */
package com.pellavan.app.basket.presentation.get_basket

import androidx.lifecycle.LiveData

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetBasket {

    var getBasketResponse: GetBasketResponse?
    var getBasketFailure: GetBasketFailure

    /**
     * These are convenience reads of the stored response, for callers that do not keep it
     * themselves.
     */
    val delegateBasketId: String
    val delegateBasketTotalAmount: Double
    val delegateCurrency: Currency?

    fun getBasketAsLiveData(basketId: String): LiveData<Status<GetBasketFailure, GetBasketResponse>>
    suspend fun getBasketAsEither(basketId: String): Either<GetBasketFailure, GetBasketResponse>
}
