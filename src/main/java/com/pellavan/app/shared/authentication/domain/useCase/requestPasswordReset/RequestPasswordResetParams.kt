/*
 * Input for a reset request; resetPasswordUrl is "reset-password" unless the caller sets it.
 */
package com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset

import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails

data class RequestPasswordResetParams(
    val email: String,
    val loyaltyDetails: LoyaltyDetails,
    val resetPasswordUrl: String = "reset-password",
)
