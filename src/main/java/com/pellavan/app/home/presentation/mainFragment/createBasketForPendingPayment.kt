package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

suspend inline fun HomeViewModel.createBasketForPendingPayment(
    currencyCode: String?, pnr: String, lastName: String, bookingStatus: BookingFullStatusType
): Either<Failure, String> {
    // A null currencyCode falls back to the currency stored in shared preferences; language always
    // comes from there.
    val createBasketParams = CreateBasketParams(currencyCode ?: sharedPreferencesManager.currency,
        sharedPreferencesManager.language)

    // On-hold bookings load in the BOOKING flow; every other status loads in MANAGE.
    val basketLoadBookingParam = LoadBookingParams(null, pnr, lastName,
        if (bookingStatus == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE)

    return createBasketWithLoadBookingAsEither(createBasketParams, basketLoadBookingParam)
}
