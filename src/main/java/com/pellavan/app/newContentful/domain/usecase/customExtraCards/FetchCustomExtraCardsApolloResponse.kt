/*
 * Success value of the extra cards fetch, holding a non-null list.
 */
package com.pellavan.app.newContentful.domain.usecase.customExtraCards

import com.pellavan.app.newContentful.domain.models.CustomExtraCard

data class FetchCustomExtraCardsApolloResponse(val extraCards: List<CustomExtraCard>)
