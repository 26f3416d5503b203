/*
 * Completes a password reset by passing the params to the repository. It adds no checks of its
 * own.
 */
package com.pellavan.app.shared.authentication.domain.useCase.resetPassword

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class ResetPasswordUseCase(
    private val repository: AuthenticationRepository
) : UseCase<ResetPasswordFailure, ResetPasswordParams, ResetPasswordResponse>() {
    override suspend fun run(params: ResetPasswordParams) = repository.resetPassword(params)
}
