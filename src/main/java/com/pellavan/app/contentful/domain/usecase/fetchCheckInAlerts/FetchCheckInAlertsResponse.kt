/*
 * Holds the list of Card entries that a check-in alerts fetch yields.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts

import com.pellavan.app.contentful.domain.entity.Card

data class FetchCheckInAlertsResponse(
    val cards: List<Card>,
)
