/*
 * Declares the VivaCash wallet's network calls as suspending functions. Each returns an Either
 * whose Left is that call's own sealed failure and whose Right is its response, so a failure type
 * of one call cannot come back from another.
 */
package com.pellavan.app.vivacash.data

import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesResponse
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsResponse
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceResponse
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import dev.bralevik.libs.core.domain.Either

interface VivaCashRemoteDataSource {
    /**
     * Takes no input; a Right carries the balance together with its per-type breakdown.
     */
    suspend fun getVivaCashDetail(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse>
    suspend fun fetchTransactions(): Either<FetchTransactionsFailure, FetchTransactionsResponse>
    suspend fun fetchActiveReferences(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse>
    /**
     * The only call with input; the amount in params is forwarded as given, with no check at this
     * level.
     */
    suspend fun generateReference(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse>
}
