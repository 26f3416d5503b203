package com.pellavan.app.tripDetails.presentation.luggageDetails

import androidx.lifecycle.LiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/** The bags of the booking the app holds, named after the CMS services; add luggage loads the booking into a basket. */
class LuggageDetailsViewModel(
    getBookingFull: GetBookingFull,
    getServices: GetServices,
    createBasket: CreateBasket,
) : BaseViewModel(),
    GetBookingFull by getBookingFull,
    GetServices by getServices,
    CreateBasket by createBasket {

    /** The booking loaded into a new basket (in its own currency), as trip details' pay now and change seats load it. */
    fun createBasketWithBooking(): LiveData<Status<Failure, String>> {
        val booking = getBookingFullResponse
        val lastName = booking?.lastName?.takeUnless { it.isBlank() }
            ?: booking?.data?.passengers?.firstOrNull()?.lastName
            ?: booking?.data?.contacts?.firstOrNull()?.lastName.orEmpty()
        val flow = if (booking?.data?.status == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE
        return createBasketWithLoadAsLiveData(
            CreateBasketParams(booking?.data?.currency?.code ?: sharedPreferencesManager.getCurrency(), sharedPreferencesManager.getLanguage()),
            LoadBookingParams(null, booking?.data?.pnr.orEmpty(), lastName, flow)
        )
    }
}
