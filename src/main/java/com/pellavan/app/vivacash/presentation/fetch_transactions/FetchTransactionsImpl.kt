/*
 * Fetches transactions through a use case and returns the outcome either as an Either or as
 * LiveData that moves from Loading to Failed or Done. Each fetch stores its result in the matching
 * lateinit property so callers can read it later. The combined variant first fetches active
 * references through the delegated GetActiveReferences and fetches transactions only if that
 * succeeds.
 */
package com.pellavan.app.vivacash.presentation.fetch_transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsParams
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsResponse
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsUseCase
import com.pellavan.app.vivacash.presentation.fetch_active_references.GetActiveReferences
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

internal class FetchTransactionsImpl(
    private val fetchTransactionsUseCase: FetchTransactionsUseCase,
    getActiveReferences: GetActiveReferences
) : FetchTransactions,
    GetActiveReferences by getActiveReferences {


    /**
     * Assigned only on success, so reading it before any successful fetch throws
     * UninitializedPropertyAccessException, and a later failure leaves the earlier response in
     * place.
     */
    override lateinit var fetchTransactionsResponse: FetchTransactionsResponse

    override lateinit var fetchTransactionsFailure: FetchTransactionsFailure

    override fun fetchTransactionsAsLiveData(): LiveData<Status<FetchTransactionsFailure, FetchTransactionsResponse>> = flow<Status<FetchTransactionsFailure, FetchTransactionsResponse>> {
        // Loading is emitted before the use case runs, and the flow runs on Dispatchers.IO while
        // the LiveData is observed.
        emit(Status.Loading())
        fetchTransactionsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(Dispatchers.IO)

    override suspend fun fetchTransactionsAsEither(): Either<FetchTransactionsFailure, FetchTransactionsResponse> =
        fetchTransactionsUseCase.run(FetchTransactionsParams)
            .onLeft { fetchTransactionsFailure = it }
            .onRight { fetchTransactionsResponse = it }

    override fun fetchWithActiveTransactionsAsLiveData(): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        emit(Status.Loading())
        // If fetching references fails, transactions are not fetched and that failure is emitted;
        // Done carries no data, so results are read from the stored properties.
        fetchActiveReferencesAsEither()
            .flatMapSuspend { fetchTransactionsAsEither() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }.asLiveData(Dispatchers.IO)
}
