/*
 * Single entry point for fetching promo banners, forwarding withNetworkConnection, true by
 * default, straight to the repository.
 */
package com.pellavan.app.newContentful.domain.usecase.promoBanners

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchPromoBannersUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(withNetworkConnection: Boolean = true): Either<FetchPromoBannersFailure, FetchPromoBannersResponse> =
        repository.fetchPromoBanners(withNetworkConnection)
}
