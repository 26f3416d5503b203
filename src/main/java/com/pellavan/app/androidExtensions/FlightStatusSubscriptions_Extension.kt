package com.pellavan.app.androidExtensions

import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

/** Whether the list holds [subscription] (same subscription id). */
fun List<SubscriptionsData>.containsNotification(subscription: SubscriptionsData): Boolean =
    any { it.subscriptionId == subscription.subscriptionId }

/** Whether a subscription follows [journey]: same route and same departure day. */
fun List<SubscriptionsData>.containsJourney(journey: Journey): Boolean = any {
    it.departureStation == journey.origin.code &&
        it.arrivalStation == journey.destination.code &&
        it.departureDate.take(10) == journey.departureDate.take(10)
}
