/*
 * Declares the authentication endpoints as suspend Retrofit calls, every one a POST. Each returns
 * the raw Response, so Retrofit does not throw on an error status at this level; the data source
 * passes each call to retrofitApiCall. The paths in URL have no leading slash, so Retrofit appends
 * them to the base URL's own path instead of replacing it.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.ChangePasswordResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.LoginResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.LoginSocialResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.RegisterResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.RestoreResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.model.ValidateTokenResponse
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.changePassword.ChangePasswordRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.loginWithEmailAndPassword.LoginRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword.RegisterRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.requestPasswordReset.RequestPasswordResetRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.resetPassword.ResetPasswordRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.socialLogin.SocialLoginRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token.AnonymousRequest
import com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token.TokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The sign-in endpoints of the airline's REST API; paths are relative to the base URL. */
interface AuthenticationApiService {

    @POST(URL.LOGIN)
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * The token endpoints share TokenRequest but decode different reply types.
     */
    @POST(URL.VALIDATE_TOKEN)
    suspend fun validateToken(@Body request: TokenRequest): Response<ValidateTokenResponse>

    @POST(URL.RESTORE_SESSION)
    suspend fun restoreSession(@Body request: TokenRequest): Response<RestoreResponse>

    @POST(URL.REGISTER)
    suspend fun register(@Body request: RegisterRequest): Response<RegisterResponse>

    /**
     * Takes no argument, so no request body is sent. Like the two password-reset calls, it returns
     * Response<Unit> because callers read no body.
     */
    @POST(URL.LOGOUT)
    suspend fun logOut(): Response<Unit>

    @POST(URL.REQUEST_PASSWORD_RESET)
    suspend fun requestPasswordReset(@Body request: RequestPasswordResetRequest): Response<Unit>

    @POST(URL.SOCIAL_LOGIN)
    suspend fun socialLogin(@Body request: SocialLoginRequest): Response<LoginSocialResponse>

    @POST(URL.CHANGE_PASSWORD)
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * Decodes the same LoginResponse as login, which lets the data source store both results
     * through saveSession.
     */
    @POST(URL.ANONYMOUS)
    suspend fun signInAnonymously(@Body request: AnonymousRequest): Response<LoginResponse>

    @POST(URL.RESET_PASSWORD)
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>

    private object URL {
        const val LOGIN = "v1/account/login"
        const val VALIDATE_TOKEN = "v1/account/token/validate"
        const val RESTORE_SESSION = "v1/account/token/restore"
        const val REGISTER = "v1/account/register"
        const val LOGOUT = "v1/account/logout"
        const val REQUEST_PASSWORD_RESET = "v1/account/password/resetrequest"
        // Shares the login path as a prefix but is a separate endpoint with its own request type.
        const val SOCIAL_LOGIN = "v1/account/login/social"
        const val CHANGE_PASSWORD = "v1/account/password/change"
        const val ANONYMOUS = "v1/account/anonymous"
        const val RESET_PASSWORD = "v1/account/password/reset"
    }
}
