/*
 * Runs a code request by passing its params straight to OtpRepository.generateOtp and returning
 * the repository's Either unchanged.
 */
package com.pellavan.app.otp.domain.useCase.generateOtp

import com.pellavan.app.otp.domain.OtpRepository
import dev.bralevik.libs.core.domain.UseCase

class GenerateOtpUseCase(
    private val repository: OtpRepository
) : UseCase<GenerateOtpFailure, GenerateOtpParams, GenerateOtpResponseData>() {
    override suspend fun run(params: GenerateOtpParams) = repository.generateOtp(params)
}
