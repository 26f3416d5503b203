/*
 * Runs the items group fetch as a UseCase that takes no input and returns the repository's Either
 * result unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.fetchItemsGroup

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

class FetchItemsGroupUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchItemsGroupFailure, None, FetchItemsGroupResponse>() {
    /**
     * On success this yields only the FetchItemsGroupResponse object.
     */
    override suspend fun run(params: None): Either<FetchItemsGroupFailure, FetchItemsGroupResponse> =
        repository.fetchItemsGroup()
}
