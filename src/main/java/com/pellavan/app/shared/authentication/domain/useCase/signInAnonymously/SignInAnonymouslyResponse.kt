/*
 * Anonymous session: a token and a non-null customer number.
 */
package com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously

data class SignInAnonymouslyResponse(
    val token: String,
    val customerNumber: String,
)
