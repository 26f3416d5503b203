package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.contentful.domain.entity.Station as ContentfulStation

/** A station of a search answer, with the stored station details when it is known locally. */
data class Station(
    val code: String?,
    val name: String?,
    val countryCode: String?,
    val station: ContentfulStation?
)
