/*
 * Gates each authentication operation on device connectivity before any remote work. When
 * SystemNetworkConnection reports a connection, the call goes to the remote data source and its
 * Either is returned unchanged. Otherwise the operation's own NetworkConnectionFailure comes back
 * as a Left. The flag is read once, on entry, so a connection that drops during a request is
 * reported by the remote source's own failure mapping instead. The class holds only its two
 * constructor values and no mutable state, so the single instance Koin registers can serve
 * concurrent callers.
 */
package com.pellavan.app.shared.authentication.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared.authentication.domain.AuthenticationRepository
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
 * Each call checks the network first; offline, the remote source is not called and the operation's
 * NetworkConnectionFailure is returned.
 */
class AuthenticationRepositoryImpl(
    private val remoteDataSource: AuthenticationRemoteDataSource,
    private val network: SystemNetworkConnection
) : AuthenticationRepository {
    /**
     * Success carries only UseCase.None. The token the server returns is stored by the remote
     * source rather than handed back to the caller.
     */
    override suspend fun loginWithEmailAndPassword(params: LoginWithEmailAndPasswordParams): Either<LoginWithEmailAndPasswordFailure, UseCase.None> =
        if (network.connection) remoteDataSource.loginWithEmailAndPassword(params)
        else Either.Left(LoginWithEmailAndPasswordFailure.NetworkConnectionFailure())

    /**
     * Offline, the token is never checked. A Left here therefore does not mean the token is
     * invalid; only a Right whose isValid is false means that.
     */
    override suspend fun validateToken(params: ValidateTokenParams): Either<ValidateTokenFailure, ValidateTokenResponse> =
        if (network.connection) remoteDataSource.validateToken(params)
        else Either.Left(ValidateTokenFailure.NetworkConnectionFailure())

    /**
     * Offline, the stored token and signed-in flag stay as they were. A successful restore
     * replaces both.
     */
    override suspend fun restoreSession(params: RestoreSessionParams): Either<RestoreSessionFailure, RestoreSessionResponse> =
        if (network.connection) remoteDataSource.restoreSession(params)
        else Either.Left(RestoreSessionFailure.NetworkConnectionFailure())

    /**
     * Offline, nothing is sent, so params.customerNumber keeps whatever value the caller set. The
     * remote source writes it back only after a successful call.
     */
    override suspend fun registerWithEmailAndPassword(params: RegisterWithEmailAndPasswordParams): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse> =
        if (network.connection) remoteDataSource.registerWithEmailAndPassword(params)
        else Either.Left(RegisterWithEmailAndPasswordFailure.NetworkConnectionFailure())

    /**
     * Offline, this returns before the remote source's finally block can run. The stored token,
     * the signed-in flag and the cached account all stay in place, so the user remains signed in
     * locally.
     */
    override suspend fun logOut(params: LogOutParams): Either<LogOutFailure, LogOutResponse> =
        if (network.connection) remoteDataSource.logOut(params)
        else Either.Left(LogOutFailure.NetworkConnectionFailure())

    /**
     * Only the e-mail and the reset URL are sent here. The verify token and the new password
     * travel later, in resetPassword.
     */
    override suspend fun requestPasswordReset(params: RequestPasswordResetParams): Either<RequestPasswordResetFailure, RequestPasswordResetResponse> =
        if (network.connection) remoteDataSource.requestPasswordReset(params)
        else Either.Left(RequestPasswordResetFailure.NetworkConnectionFailure())

    /**
     * Offline, nothing is written. On success, the remote source sets the signed-in flag to true
     * without checking an account type, unlike the other sign-in paths.
     */
    override suspend fun loginWithSocialMedia(params: LoginSocialParams): Either<LoginSocialFailure, LoginSocialResponse> =
        if (network.connection) remoteDataSource.loginWithSocialMedia(params)
        else Either.Left(LoginSocialFailure.NetworkConnectionFailure())

    /**
     * Offline, the old token stays in use. On success it is replaced by the token the server
     * returns.
     */
    override suspend fun changePassword(params: ChangePasswordParams): Either<ChangePasswordFailure, ChangePasswordResponse> =
        if (network.connection) remoteDataSource.changePassword(params)
        else Either.Left(ChangePasswordFailure.NetworkConnectionFailure())

    /**
     * Even an anonymous session needs the network, because the token it uses comes only from the
     * server.
     */
    override suspend fun signInAnonymously(params: SignInAnonymouslyParams): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse> =
        if (network.connection) remoteDataSource.signInAnonymously(params)
        else Either.Left(SignInAnonymouslyFailure.NetworkConnectionFailure())

    /**
     * Success returns the ResetPasswordResponse object, and this operation stores nothing locally.
     */
    override suspend fun resetPassword(params: ResetPasswordParams): Either<ResetPasswordFailure, ResetPasswordResponse> =
        if (network.connection) remoteDataSource.resetPassword(params)
        else Either.Left(ResetPasswordFailure.NetworkConnectionFailure())
}
