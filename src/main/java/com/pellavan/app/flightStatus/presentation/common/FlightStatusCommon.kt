package com.pellavan.app.flightStatus.presentation.common

import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.ItemFlightStatusSubscription
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

private const val TJX = "TJX"
private const val DATE_LENGTH = 10

/** Whether the journey starts or ends at the TJX airport. */
fun Journey.isTJXFlight(): Boolean = origin.code == TJX || destination.code == TJX

/**
 * The followed flights as list rows: a header with the day (yyyy-MM-dd of the first journey's
 * departure) before the flights of that day, days and flights keeping the given order. Flights
 * without a journey are left out.
 */
fun List<SubscriptionsData>.groupByDepartureDate(): List<ItemFlightStatusSubscription> =
    mapNotNull { subscription ->
        val departure = subscription.flightStatus.firstOrNull()?.route?.firstOrNull()
            ?.journeys?.filterNotNull()?.firstOrNull()?.departureDate ?: return@mapNotNull null
        departure.take(DATE_LENGTH) to subscription
    }
        .groupBy({ it.first }, { it.second })
        .flatMap { (date, subscriptions) ->
            listOf(ItemFlightStatusSubscription.SubscriptionHeader(date)) +
                subscriptions.map { ItemFlightStatusSubscription.SubscriptionItem(it) }
        }
