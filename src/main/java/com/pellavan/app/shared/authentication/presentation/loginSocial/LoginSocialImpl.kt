/*
 * Adapts LoginSocialUseCase to the LoginSocial contract in two forms. The suspending method hands
 * back the use case's Either as it is. The LiveData method wraps that same call in Status values
 * on Dispatchers.IO.
 */
package com.pellavan.app.shared.authentication.presentation.loginSocial

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialParams
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialResponse
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class LoginSocialImpl(
    private val loginSocialUseCase: LoginSocialUseCase
) : LoginSocial {

    /**
     * Both public paths go through this one call, so they run the use case the same way.
     */
    override suspend fun loginSocialAsEither(params: LoginSocialParams): Either<LoginSocialFailure, LoginSocialResponse> =
        loginSocialUseCase.run(params)

    /**
     * Each call builds a new LiveData whose block starts once it is observed, so every returned
     * instance performs its own login.
     */
    override fun performLoginSocial(params: LoginSocialParams): LiveData<Status<LoginSocialFailure, LoginSocialResponse>> =
        liveData(Dispatchers.IO) {
            // Observers get Loading before the use case is called.
            emit(Status.Loading())
            // Nothing here catches: if run throws, observers have seen Loading and nothing after
            // it.
            loginSocialAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
