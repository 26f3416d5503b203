/*
 * JSON body that createBasket sends.
 */
package com.pellavan.app.basket.data.remote.service.create_basket.model

import com.pellavan.app.basket.data.remote.service.create_basket.model.dto.CustomFieldsDto
import kotlinx.serialization.Serializable

@Serializable
data class CreateBasketRequest(
    val currencyCode: String,
    val language: String,
    val currentStep: String?,
    val customFields: CustomFieldsDto? = null,
)
