/*
 * Declares the promo banner fetch: a suspending call that gives a failure or a response, its
 * LiveData form, and the last successful response.
 */
package com.pellavan.app.contentful.presentation.getPromoBanners

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersFailure
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersParams
import com.pellavan.app.contentful.domain.usecase.getPromoBanners.GetPromoBannersResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * Both methods default to a fresh GetPromoBannersParams(). Overrides inherit these defaults and
 * cannot declare their own, so calls made through the implementation type use them too.
 */
interface GetPromoBanners {
    /** The last successful answer; null until a call succeeds. */
    val getPromoBannersResponse: GetPromoBannersResponse?

    suspend fun getPromoBannersAsEither(params: GetPromoBannersParams = GetPromoBannersParams()): Either<GetPromoBannersFailure, GetPromoBannersResponse>

    /** Loading first, then one Failed or Done. */
    fun getPromoBannersAsLiveData(params: GetPromoBannersParams = GetPromoBannersParams()): LiveData<Status<GetPromoBannersFailure, GetPromoBannersResponse>>
}
