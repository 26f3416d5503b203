package com.pellavan.app.otp.domain.useCase.generateOtp

/** The code is sent by email when [sendEmail], otherwise by SMS. */
data class GenerateOtpParams(
    val channel: String,
    val enrollingSponsor: Int,
    val maxRedemptionPoints: Int,
    val memberId: String,
    val operation: String,
    val returnOtp: Boolean,
    val sendEmail: Boolean,
)
