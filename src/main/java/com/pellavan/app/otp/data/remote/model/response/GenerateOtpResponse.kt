/*
 * Holds the generated OTP payload nested under one data field.
 */
package com.pellavan.app.otp.data.remote.model.response

import com.pellavan.app.otp.data.remote.model.response.dto.GenerateOtpDto
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the data field is absent, since it has no default.
 */
@Serializable
internal data class GenerateOtpResponse(val data: GenerateOtpDto)
