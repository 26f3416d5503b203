/*
 * Wraps a LoginSocialDto, which kotlinx.serialization reads from and writes to the response's data
 * field.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.LoginSocialDto
import kotlinx.serialization.Serializable

@Serializable
data class LoginSocialResponse(
    val data: LoginSocialDto,
)
