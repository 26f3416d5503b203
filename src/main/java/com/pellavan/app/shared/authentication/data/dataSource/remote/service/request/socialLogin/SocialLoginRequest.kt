/*
 * Holds the fields of a social-provider sign-in request as a data class that kotlinx.serialization
 * can serialize.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.socialLogin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The accessToken property is serialized under the name providerAccessToken, and basketId is the
 * only field that defaults to null.
 */
@Serializable
data class SocialLoginRequest(
    val email: String,
    @SerialName("providerAccessToken")
    val accessToken: String,
    val provider: String,
    val firstName: String,
    val lastName: String,
    val basketId: String? = null,
    val rememberMe: Boolean,
)
