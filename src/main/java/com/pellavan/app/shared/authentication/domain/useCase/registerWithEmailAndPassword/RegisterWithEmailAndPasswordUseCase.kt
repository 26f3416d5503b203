/*
 * Runs registration by forwarding the params to the repository. Because the response fields are
 * nullable, callers must check them even on success.
 */
package com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class RegisterWithEmailAndPasswordUseCase(
    private val repository: AuthenticationRepository
) : UseCase<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordParams, RegisterWithEmailAndPasswordResponse>() {
    override suspend fun run(params: RegisterWithEmailAndPasswordParams) = repository.registerWithEmailAndPassword(params)
}
