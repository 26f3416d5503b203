/*
 * Basket update input; basketId is required, while currentStep and flowType may be null.
 */
package com.pellavan.app.basket.domain.use_case.update_basket

import com.pellavan.app.enumerations.presentation.FlowType

data class UpdateBasketParams(
    val basketId: String,
    val currentStep: String?,
    val flowType: FlowType?
)
