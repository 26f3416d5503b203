/*
 * Turns a Retrofit HttpException into the ServerFailure case of each authentication use case's
 * sealed failure type. The status is copied from code() and the body text from the errorMessage
 * extension. Each function is a single mapping with no branch on the status, so 401, 404 and 500
 * all become ServerFailure with that code. The other cases (network, JSON, unknown) are never
 * built here. All the functions are internal, so only this module can call them.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenFailure
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import retrofit2.HttpException

/** An HTTP error of a sign-in call becomes that call's ServerFailure, carrying the server's message. */
internal fun HttpException.toLoginWithEmailAndPasswordFailure(): LoginWithEmailAndPasswordFailure =
    LoginWithEmailAndPasswordFailure.ServerFailure(code = code(), message = errorMessage())

/**
 * An HTTP error while validating becomes a Left ServerFailure; it never turns into
 * ValidateTokenResponse with isValid false.
 */
internal fun HttpException.toValidateTokenFailure(): ValidateTokenFailure =
    ValidateTokenFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toRestoreSessionFailure(): RestoreSessionFailure =
    RestoreSessionFailure.ServerFailure(code = code(), message = errorMessage())

/**
 * Registration errors yield ServerFailure only; the nullable token and customer number of a
 * successful response play no part.
 */
internal fun HttpException.toRegisterWithEmailAndPasswordFailure(): RegisterWithEmailAndPasswordFailure =
    RegisterWithEmailAndPasswordFailure.ServerFailure(code = code(), message = errorMessage())

/**
 * Log-out errors map the same way whatever the isAnonymous flag was, since the exception carries
 * no params.
 */
internal fun HttpException.toLogOutFailure(): LogOutFailure =
    LogOutFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toRequestPasswordResetFailure(): RequestPasswordResetFailure =
    RequestPasswordResetFailure.ServerFailure(code = code(), message = errorMessage())

/**
 * Only ServerFailure is built here; GoogleLoginFailure, the extra case of LoginSocialFailure,
 * never comes from this mapping.
 */
internal fun HttpException.toLoginSocialFailure(): LoginSocialFailure =
    LoginSocialFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toChangePasswordFailure(): ChangePasswordFailure =
    ChangePasswordFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toSignInAnonymouslyFailure(): SignInAnonymouslyFailure =
    SignInAnonymouslyFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toResetPasswordFailure(): ResetPasswordFailure =
    ResetPasswordFailure.ServerFailure(code = code(), message = errorMessage())
