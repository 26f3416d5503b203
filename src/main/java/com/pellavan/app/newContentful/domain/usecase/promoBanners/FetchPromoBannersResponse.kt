/*
 * Success value of the promo banners fetch, holding a non-null list.
 */
package com.pellavan.app.newContentful.domain.usecase.promoBanners

import com.pellavan.app.newContentful.domain.models.PromoBanner

data class FetchPromoBannersResponse(val promoBanners: List<PromoBanner>)
