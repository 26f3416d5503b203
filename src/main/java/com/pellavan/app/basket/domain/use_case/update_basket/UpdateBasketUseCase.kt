/*
 * Runs a basket update by passing the parameters straight to BasketRepository.updateBasket.
 */
package com.pellavan.app.basket.domain.use_case.update_basket

import com.pellavan.app.basket.domain.BasketRepository

import dev.bralevik.libs.core.domain.UseCase

class UpdateBasketUseCase (private val repository: BasketRepository) : UseCase<UpdateBasketFailure, UpdateBasketParams, UpdateBasketResponse>() {

    /**
     * The return type is inferred from the repository's updateBasket signature.
     */
    override suspend fun run(params: UpdateBasketParams) = repository.updateBasket(params)

}
