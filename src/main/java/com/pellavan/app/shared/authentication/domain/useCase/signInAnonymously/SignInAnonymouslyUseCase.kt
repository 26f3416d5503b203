/*
 * Signs in anonymously by forwarding the optional basketId params to the repository. The result is
 * passed through as is.
 */
package com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class SignInAnonymouslyUseCase(
    private val repository: AuthenticationRepository
) : UseCase<SignInAnonymouslyFailure, SignInAnonymouslyParams, SignInAnonymouslyResponse>() {
    override suspend fun run(params: SignInAnonymouslyParams) = repository.signInAnonymously(params)
}
