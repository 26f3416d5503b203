/*
 * Puts SecurityLoginUseCase behind an interface for presentation code. The implementation calls
 * the use case's run() directly in the caller's coroutine and returns its Either as is, with
 * UseCase.None on success.
 */
package com.pellavan.app.otp.presentation.securityLogin

import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginFailure
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginParams
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

interface SecurityLogin {
    suspend fun performSecurityLoginAsEither(params: SecurityLoginParams): Either<SecurityLoginFailure, UseCase.None>
}

class SecurityLoginImpl(private val securityLoginUseCase: SecurityLoginUseCase) : SecurityLogin {
    override suspend fun performSecurityLoginAsEither(params: SecurityLoginParams) = securityLoginUseCase.run(params)
}
