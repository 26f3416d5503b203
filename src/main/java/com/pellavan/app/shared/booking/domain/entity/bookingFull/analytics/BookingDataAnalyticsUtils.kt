package com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics

import com.pellavan.app.extension.currentLocalDate
import com.pellavan.app.extension.daysBetween
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

/** Create a string with the journeys on the following format: BAI-BOI|MAZ-BST */
fun List<BookingJourney>.getRuteList(): String {
    var ruteList = ""
    // Separators go between entries only, so two journeys give "BAI-BOI|MAZ-BST" and an empty list
    // gives an empty string.
    this.forEachIndexed { index, bookingJourney ->
        val pipe = if (index != this.lastIndex) "|" else ""

        ruteList += bookingJourney.origin.code + "-" + bookingJourney.destination.code + pipe
    }
    return ruteList
}

/** Return the type of trip as per the following logic:
 *
 * - If there is only 1 journey it's "one-way"
 *    Example: BOI-BAI
 * - If the first origin equals the last destination and the first destination equals the last origin it's "roundtrip"
 *      Example: BAI-BOI and BOI-BAI
 * - If it doesn't apply to the above rules, then is "multi-city"
 *      Example: BAI-BOI and MTY-BMN*/
fun List<BookingJourney>.getTripType(): String {
    val bookingFirstOriginCode = this.firstOrNull()?.origin?.code
    val bookingFirstDestinationCode = this.firstOrNull()?.destination?.code

    val bookingLastOriginCode = this.lastOrNull()?.origin?.code
    val bookingLastDestinationCode = this.lastOrNull()?.destination?.code

    // The size check runs first, so a single journey is always "one-way". Otherwise first and last
    // are compared by airport code only, and middle journeys are ignored.
    return when {
        this.size == 1 -> "one-way"

        bookingFirstOriginCode == bookingLastDestinationCode
                && bookingFirstDestinationCode == bookingLastOriginCode -> "roundtrip"

        else -> "multi-city"
    }
}

/** Return "International" if at least one journey is international */
fun List<BookingJourney>.getMarket(): String = when {
    // One international journey is enough to mark the whole list "International".
    this.any { it.isInternational } -> "International"
    else -> "National"
}

/** Return the number of days between the origin device date and the journey's scheduled departure date */
fun BookingJourney.getBookingWindow(originalDeviceTimeZone: String): String {
    // The scheduled departure is converted before counting, and the count is measured from today's
    // date in the given time zone.
    val departureDate = departureDate.scheduled.toDateFormat()

    return currentLocalDate(originalDeviceTimeZone)
        .daysBetween(departureDate).toString()
}
