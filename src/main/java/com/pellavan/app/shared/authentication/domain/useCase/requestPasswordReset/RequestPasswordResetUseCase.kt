/*
 * Requests a password reset by forwarding the params, with their LoyaltyDetails, to the
 * repository. The result is returned unchanged.
 */
package com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class RequestPasswordResetUseCase(
    private val repository: AuthenticationRepository
) : UseCase<RequestPasswordResetFailure, RequestPasswordResetParams, RequestPasswordResetResponse>() {
    override suspend fun run(params: RequestPasswordResetParams) = repository.requestPasswordReset(params)
}
