/*
 * Serializable request body carrying an email, a reset-password URL, a language and a nested
 * LoyaltyDetailsRequest, which must itself be serializable for this class to compile.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.requestPasswordReset

import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.LoyaltyDetailsRequest
import kotlinx.serialization.Serializable

@Serializable
data class RequestPasswordResetRequest(
    val email: String,
    val resetPasswordUrl: String,
    val language: String,
    val loyaltyDetails: LoyaltyDetailsRequest
)
