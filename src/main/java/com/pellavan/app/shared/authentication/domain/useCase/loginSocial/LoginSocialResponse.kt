package com.pellavan.app.shared.authentication.domain.useCase.loginSocial

/** The session the social login opened and the codes of the notices the server sent with it. */
data class LoginSocialResponse(
    val token: String,
    val notificationCodes: List<String>,
)
