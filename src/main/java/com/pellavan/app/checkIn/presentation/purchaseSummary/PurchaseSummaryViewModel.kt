/*
 * Builds a view model that takes on nine use-case interfaces through Kotlin class delegation. Each
 * call made on one of those interfaces is forwarded to the instance passed in for it. Beyond what
 * BaseViewModel supplies, the class adds no state or logic of its own.
 */
package com.pellavan.app.checkIn.presentation.purchaseSummary

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus

/**
 * The parameters are not kept as properties, only as delegates. Each delegate is therefore fixed
 * once, when the object is constructed, and cannot be swapped afterwards. Callers reach it only
 * through its interface's members.
 */
class PurchaseSummaryViewModel(
    getCopies: GetCopies,
    getBasket: GetBasket,
    createBasket: CreateBasket,
    getBookingFull: GetBookingFull,
    getCheckInStatus: GetCheckInStatus,
    getContentfulServices: GetServices,
    fetchSeatMaps: FetchSeatMaps,
    getItemGroup: GetItemGroup,
    checkInPassenger: CheckInPassenger,
) : BaseViewModel(),
    GetCopies by getCopies,
    GetBasket by getBasket,
    CreateBasket by createBasket,
    GetBookingFull by getBookingFull,
    GetCheckInStatus by getCheckInStatus,
    GetServices by getContentfulServices,
    FetchSeatMaps by fetchSeatMaps,
    GetItemGroup by getItemGroup,
    CheckInPassenger by checkInPassenger
