/*
 * Fetches member details by forwarding the params to OtpRepository.secretDetails; success or
 * failure comes back as the repository's Either.
 */
package com.pellavan.app.otp.domain.useCase.secretDetails

import com.pellavan.app.otp.domain.OtpRepository
import dev.bralevik.libs.core.domain.UseCase

class SecretDetailsUseCase(
    private val repository: OtpRepository
) : UseCase<SecretDetailsFailure, SecretDetailsParams, SecretDetailsResponseData>() {
    override suspend fun run(params: SecretDetailsParams) = repository.secretDetails(params)
}
