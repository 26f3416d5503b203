/*
 * Holds the inputs for creating a basket; the step and custom-field flag are optional.
 */
package com.pellavan.app.basket.domain.use_case.create_basket

data class CreateBasketParams(
    val currencyCode: String,
    val language: String,
    val currentStep: String? = null,
    val withCustomFields: Boolean = false
)
