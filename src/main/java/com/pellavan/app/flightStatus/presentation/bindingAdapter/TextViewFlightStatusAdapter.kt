package com.pellavan.app.flightStatus.presentation.bindingAdapter

import android.widget.TextView
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

private const val TIME_SEPARATOR = 'T'
private const val HOUR_LENGTH = 5

/** Shows the HH:mm of a flight status date-time (yyyy-MM-dd'T'HH:mm:ss); empty when there is none. */
fun TextView.setHour(dateTime: String?) {
    text = dateTime?.substringAfter(TIME_SEPARATOR, "")?.take(HOUR_LENGTH).orEmpty()
}

/** The journey's flights as carrier and number, one per segment (e.g. "VB 1234 / VB 5678"). */
fun TextView.concatOperatingCode(journey: Journey?) {
    text = journey?.segments.orEmpty().joinToString(" / ") { segment ->
        listOfNotNull(segment.operatingCarrier, segment.operatingCode?.trim()).joinToString(" ")
    }
}

/** The followed flight's number. */
fun TextView.concatOperatingCode(subscription: SubscriptionsData?) {
    text = subscription?.flightNumber?.trim().orEmpty()
}
