package com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.boardingPass.presentation.shareBoardingPass.ShareBoardingPass

/** Sends a booking's boarding passes to an e-mail address (the share call of the boarding-pass part). */
class ShareBoardingPassEmailViewModel(
    shareBoardingPass: ShareBoardingPass,
) : BaseViewModel(),
    ShareBoardingPass by shareBoardingPass
