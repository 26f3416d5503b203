/*
 * Declares social login for view models in two forms: a suspend Either call and a LiveData of
 * Status. The LiveData method is named performLoginSocial rather than following the AsLiveData
 * pattern.
 */
package com.pellavan.app.shared.authentication.presentation.loginSocial

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialParams
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** LoginSocial for view models, which take it by delegation. */
interface LoginSocial {
    /**
     * Must run in a coroutine; Left may be GoogleLoginFailure in addition to the common failure
     * cases.
     */
    suspend fun loginSocialAsEither(params: LoginSocialParams): Either<LoginSocialFailure, LoginSocialResponse>

    /** Loading first, then one Failed or Done. */
    fun performLoginSocial(params: LoginSocialParams): LiveData<Status<LoginSocialFailure, LoginSocialResponse>>
}
