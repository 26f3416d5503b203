/*
 * Result of a code request: the code as an Int, plus sentMail and sentSms.
 */
package com.pellavan.app.otp.domain.useCase.generateOtp

data class GenerateOtpResponseData(
    val otp: Int,
    val sentMail: String,
    val sentSms: String,
)
