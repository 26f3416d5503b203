package com.pellavan.app.account.presentation.acceptTerm

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** AcceptTerm for view models, which take it by delegation. */
interface AcceptTerm {
    suspend fun acceptTermAsEither(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse>

    /** Loading first, then one Failed or Done. */
    fun acceptTermAsLiveData(params: AcceptTermParams): LiveData<Status<AcceptTermFailure, AcceptTermResponse>>
}
