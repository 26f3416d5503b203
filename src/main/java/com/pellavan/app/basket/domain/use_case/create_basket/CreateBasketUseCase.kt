/*
 * Creates a basket by handing the parameters straight to the repository and returning its Either
 * unchanged, with no validation or mapping of its own.
 */
package com.pellavan.app.basket.domain.use_case.create_basket

import com.pellavan.app.basket.domain.BasketRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class CreateBasketUseCase(
    private val repository: BasketRepository
) : UseCase<CreateBasketFailure, CreateBasketParams, CreateBasketResponse>() {

    override suspend fun run(params: CreateBasketParams): Either<CreateBasketFailure, CreateBasketResponse> =
        repository.createBasket(params)

}
