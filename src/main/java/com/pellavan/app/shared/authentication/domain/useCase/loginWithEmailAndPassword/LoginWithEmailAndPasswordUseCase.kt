/*
 * Runs email login through the repository. Its success type is UseCase.None, so the caller gets no
 * session data back.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class LoginWithEmailAndPasswordUseCase(
    private val repository: AuthenticationRepository
) : UseCase<LoginWithEmailAndPasswordFailure, LoginWithEmailAndPasswordParams, UseCase.None>() {
    override suspend fun run(params: LoginWithEmailAndPasswordParams) = repository.loginWithEmailAndPassword(params)
}
