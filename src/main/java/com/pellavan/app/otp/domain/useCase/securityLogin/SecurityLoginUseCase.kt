/*
 * Forwards login params to OtpRepository.securityLogin. Success carries only UseCase.None, so the
 * Either says whether it worked.
 */
package com.pellavan.app.otp.domain.useCase.securityLogin

import com.pellavan.app.otp.domain.OtpRepository
import dev.bralevik.libs.core.domain.UseCase

class SecurityLoginUseCase(
    private val repository: OtpRepository
) : UseCase<SecurityLoginFailure, SecurityLoginParams, UseCase.None>() {
    override suspend fun run(params: SecurityLoginParams) = repository.securityLogin(params)
}
