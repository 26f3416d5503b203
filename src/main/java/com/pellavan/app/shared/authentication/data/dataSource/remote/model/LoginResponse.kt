/*
 * Serializable model of a login reply that holds only a DataDto payload.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.DataDto
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val data: DataDto,
)
