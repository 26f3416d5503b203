/*
 * Each call has the same shape: if network.connection is false, it returns
 * NetworkConnectionFailure without a request. Otherwise the request runs inside call, which maps
 * exceptions onto that call's failure type. securityLogin stores the service token that
 * secretDetails sends, so securityLogin has to succeed first. If it hasn't, secretDetails sends
 * whatever token is already stored.
 */
package com.pellavan.app.otp.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.otp.data.remote.model.request.GenerateOtpRequest
import com.pellavan.app.otp.data.remote.model.request.SecurityLoginRequest
import com.pellavan.app.otp.data.remote.service.OtpApiService
import com.pellavan.app.otp.domain.OtpRepository
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpFailure
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpParams
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpResponseData
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsFailure
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsParams
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsResponseData
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginFailure
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginParams
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * Checks the network, then calls the Doters endpoints; the service account's token is kept in the
 * preferences for the member-details call.
 */
internal class OtpRepositoryImpl(
    private val apiService: OtpApiService,
    private val network: SystemNetworkConnection,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : OtpRepository {

    /**
     * Success returns UseCase.None; its only effect is the stored token.
     */
    override suspend fun securityLogin(params: SecurityLoginParams): Either<SecurityLoginFailure, UseCase.None> =
        if (!network.connection) Either.Left(SecurityLoginFailure.NetworkConnectionFailure())
        else call(
            { SecurityLoginFailure.ServerFailure(it.code(), it.errorMessage()) },
            { SecurityLoginFailure.JsonDeserializationFailure(it) },
            { SecurityLoginFailure.UnknownFailure(it) },
        ) {
            // The token is written only if the request returns. A failure leaves the token from
            // any earlier login in place.
            sharedPreferencesManager.otpBearerToken = retrofitApiCall {
                apiService.securityLogin(SecurityLoginRequest(params.email, params.password))
            }.data.token
            UseCase.None
        }

    override suspend fun secretDetails(params: SecretDetailsParams): Either<SecretDetailsFailure, SecretDetailsResponseData> =
        if (!network.connection) Either.Left(SecretDetailsFailure.NetworkConnectionFailure())
        else call(
            { SecretDetailsFailure.ServerFailure(it.code(), it.errorMessage()) },
            { SecretDetailsFailure.JsonDeserializationFailure(it) },
            { SecretDetailsFailure.UnknownFailure(it) },
        ) {
            // The token is read from the preferences at call time, not cached in the repository.
            with(retrofitApiCall { apiService.secretDetails(sharedPreferencesManager.otpBearerToken, params.memberId) }.data) {
                SecretDetailsResponseData(memberId, firstName, lastName, email, phone)
            }
        }

    override suspend fun generateOtp(params: GenerateOtpParams): Either<GenerateOtpFailure, GenerateOtpResponseData> =
        if (!network.connection) Either.Left(GenerateOtpFailure.NetworkConnectionFailure())
        else call(
            { GenerateOtpFailure.ServerFailure(it.code(), it.errorMessage()) },
            { GenerateOtpFailure.JsonDeserializationFailure(it) },
            { GenerateOtpFailure.UnknownFailure(it) },
        ) {
            with(params) {
                with(retrofitApiCall {
                    // The last two arguments are sendEmail and its negation, so they never agree:
                    // true asks for e-mail only, false for the other channel only.
                    apiService.generateOtp(
                        GenerateOtpRequest(channel, enrollingSponsor, maxRedemptionPoints, memberId, operation, returnOtp, sendEmail, !sendEmail)
                    )
                }.data) { GenerateOtpResponseData(otp, sentMail, sentSms) }
            }
        }

    /**
     * This is the shared error mapping. block's value becomes Right, and each kind of exception
     * goes to its own factory, which builds the caller's failure type.
     */
    private suspend fun <F, T> call(
        onHttp: (HttpException) -> F,
        onJson: (String) -> F,
        onUnknown: (String) -> F,
        block: suspend () -> T
    ): Either<F, T> = try {
        Either.Right(block())
    } catch (failure: Exception) {
        // Cancellation is rethrown before any mapping, so a cancelled coroutine stays cancelled
        // and never becomes a Left. HttpException gives its factory the whole exception so the
        // code and the error body can be read. Serialization errors and every other Exception pass
        // only their message; Errors are not caught.
        Either.Left(
            when (failure) {
                is CancellationException -> throw failure
                is HttpException -> onHttp(failure)
                is SerializationException -> onJson(failure.message())
                else -> onUnknown(failure.message())
            }
        )
    }
}
