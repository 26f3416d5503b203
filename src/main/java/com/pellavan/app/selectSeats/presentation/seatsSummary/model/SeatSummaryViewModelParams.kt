/*
 * Groups fifteen collaborators into one immutable value so they can travel together as a single
 * argument instead of a long parameter list. The class holds no logic and calls none of them. Each
 * property is a read-only reference that is fixed when the object is built.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.model

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimple

/**
 * As a data class, its equality, hashCode and toString come from all fifteen properties. Calling
 * copy can swap one collaborator, such as a test double, while keeping the other fourteen. No
 * property has a default, so a constructor call does not compile unless every one is supplied.
 */
data class SeatSummaryViewModelParams(
    val createBasket: CreateBasket,
    val getBasket: GetBasket,
    val getBookingByBasketId: GetBookingByBasketId,
    val updateBasket: UpdateBasket,
    val getCopies: GetCopies,
    val getMessages: GetMessages,
    val getServices: GetServices,
    val fetchSeatMaps: FetchSeatMaps,
    val getAvailableServices: GetAvailableServices,
    val changeSeats: ChangeSeats,
    val fetchAccountInfo: FetchAccountInfo,
    val fetchMaintenance: FetchMaintenance,
    val processNoPaymentSimple: ProcessNoPaymentSimple,
    val getBookingFull: GetBookingFull,
    val fetchOperatingCarrier: FetchOperatingCarrier
)
