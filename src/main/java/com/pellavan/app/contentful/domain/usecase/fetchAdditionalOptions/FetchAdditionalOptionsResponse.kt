/*
 * Holds the cards that a successful additional-options fetch yields.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions

import com.pellavan.app.contentful.domain.entity.Card

data class FetchAdditionalOptionsResponse(
    val cards: List<Card>
)
