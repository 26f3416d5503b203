package com.pellavan.app.authentication.presentation.common

/** The analytics "flow" of a sign-in: started from a booking, or from the profile. */
fun getFlowType(fromBooking: Boolean): String = if (fromBooking) "booking" else "profile"
