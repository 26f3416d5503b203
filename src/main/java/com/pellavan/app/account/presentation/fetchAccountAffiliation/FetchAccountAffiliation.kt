/*
 * Declares the affiliation fetch for view models in two forms: a suspending call that gives the
 * use case's Either, and a LiveData that reports the progress and outcome of the same call.
 */
package com.pellavan.app.account.presentation.fetchAccountAffiliation

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationParams
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** FetchAccountAffiliation for view models, which take it by delegation. */
interface FetchAccountAffiliation {
    /**
     * Right holds a FetchAccountAffiliationResponse with the affiliation list, and Left holds the
     * failure; the caller chooses the coroutine scope.
     */
    suspend fun fetchAccountAffiliationAsEither(params: FetchAccountAffiliationParams): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchAccountAffiliationAsLiveData(params: FetchAccountAffiliationParams): LiveData<Status<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse>>
}
