/*
 * Validates a token by passing the params to the repository. It adds no checks and returns the
 * Either unchanged.
 */
package com.pellavan.app.shared.authentication.domain.useCase.validateToken

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class ValidateTokenUseCase(
    private val repository: AuthenticationRepository
) : UseCase<ValidateTokenFailure, ValidateTokenParams, ValidateTokenResponse>() {
    override suspend fun run(params: ValidateTokenParams) = repository.validateToken(params)
}
