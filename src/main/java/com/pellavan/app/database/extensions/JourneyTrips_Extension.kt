package com.pellavan.app.database.extensions

import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Splits stored journeys into upcoming and past trips by their UTC departure, as the trips
 * screens list them. A journey whose departure cannot be read counts as upcoming.
 */

/** Journeys departing at or after [date], soonest first. */
fun List<JourneyWithRelationships>.getUpcomingTripsByDate(date: Date): List<JourneyWithRelationships> =
    filter { departure(it)?.before(date) != true }.sortedBy { departure(it) ?: Date(Long.MAX_VALUE) }

/** Journeys that departed before [date], latest first. */
fun List<JourneyWithRelationships>.getPastTripsByDate(date: Date): List<JourneyWithRelationships> =
    filter { departure(it)?.before(date) == true }.sortedByDescending { departure(it) }

private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")

private fun departure(journey: JourneyWithRelationships): Date? {
    val text = journey.journey.departureDateUtc
    for (pattern in patterns) {
        val format = SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }
        try {
            return format.parse(text)
        } catch (_: ParseException) {
        }
    }
    return null
}
