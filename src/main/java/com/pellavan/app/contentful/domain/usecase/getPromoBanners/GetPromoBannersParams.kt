/*
 * Options for fetching promo banners; syncRemote is true when omitted.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoBanners

data class GetPromoBannersParams(
    val syncRemote: Boolean = true
)
