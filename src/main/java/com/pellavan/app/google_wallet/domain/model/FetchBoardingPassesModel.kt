package com.pellavan.app.google_wallet.domain.model

import com.pellavan.app.enumerations.presentation.WalletBoardingPassStatusType

/** One boarding pass's Google Wallet save link. */
data class FetchBoardingPassesModel(
    val url: String,
    val status: WalletBoardingPassStatusType,
    val segmentKey: String?,
    val journeyKey: String?,
    val passengerKey: String?,
)
