/*
 * Turns each authentication operation into one REST call and maps its outcome into that
 * operation's Either. Each public method passes three failure builders and a body to the private
 * call helper. The body runs retrofitApiCall, reads the decoded payload, writes session state to
 * SharedPreferencesManager and builds the domain response. Token and flag writes come only after
 * the request returns, so a request that throws leaves the stored session as it was. The exception
 * is logOut, which clears the session in a finally block. Coroutine cancellation is rethrown
 * rather than turned into a failure.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote

import com.pellavan.app.account.data.AccountLocalDataSource
import com.pellavan.app.enumerations.presentation.AccountType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.authentication.data.AuthenticationRemoteDataSource
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.DataDto
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.AuthenticationApiService
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.failure.*
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.changePassword.ChangePasswordRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.loginWithEmailAndPassword.LoginRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.LoyaltyDetailsRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.NameRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.PersonalDetailsRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.RegisterRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.requestPasswordReset.RequestPasswordResetRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.resetPassword.ResetPasswordRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.socialLogin.SocialLoginRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token.AnonymousRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token.TokenRequest
import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutParams
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialParams
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialResponse
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordResponse
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetFailure
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetParams
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetResponse
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordResponse
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionFailure
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionParams
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionResponse
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyFailure
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyParams
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyResponse
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenFailure
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenParams
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import kotlinx.serialization.SerializationException

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Each operation wraps one AuthenticationApiService call. The session the server opens (its token)
 * is kept in the preferences, where the HTTP client reads it; logging out clears it.
 */
class AuthenticationRemoteDataSourceImpl(
    private val apiService: AuthenticationApiService,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val accountLocalDataSource: AccountLocalDataSource,
) : AuthenticationRemoteDataSource {

    /**
     * The caller's only result is UseCase.None. The visible effect is what saveSession writes
     * before that value is returned.
     */
    override suspend fun loginWithEmailAndPassword(
        params: LoginWithEmailAndPasswordParams
    ): Either<LoginWithEmailAndPasswordFailure, UseCase.None> = call(
        { it.toLoginWithEmailAndPasswordFailure() },
        { LoginWithEmailAndPasswordFailure.JsonDeserializationFailure(it) },
        { LoginWithEmailAndPasswordFailure.UnknownFailure(it) },
    ) {
        // Any exception thrown inside retrofitApiCall, or while reading .data, is caught by call
        // and mapped to one of the three builders above.
        val data = retrofitApiCall {
            apiService.login(LoginRequest(params.email, params.password, params.rememberMe, params.basketId))
        }.data
        // Runs before UseCase.None is returned, so by the time a caller sees Right, preferences
        // already hold the new token and the flag.
        saveSession(data)
        UseCase.None
    }

    override suspend fun validateToken(
        params: ValidateTokenParams
    ): Either<ValidateTokenFailure, ValidateTokenResponse> = call(
        { it.toValidateTokenFailure() },
        { ValidateTokenFailure.JsonDeserializationFailure(it) },
        { ValidateTokenFailure.UnknownFailure(it) },
    ) {
        // Only the isValid flag reaches the domain response. Nothing is stored, so validating a
        // token never changes the current session.
        ValidateTokenResponse(retrofitApiCall { apiService.validateToken(TokenRequest(params.token)) }.data.isValid)
    }

    override suspend fun restoreSession(
        params: RestoreSessionParams
    ): Either<RestoreSessionFailure, RestoreSessionResponse> = call(
        { it.toRestoreSessionFailure() },
        { RestoreSessionFailure.JsonDeserializationFailure(it) },
        { RestoreSessionFailure.UnknownFailure(it) },
    ) {
        // The current token goes in the request, and the token in the reply then replaces it
        // through saveSession.
        val data = retrofitApiCall { apiService.restoreSession(TokenRequest(params.token)) }.data
        saveSession(data)
        // Hands back the same token and type that saveSession just stored, plus the expiry time,
        // which is not stored.
        RestoreSessionResponse(data.token, data.expirationTime, data.type)
    }

    override suspend fun registerWithEmailAndPassword(
        params: RegisterWithEmailAndPasswordParams
    ): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse> = call(
        { it.toRegisterWithEmailAndPasswordFailure() },
        { RegisterWithEmailAndPasswordFailure.JsonDeserializationFailure(it) },
        { RegisterWithEmailAndPasswordFailure.UnknownFailure(it) },
    ) {
        // titleType, gender and passengerType are sent as their toString() text, so changing that
        // text changes what the server receives. The language comes from preferences, not from
        // params.
        val data = retrofitApiCall {
            apiService.register(
                RegisterRequest(
                    email = params.email,
                    password = params.password,
                    activationUrl = params.activationUrl,
                    receivePromotions = params.receivePromotions,
                    personalDetails = PersonalDetailsRequest(
                        name = NameRequest(params.firstName, params.lastName, params.titleType.toString()),
                        dateOfBirth = params.dateOfBirth,
                        gender = params.gender.toString(),
                        residentCountry = params.residentCountry,
                        passengerType = params.passengerType.toString(),
                    ),
                    generateAuthToken = params.generateAuthToken,
                    basketId = params.basketId,
                    phoneNumber = params.phoneNumber,
                    language = sharedPreferencesManager.language,
                    loyaltyDetails = params.loyaltyDetails.toRequest(),
                )
            )
        }.dataDto
        // With generateAuthToken the new account is signed in at once.
        data.authToken?.let {
            // When authToken is null, nothing is written and the current session stays as it was.
            sharedPreferencesManager.token = it
            // Unlike saveSession, this sets loggedIn to true without looking at an account type.
            sharedPreferencesManager.loggedIn = true
        }
        // Writes customerNumber back into the caller's parameter object, in addition to returning
        // it in the response.
        params.customerNumber = data.customerNumber
        RegisterWithEmailAndPasswordResponse(data.authToken, data.customerNumber)
    }

    override suspend fun logOut(params: LogOutParams): Either<LogOutFailure, LogOutResponse> = call(
        { it.toLogOutFailure() },
        { LogOutFailure.JsonDeserializationFailure(it) },
        { LogOutFailure.UnknownFailure(it) },
    ) {
        // An anonymous session has nothing to close on the server.
        try {
            // The finally block runs whether the server call succeeds, throws or is cancelled, so
            // the local sign-out always happens. A server error still reaches call and becomes a
            // Left, even though the local session has already been cleared.
            if (!params.isAnonymous) retrofitApiCall { apiService.logOut() }
        } finally {
            sharedPreferencesManager.token = ""
            sharedPreferencesManager.loggedIn = false
            // The cached account belongs to the closed session.
            accountLocalDataSource.clearAccount()
        }
        // Reached only when the server call did not throw, or when it was skipped for an anonymous
        // session.
        LogOutResponse
    }

    override suspend fun requestPasswordReset(
        params: RequestPasswordResetParams
    ): Either<RequestPasswordResetFailure, RequestPasswordResetResponse> = call(
        { it.toRequestPasswordResetFailure() },
        { RequestPasswordResetFailure.JsonDeserializationFailure(it) },
        { RequestPasswordResetFailure.UnknownFailure(it) },
    ) {
        // The reply body is discarded; only success or an exception matters. The language is taken
        // from preferences.
        retrofitApiCall {
            apiService.requestPasswordReset(
                RequestPasswordResetRequest(
                    email = params.email,
                    resetPasswordUrl = params.resetPasswordUrl,
                    language = sharedPreferencesManager.language,
                    loyaltyDetails = params.loyaltyDetails.toRequest(),
                )
            )
        }
        // Nothing is stored, so the current session is unaffected by a reset request.
        RequestPasswordResetResponse
    }

    override suspend fun loginWithSocialMedia(
        params: LoginSocialParams
    ): Either<LoginSocialFailure, LoginSocialResponse> = call(
        { it.toLoginSocialFailure() },
        { LoginSocialFailure.JsonDeserializationFailure(it) },
        { LoginSocialFailure.UnknownFailure(it) },
    ) {
        // params.externalToken is sent as accessToken, and params.type's toString() text is sent
        // as provider.
        val data = retrofitApiCall {
            apiService.socialLogin(
                SocialLoginRequest(
                    email = params.email,
                    accessToken = params.externalToken,
                    provider = params.type.toString(),
                    firstName = params.firstName,
                    lastName = params.lastName,
                    basketId = params.basketId,
                    rememberMe = params.rememberMe,
                )
            )
        }.data
        // Writes the token and flag directly instead of calling saveSession, so the reply's
        // account type is never consulted.
        sharedPreferencesManager.token = data.token
        sharedPreferencesManager.loggedIn = true
        // A missing notifications list becomes an empty one, so the response always carries a list
        // of codes. For example, null gives an empty list.
        LoginSocialResponse(data.token, data.notifications.orEmpty().map { it.code })
    }

    override suspend fun changePassword(
        params: ChangePasswordParams
    ): Either<ChangePasswordFailure, ChangePasswordResponse> = call(
        { it.toChangePasswordFailure() },
        { ChangePasswordFailure.JsonDeserializationFailure(it) },
        { ChangePasswordFailure.UnknownFailure(it) },
    ) {
        // Like the other calls, any exception raised while sending or decoding is mapped by call.
        val data = retrofitApiCall {
            apiService.changePassword(ChangePasswordRequest(params.currentPassword, params.newPassword))
        }.data
        // The server closes the old session and answers with a new one.
        sharedPreferencesManager.token = data.token
        // Only the token is replaced; loggedIn is not touched, so the signed-in flag keeps its
        // earlier value.
        ChangePasswordResponse(data.token, data.expirationTime)
    }

    override suspend fun signInAnonymously(
        params: SignInAnonymouslyParams
    ): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse> = call(
        { it.toSignInAnonymouslyFailure() },
        { SignInAnonymouslyFailure.JsonDeserializationFailure(it) },
        { SignInAnonymouslyFailure.UnknownFailure(it) },
    ) {
        // Uses the same payload shape as login, so saveSession can store it the same way.
        val data = retrofitApiCall { apiService.signInAnonymously(AnonymousRequest(params.basketId)) }.data
        // If the reply's type maps to ANONYMOUS, the token is stored but loggedIn becomes false.
        saveSession(data)
        // The customer number is converted to text with toString() before it reaches the domain
        // response.
        SignInAnonymouslyResponse(data.token, data.detailsDto.customerNumber.toString())
    }

    override suspend fun resetPassword(
        params: ResetPasswordParams
    ): Either<ResetPasswordFailure, ResetPasswordResponse> = call(
        { it.toResetPasswordFailure() },
        { ResetPasswordFailure.JsonDeserializationFailure(it) },
        { ResetPasswordFailure.UnknownFailure(it) },
    ) {
        // The reply body is discarded. Unlike the sign-in calls, this stores no token and changes
        // no flag.
        retrofitApiCall {
            apiService.resetPassword(ResetPasswordRequest(params.email, params.verifyToken, params.newPassword))
        }
        ResetPasswordResponse
    }

    /** Keeps the token; only a non-anonymous account counts as signed in. */
    private fun saveSession(data: DataDto) {
        // Overwrites any earlier token, so only the latest session is kept.
        sharedPreferencesManager.token = data.token
        // For example, a type that maps to ANONYMOUS gives loggedIn false, and any other mapped
        // type gives true.
        sharedPreferencesManager.loggedIn = AccountType.toAccountType(data.type) != AccountType.ANONYMOUS
    }

    /**
     * Copies only enrollingSponsor and enrollmentChannel into the request.
     */
    private fun LoyaltyDetails.toRequest() = LoyaltyDetailsRequest(enrollingSponsor, enrollmentChannel)

    /**
     * Runs [block]; an HTTP error becomes the operation's ServerFailure, a body that does not decode
     * its JsonDeserializationFailure, anything else its UnknownFailure.
     */
    private suspend fun <F, T> call(
        onHttp: (HttpException) -> F,
        onJson: (String) -> F,
        onUnknown: (String) -> F,
        block: suspend () -> T
    ): Either<F, T> = try {
        // block runs inside this try, so its preference writes happen only if everything before
        // them in the block succeeded.
        Either.Right(block())
    } catch (cancellation: CancellationException) {
        // Must be caught before Exception, since CancellationException is itself an Exception.
        // Without this clause, a cancelled coroutine would end as an UnknownFailure instead of
        // being cancelled.
        throw cancellation
    } catch (failure: Exception) {
        // For example, an HttpException goes to onHttp whole, so the mapper can read its status. A
        // SerializationException gives onJson its message. Any other Exception, such as an
        // IOException on a dropped connection, goes to onUnknown. Throwables that are not
        // Exceptions are not caught.
        Either.Left(
            when (failure) {
                is HttpException -> onHttp(failure)
                is SerializationException -> onJson(failure.message())
                else -> onUnknown(failure.message())
            }
        )
    }
}
