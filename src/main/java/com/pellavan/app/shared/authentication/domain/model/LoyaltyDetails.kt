package com.pellavan.app.shared.authentication.domain.model

/** The loyalty programme a new account or a password reset is filed under. */
data class LoyaltyDetails(
    val enrollingSponsor: Int,
    val enrollmentChannel: String
)
