/*
 * Implements FetchAccountAffiliation on top of its use case. The Either method returns the use
 * case's result as is, and the LiveData method turns that result into Loading, then Failed or
 * Done.
 */
package com.pellavan.app.account.presentation.fetchAccountAffiliation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationParams
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationResponse
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchAccountAffiliationImpl(
    private val fetchAccountAffiliationUseCase: FetchAccountAffiliationUseCase
) : FetchAccountAffiliation {

    /**
     * Nothing is cached here: every call reaches the use case and, through it, the repository.
     */
    override suspend fun fetchAccountAffiliationAsEither(params: FetchAccountAffiliationParams): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse> =
        fetchAccountAffiliationUseCase.run(params)

    /**
     * Returns a new LiveData on every call, and its block starts on Dispatchers.IO when first
     * observed. Keep the returned instance rather than calling this again for each observer.
     */
    override fun fetchAccountAffiliationAsLiveData(params: FetchAccountAffiliationParams): LiveData<Status<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Goes through fetchAccountAffiliationAsEither rather than the use case, so both forms
            // share one path; only one of the next two blocks emits.
            fetchAccountAffiliationAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
