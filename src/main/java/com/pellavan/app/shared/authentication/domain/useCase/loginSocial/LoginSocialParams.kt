/*
 * Input for social login: the provider token and type plus profile names; basketId defaults to
 * null and rememberMe to true.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginSocial

import com.pellavan.app.enumerations.presentation.SocialLoginType

data class LoginSocialParams(
    val email: String,
    val externalToken: String,
    val type: SocialLoginType,
    val firstName: String,
    val lastName: String,
    val basketId: String? = null,
    val rememberMe: Boolean = true,
)
