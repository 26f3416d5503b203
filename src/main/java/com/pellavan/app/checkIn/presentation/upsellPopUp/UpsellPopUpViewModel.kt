/*
 * Combines a BaseViewModel with seven injected interfaces through Kotlin class delegation, adding
 * no logic of its own, so callers reach each capability directly on this view model.
 */
package com.pellavan.app.checkIn.presentation.upsellPopUp

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus

/**
 * Each interface member is forwarded to its matching constructor argument, fixed at construction;
 * if two delegated interfaces ever declare the same member, Kotlin requires an explicit override
 * in this empty body.
 */
class UpsellPopUpViewModel(
    getCopies: GetCopies,
    getBookingFull: GetBookingFull,
    getCheckInStatus: GetCheckInStatus,
    getBasket: GetBasket,
    createBasket: CreateBasket,
    getItemGroup: GetItemGroup,
    checkInPassenger: CheckInPassenger
): BaseViewModel(),
    GetCopies by getCopies,
    GetBookingFull by getBookingFull,
    GetCheckInStatus by getCheckInStatus,
    GetBasket by getBasket,
    CreateBasket by createBasket,
    GetItemGroup by getItemGroup,
    CheckInPassenger by checkInPassenger{

}
