/*
 * Fetches the wallet's active references through the use case and keeps the last successful
 * response on the implementation. A failure leaves the stored value untouched, so a reader may see
 * data from an earlier call after a later one failed.
 */
package com.pellavan.app.vivacash.presentation.fetch_active_references

import com.pellavan.app.vivacash.domain.usecase.FetchActiveReferencesUseCase
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight

/** The wallet's references still waiting for a deposit; the last answer is kept. */
interface GetActiveReferences {
    val fetchActiveReferencesResponse: FetchActiveReferencesResponse?
    suspend fun fetchActiveReferencesAsEither(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse>
}

class GetActiveReferencesImpl(private val useCase: FetchActiveReferencesUseCase) : GetActiveReferences {
    override var fetchActiveReferencesResponse: FetchActiveReferencesResponse? = null
        private set

    /**
     * onRight stores the response and returns the same Either, so the caller still sees the
     * failure or the value.
     */
    override suspend fun fetchActiveReferencesAsEither(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse> =
        useCase.run(UseCase.None).onRight { fetchActiveReferencesResponse = it }
}
