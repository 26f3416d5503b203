package com.pellavan.app.flightStatus.presentation.common

import android.view.View
import androidx.databinding.ViewStubProxy
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.extension.COMMON_DATE_NAME_DAY_SCHEDULE
import com.pellavan.app.extension.COMMON_DATE_PATTERN_ISO8601_SHORT
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.flightStatus.R
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.ItemFlightStatusSubscription
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

private const val TJX = "TJX"
private const val DATE_LENGTH = 10

/** Whether the journey starts or ends at the TJX airport. */
fun Journey.isTJXFlight(): Boolean = origin.code == TJX || destination.code == TJX

/**
 * The followed flights as list rows: a header with the day (of the first journey's departure,
 * as "Wednesday, 16 December") before the flights of that day, days and flights keeping the given order. Flights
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
            listOf(ItemFlightStatusSubscription.SubscriptionHeader(
                date.toDateFormat(COMMON_DATE_PATTERN_ISO8601_SHORT).toStringFormatCapitalize(COMMON_DATE_NAME_DAY_SCHEDULE)
            )) +
                subscriptions.map { ItemFlightStatusSubscription.SubscriptionItem(it) }
        }

/**
 * The plane progress (layout flight_progress_with_dots) in the row's stub: the line of the
 * segment's state is shown (on time or delayed before departure, in flight, arrived), none for a
 * cancelled or unknown flight.
 */
fun ViewStubProxy.setUpStatusPlane(segment: Segment) {
    if (!isInflated) viewStub?.inflate()
    val root = root ?: return
    val shown = when (segment.operatingStatus) {
        OperatingStatusType.ON_TIME, OperatingStatusType.DELAYED -> R.id.flight_progress_with_dots_ll_on_time
        OperatingStatusType.IN_FLIGHT -> R.id.flight_progress_with_dots_ll_in_flight
        OperatingStatusType.ARRIVED -> R.id.flight_progress_with_dots_ll_arrived
        else -> View.NO_ID
    }
    root.visibility = if (shown == View.NO_ID) View.GONE else View.VISIBLE
    listOf(
        R.id.flight_progress_with_dots_ll_on_time,
        R.id.flight_progress_with_dots_ll_in_flight,
        R.id.flight_progress_with_dots_ll_arrived
    ).forEach { id -> root.findViewById<View>(id)?.visibility = if (id == shown) View.VISIBLE else View.GONE }
}
