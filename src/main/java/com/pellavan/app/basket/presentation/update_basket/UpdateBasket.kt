/*
 * Declares a basket update with two entry points over the same params, failure and response types:
 * an observable status stream and a direct suspending result.
 */
package com.pellavan.app.basket.presentation.update_basket

import androidx.lifecycle.LiveData

import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface UpdateBasket {
    /**
     * Observers receive progress as well as the final outcome.
     */
    fun updateBasketAsLiveData(params: UpdateBasketParams): LiveData<Status<UpdateBasketFailure, UpdateBasketResponse>>
    suspend fun updateBasketAsEither(params: UpdateBasketParams): Either<UpdateBasketFailure, UpdateBasketResponse>
}
