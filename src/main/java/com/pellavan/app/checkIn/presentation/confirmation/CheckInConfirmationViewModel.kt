package com.pellavan.app.checkIn.presentation.confirmation

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull

/** The booking just refreshed after check-in, read through the shared booking delegate. */
class CheckInConfirmationViewModel(getBookingFull: GetBookingFull) : BaseViewModel(), GetBookingFull by getBookingFull
