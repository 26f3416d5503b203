/*
 * Domain contract for VivaCash account data, whose signatures use only domain types and no
 * Retrofit or HTTP types. Each operation suspends and returns an Either, so a call yields either
 * its use case's failure or its response model.
 */
package com.pellavan.app.vivacash.domain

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

interface VivaCashRepository {

    suspend fun getVivaCashDetail(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse>

    suspend fun fetchTransactions(): Either<FetchTransactionsFailure, FetchTransactionsResponse>

    suspend fun fetchActiveReferences(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse>

    /**
     * Only this operation takes input. Its GenerateReferenceParams is a domain type, separate from
     * the GenerateReferenceBodyRequest that the service posts.
     */
    suspend fun generateReference(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse>
}
