/*
 * Groups seven use cases, covering bookings, baskets, a no-payment step, copies and messages,
 * behind one ViewModel for the seat confirmation pop-up, adding no logic of its own.
 */
package com.pellavan.app.selectSeats.presentation.confirmSeatsPopUp

import androidx.lifecycle.ViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimple

/**
 * Each by clause has Kotlin generate members that forward to the matching constructor argument,
 * which is not kept as a property, so the delegates are fixed at construction.
 */
internal class ConfirmSeatsPopUpViewModel(
    getBookingFull: GetBookingFull,
    createBasket: CreateBasket,
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    processNoPaymentSimple: ProcessNoPaymentSimple,
    getCopies: GetCopies,
    getMessages: GetMessages
): ViewModel(),
    GetBookingFull by getBookingFull,
    CreateBasket by createBasket,
    GetBasket by getBasket,
    GetBookingByBasketId by getBookingByBasketId,
    ProcessNoPaymentSimple by processNoPaymentSimple,
    GetCopies by getCopies,
    GetMessages by getMessages
