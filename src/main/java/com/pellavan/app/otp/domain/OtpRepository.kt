/*
 * Declares the three suspending calls that the OTP use cases delegate to. Each returns an Either
 * whose left side is that call's own sealed failure type and whose right side is its data.
 * securityLogin carries only UseCase.None on success, so its caller learns whether it worked and
 * nothing more.
 */
package com.pellavan.app.otp.domain

import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpFailure
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpParams
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpResponseData
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsFailure
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsParams
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsResponseData
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginFailure
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginParams
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The Doters calls of the points redemption: service login, member details, one-time code. */
interface OtpRepository {
    suspend fun securityLogin(params: SecurityLoginParams): Either<SecurityLoginFailure, UseCase.None>
    suspend fun secretDetails(params: SecretDetailsParams): Either<SecretDetailsFailure, SecretDetailsResponseData>
    suspend fun generateOtp(params: GenerateOtpParams): Either<GenerateOtpFailure, GenerateOtpResponseData>
}
