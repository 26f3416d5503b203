package com.pellavan.app.basket.data.remote.service.update_basket.model

import kotlinx.serialization.Serializable

/** Body of POST v1/basket/update: the step the funnel moves the basket to. */
@Serializable
data class UpdateBasketRequest(
    val basketId: String,
    val currentStep: String?,
    val flowType: String,
)
