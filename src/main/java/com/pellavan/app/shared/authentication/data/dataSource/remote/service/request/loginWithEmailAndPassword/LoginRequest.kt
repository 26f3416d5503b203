/*
 * Serializable login body carrying the credentials, a remember-me flag and a nullable basketId.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.loginWithEmailAndPassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The email property is written under the JSON key "username".
 */
@Serializable
data class LoginRequest(
    @SerialName("username") val email: String,
    val password: String,
    val rememberMe: Boolean,
    val basketId: String?,
)
