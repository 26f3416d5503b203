/*
 * Input for email login; basketId defaults to null and rememberMe to true.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword

data class LoginWithEmailAndPasswordParams(
    val email: String,
    val password: String,
    val country: String,
    val basketId: String? = null,
    val rememberMe: Boolean = true,
)
