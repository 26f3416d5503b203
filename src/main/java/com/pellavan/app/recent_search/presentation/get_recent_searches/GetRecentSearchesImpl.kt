/*
 * Runs the recent-searches use case and keeps its last outcome in two properties. The LiveData
 * path wraps the Either path in a flow that emits Loading, then Failed or Done, collected on
 * Dispatchers.IO. Each completed Either call sets one property and clears the other.
 */
package com.pellavan.app.recent_search.presentation.get_recent_searches

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesParams
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetRecentSearchesImpl(
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase
) : GetRecentSearches {
    /**
     * Both start null and stay null until a use-case call completes.
     */
    override var getRecentSearchesResponse: GetRecentSearchesResponse? = null
    override var getRecentSearchesFailure: GetRecentSearchesFailure? = null

    override fun getRecentSearchesAsLiveData(): LiveData<Status<GetRecentSearchesFailure, GetRecentSearchesResponse>> =
        flow<Status<GetRecentSearchesFailure, GetRecentSearchesResponse>> {
            // Loading is emitted before the use case runs, so observers see it first. Each call
            // builds a fresh LiveData that runs the use case again.
            emit(Status.Loading())
            // Going through getRecentSearchesAsEither also refreshes the cached properties as a
            // side effect of observing.
            getRecentSearchesAsEither()
                .onLeft { failure -> emit(Status.Failed(failure)) }
                .onRight { response -> emit(Status.Done(response)) }
        }.asLiveData(Dispatchers.IO)

    override suspend fun getRecentSearchesAsEither(): Either<GetRecentSearchesFailure, GetRecentSearchesResponse> =
        getRecentSearchesUseCase.run(GetRecentSearchesParams)
            .onLeft { failure ->
                getRecentSearchesFailure = failure
                // Cleared so an earlier success is not kept next to the new failure.
                getRecentSearchesResponse = null
            }
            .onRight { response ->
                getRecentSearchesResponse = response
                // Cleared for the same reason on success.
                getRecentSearchesFailure = null
            }
}
