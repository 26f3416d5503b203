/*
 * The successful result of basket creation, carrying only the new basket's identifier.
 */
package com.pellavan.app.basket.domain.use_case.create_basket

data class CreateBasketResponse(
    val basketId: String
)
