/*
 * Copies flight status entries from a fetch response onto a subscription, dropping null entries
 * and storing an empty list when the response has no data.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

internal fun setFlightStatus(
    subscription: SubscriptionsData,
    response: FetchFlightStatusResponse
) {
    subscription.flightStatus = response.data?.filterNotNull() ?: emptyList()
}
