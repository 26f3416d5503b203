/*
 * Result of a promo banner fetch, holding the carousel entries as a list.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoBanners

import com.pellavan.app.contentful.domain.entity.Carousel

data class GetPromoBannersResponse(
    val promos: List<Carousel>
)
