package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersFailure

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

suspend fun HomeViewModel.collectPromoBanners(
    scope: LiveDataScope<Status<FetchPromoBannersFailure, List<Carousel>>>
) {
    // Loading is emitted before the fetch, so observers see it first and then exactly one Failed
    // or Done.
    scope.emit(Status.Loading())

    fetchPromoBannersUseCase(false)
        .onLeft { scope.emit(Status.Failed(it)) }
        .onRight {
            // Observers receive the mapped Carousel list, not the raw promoBanners.
            scope.emit(Status.Done(it.promoBanners.toListCarousel()))
        }
}
