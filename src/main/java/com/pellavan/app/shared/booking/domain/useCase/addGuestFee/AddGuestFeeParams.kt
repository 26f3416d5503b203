/*
 * Names the basket that a guest fee is added to.
 */
package com.pellavan.app.shared.booking.domain.useCase.addGuestFee

data class AddGuestFeeParams(
    val basketId: String
)
