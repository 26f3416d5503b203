package com.pellavan.app.shared.authentication.presentation.logOut

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutParams
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** LogOut for view models, which take it by delegation. */
interface LogOut {
    suspend fun logOutAsEither(isAnonymous: Boolean): Either<LogOutFailure, LogOutResponse>

    /** Loading first, then one Failed or Done. */
    fun logOutAsLiveData(isAnonymous: Boolean): LiveData<Status<LogOutFailure, LogOutResponse>>
}
