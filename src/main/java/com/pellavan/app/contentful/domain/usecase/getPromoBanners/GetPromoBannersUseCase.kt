/*
 * Fetches promo banners by passing the params straight to the repository and returning its Either
 * unchanged, so both results and failure cases come from the repository.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoBanners

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetPromoBannersUseCase(private val repository: ContentfulRepository): UseCase<GetPromoBannersFailure, GetPromoBannersParams, GetPromoBannersResponse>() {
    override suspend fun run(params: GetPromoBannersParams): Either<GetPromoBannersFailure, GetPromoBannersResponse> {
        return repository.getPromoBanners(params)
    }
}
