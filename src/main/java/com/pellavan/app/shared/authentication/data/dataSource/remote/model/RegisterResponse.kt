/*
 * Holds a registration reply: a RegisterDataDto payload plus two plain string fields, type and
 * action.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.RegisterDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property dataDto maps to the serialized name data, and no field has a default, so decoding
 * fails if any of the three is missing.
 */
@Serializable
data class RegisterResponse(
    @SerialName("data") val dataDto: RegisterDataDto,
    val type: String,
    val action: String,
)
