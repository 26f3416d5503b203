/*
 * Exposes the repository's add operation through the shared UseCase base, fixing its failure,
 * params and response types.
 */
package com.pellavan.app.recent_search.domain.usecase.add_recent_search

import com.pellavan.app.recent_search.domain.RecentSearchRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddRecentSearchUseCase(private val repository: RecentSearchRepository) :
    UseCase<AddRecentSearchFailure, AddRecentSearchParams, AddRecentSearchResponse>() {
    /**
     * Delegates directly, and the repository's Either is returned without any mapping.
     */
    override suspend fun run(params: AddRecentSearchParams) =
        repository.addRecentSearch(params = params)
}
