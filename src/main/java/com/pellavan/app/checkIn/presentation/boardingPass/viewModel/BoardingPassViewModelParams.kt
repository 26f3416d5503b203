package com.pellavan.app.checkIn.presentation.boardingPass.viewModel

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPass
import com.pellavan.app.boardingPass.presentation.shareBoardingPass.ShareBoardingPass
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json.FetchBoardingPassJson
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus

/** What BoardingPassViewModel delegates to. */
class BoardingPassViewModelParams(
    val featBoardingPass: FetchBoardingPass,
    val getCheckInStatus: GetCheckInStatus,
    val getMessages: GetMessages,
    val getBookingFull: GetBookingFull,
    val createBasket: CreateBasket,
    val getBasket: GetBasket,
    val fetchBoardingPassJson: FetchBoardingPassJson,
    val fetchMaintenance: FetchMaintenance,
    val shareBoardingPass: ShareBoardingPass,
    val getBookings: GetBookings,
    val getItemsGroupUseCase: GetItemsGroupUseCase,
)
