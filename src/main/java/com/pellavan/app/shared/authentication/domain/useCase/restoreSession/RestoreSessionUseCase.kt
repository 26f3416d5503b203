/*
 * Restores a session by handing the token params to the repository. It returns the repository's
 * Either unchanged.
 */
package com.pellavan.app.shared.authentication.domain.useCase.restoreSession

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class RestoreSessionUseCase(
    private val repository: AuthenticationRepository
) : UseCase<RestoreSessionFailure, RestoreSessionParams, RestoreSessionResponse>() {
    override suspend fun run(params: RestoreSessionParams) = repository.restoreSession(params)
}
