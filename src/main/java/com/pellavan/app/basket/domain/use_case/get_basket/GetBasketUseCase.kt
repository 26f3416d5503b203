/*
 * Fetches a basket by passing the plain String parameter to the repository; success or typed
 * failure comes back exactly as the repository produced it.
 */
package com.pellavan.app.basket.domain.use_case.get_basket

import com.pellavan.app.basket.domain.BasketRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetBasketUseCase(
    private val repository: BasketRepository
) : UseCase<GetBasketFailure, String, GetBasketResponse>() {

    override suspend fun run(params: String): Either<GetBasketFailure, GetBasketResponse> =
        repository.getBasket(params)

}
