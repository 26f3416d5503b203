package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusResponse
import com.pellavan.app.shared_notifications.domain.entity.SubscriptionsData

internal fun setFlightStatus(
    subscription: SubscriptionsData,
    response: FetchFlightStatusResponse
) {
    // Null entries are dropped and a null list becomes empty, so flightStatus is never null.
    subscription.flightStatus = response.data?.filterNotNull() ?: emptyList()
}
