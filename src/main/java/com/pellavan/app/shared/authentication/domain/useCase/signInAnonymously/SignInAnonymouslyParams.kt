/*
 * Input for anonymous sign-in; basketId defaults to null.
 */
package com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously

data class SignInAnonymouslyParams(val basketId: String? = null)
