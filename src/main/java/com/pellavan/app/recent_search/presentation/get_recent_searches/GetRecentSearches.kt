/*
 * Declares two ways to fetch recent searches: a suspend call returning an Either of failure or
 * response, and a LiveData of Status for observers, plus mutable properties for the last response
 * and failure.
 */
package com.pellavan.app.recent_search.presentation.get_recent_searches

import androidx.lifecycle.LiveData
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetRecentSearches {

    suspend fun getRecentSearchesAsEither() : Either<GetRecentSearchesFailure, GetRecentSearchesResponse>
    fun getRecentSearchesAsLiveData() : LiveData<Status<GetRecentSearchesFailure, GetRecentSearchesResponse>>
    var getRecentSearchesResponse : GetRecentSearchesResponse?
    var getRecentSearchesFailure : GetRecentSearchesFailure?
}
