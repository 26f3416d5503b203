package com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass

/**
 * The boarding passes of a booking: from the check-in basket ([isFromCheckIn], the default, asks the
 * server and stores them in Room), or the stored copy of the booking [pnr] (works offline).
 */
data class FetchBoardingPassParams(
    val basketId: String? = null,
    val pnr: String = "",
    val username: String? = null,
    val lastName: String? = null,
    val journeys: List<FetchPassengerBoardingPassParam>? = null,
    val isFromCheckIn: Boolean = true,
)

/** One passenger's pass on one journey. */
data class FetchPassengerBoardingPassParam(val journeyKey: String, val passengerKey: String)
