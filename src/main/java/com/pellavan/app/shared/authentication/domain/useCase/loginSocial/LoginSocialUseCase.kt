/*
 * Runs social login through loginWithSocialMedia, whose name differs from this class. The result
 * comes back unchanged.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginSocial

import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
import dev.bralevik.libs.core.domain.UseCase

class LoginSocialUseCase(
    private val repository: AuthenticationRepository
) : UseCase<LoginSocialFailure, LoginSocialParams, LoginSocialResponse>() {
    override suspend fun run(params: LoginSocialParams) = repository.loginWithSocialMedia(params)
}
