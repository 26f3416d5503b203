/*
 * Declares a transactions presenter with four parts: the last response and failure as mutable
 * properties, the fetch as a suspending Either, the fetch as a LiveData of Status, and a combined
 * fetch with active references. That combined fetch's Status uses the base Failure and carries
 * UseCase.None as its value.
 */
package com.pellavan.app.vivacash.presentation.fetch_transactions

import androidx.lifecycle.LiveData
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** The wallet's transactions, alone or after its active references. */
interface FetchTransactions {
    var fetchTransactionsResponse: FetchTransactionsResponse
    var fetchTransactionsFailure: FetchTransactionsFailure
    fun fetchTransactionsAsLiveData(): LiveData<Status<FetchTransactionsFailure, FetchTransactionsResponse>>
    suspend fun fetchTransactionsAsEither(): Either<FetchTransactionsFailure, FetchTransactionsResponse>
    fun fetchWithActiveTransactionsAsLiveData(): LiveData<Status<Failure, UseCase.None>>
}
