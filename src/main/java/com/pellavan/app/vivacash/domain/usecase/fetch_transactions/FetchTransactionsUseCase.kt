/*
 * Exposes the repository's transaction fetch as a UseCase. The FetchTransactionsParams object is
 * accepted but not passed on.
 */
package com.pellavan.app.vivacash.domain.usecase.fetch_transactions

import com.pellavan.app.vivacash.domain.VivaCashRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchTransactionsUseCase(private val repository: VivaCashRepository) :
    UseCase<FetchTransactionsFailure, FetchTransactionsParams, FetchTransactionsResponse>() {
    override suspend fun run(params: FetchTransactionsParams): Either<FetchTransactionsFailure, FetchTransactionsResponse> =
        repository.fetchTransactions()
}
