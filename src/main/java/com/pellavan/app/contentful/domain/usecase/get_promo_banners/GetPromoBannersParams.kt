package com.pellavan.app.contentful.domain.usecase.get_promo_banners

/**
 * Callers that omit syncRemote get true; this class only carries the flag to the repository.
 */
data class GetPromoBannersParams(
    val syncRemote: Boolean = true
)
