/*
 * Wraps the fetched basket data as the successful result of a basket fetch.
 */
package com.pellavan.app.basket.domain.use_case.get_basket

import com.pellavan.app.basket.domain.entity.BasketData

data class GetBasketResponse(
    val data: BasketData
)
