/*
 * Declares two ways to add a recent search: one exposes progress as observable LiveData of Status
 * values, and a suspending one returns an Either of failure or response directly for callers
 * already inside a coroutine.
 */
package com.pellavan.app.recent_search.presentation.add_recent_search

import androidx.lifecycle.LiveData

import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface AddRecentSearch {
    fun addRecentSearchAsLiveData(params: AddRecentSearchParams): LiveData<Status<AddRecentSearchFailure, AddRecentSearchResponse>>
    suspend fun addRecentSearchAsEither(params: AddRecentSearchParams): Either<AddRecentSearchFailure, AddRecentSearchResponse>
}
