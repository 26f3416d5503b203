/*
 * Puts SecretDetailsUseCase behind an interface, so presentation code depends on SecretDetails.
 * The implementation calls the use case's run() directly, suspending in the caller's coroutine,
 * and returns its Either unchanged.
 */
package com.pellavan.app.otp.presentation.secretDetails

import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsFailure
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsParams
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsResponseData
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsUseCase
import dev.bralevik.libs.core.domain.Either

interface SecretDetails {
    suspend fun getSecretDetailsAsEither(params: SecretDetailsParams): Either<SecretDetailsFailure, SecretDetailsResponseData>
}

class SecretDetailsImpl(private val secretDetailsUseCase: SecretDetailsUseCase) : SecretDetails {
    override suspend fun getSecretDetailsAsEither(params: SecretDetailsParams) = secretDetailsUseCase.run(params)
}
