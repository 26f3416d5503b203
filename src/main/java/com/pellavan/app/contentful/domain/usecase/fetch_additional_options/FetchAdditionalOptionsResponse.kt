package com.pellavan.app.contentful.domain.usecase.fetch_additional_options

import com.pellavan.app.contentful.domain.entity.Card

/**
 * Nothing here requires `cards` to be non-empty.
 */
data class FetchAdditionalOptionsResponse(
    val cards: List<Card>
)
