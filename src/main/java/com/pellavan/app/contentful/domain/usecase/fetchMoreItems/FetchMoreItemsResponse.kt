/*
 * Holds the list of cards returned when more items are fetched.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreItems

import com.pellavan.app.contentful.domain.entity.Card

data class FetchMoreItemsResponse(val items: List<Card>)
