package com.pellavan.app.tripDetails.presentation.paymentSummary

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull

/** The payment summary of the booking the app holds; pay now loads it into a basket. */
class PaymentSummaryViewModel(
    getBookingFull: GetBookingFull,
    createBasket: CreateBasket,
    getMessages: GetMessages,
) : BaseViewModel(),
    GetBookingFull by getBookingFull,
    CreateBasket by createBasket,
    GetMessages by getMessages
