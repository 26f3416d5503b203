package com.pellavan.app.selectSeats.presentation.seatsSummary.model

import com.pellavan.app.seats.domain.model.Price

/** A seat with its prices, as the summary adds up points: who it is selected for and who has it included. */
data class PricesModel(
    val seatNumber: String,
    val segmentKey: String,
    val prices: List<Price>,
    val includedForPassengerKeys: List<String>,
    val includedInLoyaltyForPassengerKeys: List<String>,
    var selectedForPassengerKey: String = ""
)
