package com.pellavan.app.otp.domain.useCase.securityLogin

/** The service account the Doters calls are made with. */
data class SecurityLoginParams(val email: String, val password: String)
