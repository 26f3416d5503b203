/*
 * Declares the terms fetch in two forms: a suspending call that gives the use case's Either, and a
 * LiveData that reports the progress and outcome of the same call.
 */
package com.pellavan.app.account.presentation.fetchAccountTerm

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** FetchAccountTerm for view models, which take it by delegation. */
interface FetchAccountTerm {
    /**
     * Takes FetchAccountTermParams, an object with no fields, so every call requests the same
     * thing.
     */
    suspend fun fetchAccountTermAsEither(params: FetchAccountTermParams): Either<FetchAccountTermFailure, FetchAccountTermResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchAccountTermAsLiveData(params: FetchAccountTermParams): LiveData<Status<FetchAccountTermFailure, FetchAccountTermResponse>>
}
