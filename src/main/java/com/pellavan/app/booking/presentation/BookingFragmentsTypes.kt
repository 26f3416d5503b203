package com.pellavan.app.booking.presentation

/** The booker's tabs: which search form the shared view model and the date picker serve. */
enum class BookingFragmentsTypes {
    ROUND_TRIP_FRAGMENT,
    ONE_WAY_FRAGMENT,
    MULTI_CITY_FRAGMENT
}
