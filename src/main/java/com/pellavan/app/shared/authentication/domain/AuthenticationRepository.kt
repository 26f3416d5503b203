/*
 * Declares the authentication operations the use cases delegate to, one suspend function each.
 * Every result is an Either: Left holds that operation's own sealed failure and Right its
 * response. Errors therefore reach callers as values, and a when over the sealed type can handle
 * them exhaustively. Each use case's run forwards its params here unchanged. The HttpException
 * extensions produce the ServerFailure cases these failure types carry.
 */
package com.pellavan.app.shared.authentication.domain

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

/** The sign-in operations the use cases run; each returns its own failure or its result. */
interface AuthenticationRepository {
    /**
     * Success holds only UseCase.None, so the caller learns that login worked but gets no token
     * back, unlike loginWithSocialMedia.
     */
    suspend fun loginWithEmailAndPassword(params: LoginWithEmailAndPasswordParams): Either<LoginWithEmailAndPasswordFailure, UseCase.None>
    /**
     * An invalid token can come back as Right with isValid false or as a Left failure, so callers
     * must handle both.
     */
    suspend fun validateToken(params: ValidateTokenParams): Either<ValidateTokenFailure, ValidateTokenResponse>
    /**
     * Right gives a token, its expiration time and an account type, all as strings.
     */
    suspend fun restoreSession(params: RestoreSessionParams): Either<RestoreSessionFailure, RestoreSessionResponse>
    /**
     * Both fields of the success response are nullable, so Right does not promise a token or a
     * customer number.
     */
    suspend fun registerWithEmailAndPassword(params: RegisterWithEmailAndPasswordParams): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>
    /**
     * isAnonymous travels inside LogOutParams; success is the data-less LogOutResponse object.
     */
    suspend fun logOut(params: LogOutParams): Either<LogOutFailure, LogOutResponse>
    /**
     * The params carry the email, LoyaltyDetails and a resetPasswordUrl that defaults to
     * "reset-password".
     */
    suspend fun requestPasswordReset(params: RequestPasswordResetParams): Either<RequestPasswordResetFailure, RequestPasswordResetResponse>
    /**
     * Named differently from its use case, LoginSocialUseCase; its failure type adds
     * GoogleLoginFailure to the common four cases.
     */
    suspend fun loginWithSocialMedia(params: LoginSocialParams): Either<LoginSocialFailure, LoginSocialResponse>
    /**
     * Success returns a token and its expiration time along with the password change.
     */
    suspend fun changePassword(params: ChangePasswordParams): Either<ChangePasswordFailure, ChangePasswordResponse>
    /**
     * basketId is optional and defaults to null; success gives a token and a non-null customer
     * number.
     */
    suspend fun signInAnonymously(params: SignInAnonymouslyParams): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse>
    /**
     * Takes email, verifyToken and newPassword; success is the data-less ResetPasswordResponse
     * object.
     */
    suspend fun resetPassword(params: ResetPasswordParams): Either<ResetPasswordFailure, ResetPasswordResponse>
}
