/*
 * Runs a password change by passing the params straight to the repository. It adds no validation
 * and returns the repository's Either unchanged.
 */
package com.pellavan.app.shared.authentication.domain.useCase.changePassword

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class ChangePasswordUseCase(
    private val repository: AuthenticationRepository
) : UseCase<ChangePasswordFailure, ChangePasswordParams, ChangePasswordResponse>() {
    override suspend fun run(params: ChangePasswordParams) = repository.changePassword(params)
}
