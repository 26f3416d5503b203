package com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchPassengerBoardingPassParam

/** The passes (journey and passenger) of a booking to save to Google Wallet. */
data class FetchBoardingPassJsonParams(
    val pnr: String,
    val lastName: String,
    val journeys: List<FetchPassengerBoardingPassParam>,
)
