/*
 * Declares the remote contract for authentication as ten suspend calls, one per authentication use
 * case. Each call takes that use case's params object and returns an Either. The Either's first
 * type argument is the use case's failure type and its second is the use case's result type. The
 * interface holds no state and fixes no order between calls, so any sequencing is up to callers
 * and implementers. Because every member is a suspend function, each call must run inside a
 * coroutine.
 */
package com.pellavan.app.shared.authentication.data

import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordResponse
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

/**
 * The response types here come from the domain use-case packages. The serializable
 * ChangePasswordResponse in the remote model package shares a simple name with one of them but is
 * a different type, so it cannot be returned from changePassword as it is.
 */
interface AuthenticationRemoteDataSource {
    /**
     * Unlike the other calls, success here carries no payload: the second type argument is
     * UseCase.None, so a caller learns only that the login succeeded.
     */
    suspend fun loginWithEmailAndPassword(params: LoginWithEmailAndPasswordParams): Either<LoginWithEmailAndPasswordFailure, UseCase.None>
    suspend fun validateToken(params: ValidateTokenParams): Either<ValidateTokenFailure, ValidateTokenResponse>
    suspend fun restoreSession(params: RestoreSessionParams): Either<RestoreSessionFailure, RestoreSessionResponse>
    suspend fun registerWithEmailAndPassword(params: RegisterWithEmailAndPasswordParams): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>
    suspend fun logOut(params: LogOutParams): Either<LogOutFailure, LogOutResponse>
    suspend fun requestPasswordReset(params: RequestPasswordResetParams): Either<RequestPasswordResetFailure, RequestPasswordResetResponse>
    /**
     * The name says social media, but the call uses the LoginSocial params, failure and response
     * types.
     */
    suspend fun loginWithSocialMedia(params: LoginSocialParams): Either<LoginSocialFailure, LoginSocialResponse>
    suspend fun changePassword(params: ChangePasswordParams): Either<ChangePasswordFailure, ChangePasswordResponse>
    suspend fun signInAnonymously(params: SignInAnonymouslyParams): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse>
    /**
     * resetPassword and requestPasswordReset are separate calls with their own params, failure and
     * response types, and nothing in this interface links one to the other.
     */
    suspend fun resetPassword(params: ResetPasswordParams): Either<ResetPasswordFailure, ResetPasswordResponse>
}
