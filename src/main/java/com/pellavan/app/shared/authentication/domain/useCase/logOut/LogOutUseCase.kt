/*
 * Logs out by handing LogOutParams to the repository. It does nothing extra before or after the
 * call.
 */
package com.pellavan.app.shared.authentication.domain.useCase.logOut

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class LogOutUseCase(
    private val repository: AuthenticationRepository
) : UseCase<LogOutFailure, LogOutParams, LogOutResponse>() {
    override suspend fun run(params: LogOutParams) = repository.logOut(params)
}
