/*
 * Serializable model of a change-password reply: a ChangePasswordDto payload plus two plain string
 * fields, type and action.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.ChangePasswordDto
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordResponse(
    val data: ChangePasswordDto,
    val type: String,
    val action: String
)
