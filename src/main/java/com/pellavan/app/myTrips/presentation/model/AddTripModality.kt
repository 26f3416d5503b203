package com.pellavan.app.myTrips.presentation.model

/** How a trip is being added from next trips: typed in the inline form, from the /addTrip link, or again to refresh it. */
enum class AddTripModality {
    MANUAL,
    DEEP_LINK,
    REFRESH
}
