/*
 * Holds the cards that a successful fetch of more header items returns.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems

import com.pellavan.app.contentful.domain.entity.Card

data class FetchMoreHeaderItemsResponse(val cards: List<Card>)
