/*
 * Serializable email and password credentials, encoded under those two key names.
 */
package com.pellavan.app.otp.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SecurityLoginRequest(
    val email: String,
    val password: String
)
