/*
 * Success value of a balance lookup; wallet may still be null.
 */
package com.pellavan.app.shared.payment.domain.useCase.getBalance

import com.pellavan.app.shared.payment.domain.entity.Wallet

data class GetBalanceResponse(
    val wallet: Wallet?
)
