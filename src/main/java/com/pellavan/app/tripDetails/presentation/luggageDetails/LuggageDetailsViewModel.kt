package com.pellavan.app.tripDetails.presentation.luggageDetails

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull

/** The bags of the booking the app holds, named after the CMS services. */
class LuggageDetailsViewModel(
    getBookingFull: GetBookingFull,
    getServices: GetServices,
) : BaseViewModel(),
    GetBookingFull by getBookingFull,
    GetServices by getServices
