/*
 * Result of registration; the token and the customer number may both be null.
 */
package com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword

data class RegisterWithEmailAndPasswordResponse(
    val authToken: String?,
    val customerNumber: String?,
)
