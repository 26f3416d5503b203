package com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model

import com.pellavan.app.flightStatus.R
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

/** A row of the tracked-flights list: a day's header or a followed flight; resource is its layout (the view type). */
sealed class ItemFlightStatusSubscription(val resource: Int) {
    data class SubscriptionHeader(val date: String) :
        ItemFlightStatusSubscription(R.layout.header_flight_status_subscription)

    data class SubscriptionItem(val data: SubscriptionsData) :
        ItemFlightStatusSubscription(R.layout.item_flight_status_search)
}
