package com.pellavan.app.contentful.domain.usecase.getItemsGroup

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The stored item groups whose tag (title or code) is one of the given tags. */
class GetItemsGroupUseCase(private val repository: ContentfulRepository) :
    UseCase<GetItemsGroupFailure, Array<String>, GetItemsGroupResponse>() {
    override suspend fun run(params: Array<String>): Either<GetItemsGroupFailure, GetItemsGroupResponse> =
        repository.getItemsGroup(*params)
}
