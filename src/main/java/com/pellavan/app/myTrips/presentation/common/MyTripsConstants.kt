package com.pellavan.app.myTrips.presentation.common

/**
 * Hours, so 12 keeps trips from the past half day on screen.
 */
object MyTripsConstants {
    /**
     * The total number of hours in the recent past to be shown in the trips screen
     */
    const val VISIBLE_PAST_RESERVATIONS_HOURS: Int = 12
}
