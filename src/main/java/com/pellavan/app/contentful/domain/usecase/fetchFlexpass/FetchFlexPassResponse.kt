/*
 * Holds the carousel cards returned when flex pass content loads successfully.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFlexpass

import com.pellavan.app.contentful.domain.entity.Carousel

data class FetchFlexPassResponse(val cards: List<Carousel>)
