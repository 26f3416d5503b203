/*
 * Holds the fields of a one-time password request, serialized with kotlinx.serialization.
 */
package com.pellavan.app.otp.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key matches its property name, except sendSms, which is written and read as sendSMS.
 */
@Serializable
data class GenerateOtpRequest(
    val channel: String,
    val enrollingSponsor: Int,
    val maxRedemptionPoints: Int,
    val memberId: String,
    val operation: String,
    val returnOtp: Boolean,
    val sendEmail: Boolean,
    @SerialName("sendSMS") val sendSms: Boolean
)
