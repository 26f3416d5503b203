/*
 * Serializable response with an integer otp and sentMail and sentSms strings.
 */
package com.pellavan.app.otp.data.remote.model.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateOtpDto(
    val otp: Int,
    val sentMail: String,
    val sentSms: String,
)
